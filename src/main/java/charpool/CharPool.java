package charpool;

/** The digits and letters, in order. */
public final class CharPool {
    public static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();

    private CharPool() {
    }
}
