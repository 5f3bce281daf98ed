package info;

/** The request time that the login body carries. */
public final class SystemInfo {
    private SystemInfo() {
    }

    /** Milliseconds since the epoch, as text. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
