package app.text;

/**
 * The input a ResponseConverter reads a value from; the converter's callers hand in their own.
 */
public interface Source {
}
