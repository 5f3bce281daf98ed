/*
 * Holds two final float values, first and second, set once in the constructor.
 */
package app.view.model;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
