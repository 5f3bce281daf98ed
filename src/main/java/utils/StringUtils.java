package utils;

/** The ordinal of a state or enum value that the code keeps as its 1-based number. */
public final class StringUtils {
    private StringUtils() {
    }

    /** 1 gives 0, 2 gives 1, and so on; 0 stands for no value and is refused. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
