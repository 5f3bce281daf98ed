package app.lottery;

/** A sequence of windows and their periods, periods looked up by index or by uid (-1: not in it). */
public abstract class Timeline {
    public abstract boolean isEmpty();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Listener getPeriod(int periodIndex, Listener period, boolean setIds);

    /** Fills window with the window at windowIndex and returns it. */
    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);
}
