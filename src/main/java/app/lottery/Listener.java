package app.lottery;

/** A period of a Timeline: its uid (set when ids are asked for), where it starts in its window, and its ad groups. */
public abstract class Listener {
    public Object uid;
    public long windowStartUs;

    /** The index of the ad group played after positionUs, or -1 when there is none. */
    public abstract int getAdGroupIndexForPosition(long positionUs);
}
