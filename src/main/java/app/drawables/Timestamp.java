package app.drawables;

/** The state sets of the tint lists (AppCompat's ThemeUtils keeps its own package-private). */
public final class Timestamp {
    public static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    public static final int[] STATE_DEFAULT = new int[0];

    private Timestamp() {
    }
}
