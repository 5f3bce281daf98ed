/*
 * Immutable holder of three int values that can be passed wherever a Marker is expected.
 */
package app.model.pair;

public final class IntTriple implements Marker {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * Each field is assigned once here and cannot change afterwards.
     */
    public IntTriple(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
