package app.util;

public final class Constants {
    private Constants() {
    }

    public static long usToMs(long timeUs) {
        return timeUs / 1000;
    }
}
