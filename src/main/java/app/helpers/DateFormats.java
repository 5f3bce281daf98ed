package app.helpers;

import java.time.format.DateTimeFormatter;

/**
 * Preset DateTimeFormatter instances for various regional date formats.
 */
public abstract class DateFormats {

    /**
     * Returns the Korean-style format: yyyy년M월d일.
     *
     * @return the Korean date format
     */
    public static DateTimeFormatter koreanDateFormat() {
        // Month and day are unpadded, so single-digit values take one character.
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    /**
     * Returns the US-style format: MM/dd/yyyy.
     *
     * @return the US date format
     */
    public static DateTimeFormatter usDateFormat() {
        // Month and day are zero-padded to two digits; each call builds a new formatter.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    /**
     * Returns the Chinese-style format: yyyy年M月d日.
     *
     * @return the Chinese date format
     */
    public static DateTimeFormatter chineseDateFormat() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日");
    }

    /**
     * Day precedes month, so a string this accepts can also parse under the US format as a
     * different date.
     */
    public static DateTimeFormatter ukDateFormat() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
}
