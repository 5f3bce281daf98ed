package app.lottery;

/** A period of a Timeline: where it starts in its window, and its ad groups. */
public abstract class Listener {
    public long windowStartUs;

    /** The index of the ad group played after positionUs, or -1 when there is none. */
    public abstract int getAdGroupIndexForPosition(long positionUs);
}
