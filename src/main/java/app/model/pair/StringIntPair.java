/*
 * Immutable pairing of one string and one int, typed as a Marker.
 */
package app.model.pair;

public final class StringIntPair implements Marker {
    public final String text;
    public final int number;

    /**
     * No null check is made, so text keeps whatever reference is passed.
     */
    public StringIntPair(String string, int n) {
        this.text = string;
        this.number = n;
    }
}
