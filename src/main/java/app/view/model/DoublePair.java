/*
 * Holds two final double values, first and second, set once in the constructor.
 */
package app.view.model;

public final class DoublePair {
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
