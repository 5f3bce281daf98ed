/*
 * Empty interface that lets the holder types in this package share one type.
 */
package app.model.pair;

public interface Marker {
}
