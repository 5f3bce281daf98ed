package strings;

/**
 * Text helpers.
 */
public final class StringUtils {
    /** A builder holding first and the separator, for the next part to be appended. */
    public static StringBuilder joinWith(String first, String separator) {
        return new StringBuilder(first).append(separator);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, int second) {
        return first + second;
    }
}
