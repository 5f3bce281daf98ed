package app.model.pair;

/**
 * Immutable holder for three ints; their meaning is set by the caller.
 */
public final class IntTriple implements Marker {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public IntTriple(int n, int n2, int n3) {
        this.firstValue = n;
        this.secondValue = n2;
        this.thirdValue = n3;
    }
}
