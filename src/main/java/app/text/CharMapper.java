package app.text;

/**
 * Maps a code to a char (CommonUtils.charFromSum).
 */
public interface CharMapper {
    char map(int code);
}
