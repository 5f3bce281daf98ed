/*
 * Holds a single value, fixed when the holder is made.
 */
package app.drawables;

/** Holds one value. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
