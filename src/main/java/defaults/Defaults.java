package defaults;

/** The dialog views' defaults. */
public final class Defaults {
    /** A title's padding in dp: left, top, right, bottom. */
    public static final int[] TITLE_PADDING = {0, 16, 0, 8};

    private Defaults() {
    }
}
