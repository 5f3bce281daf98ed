package app.drawables;

/**
 * Turns one text into another (CommonUtils.appendAndRecord).
 */
public interface Transformer {
    String transform(String text);
}
