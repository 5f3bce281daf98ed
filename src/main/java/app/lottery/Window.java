package app.lottery;

/** A window of a Timeline, known by its uid. */
public class Window {
    /** The uid a window is given while its real one is not known yet. */
    public static final Object DUMMY_UID = new Object();

    public Object uid = DUMMY_UID;
}
