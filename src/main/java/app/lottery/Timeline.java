package app.lottery;

/** A sequence of periods, looked up by index or by uid (-1: not in it). */
public abstract class Timeline {
    public abstract boolean isEmpty();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Listener getPeriod(int periodIndex, Listener period, boolean setIds);
}
