/*
 * A Marker implementation with no fields or methods of its own.
 */
package app.model.pair;

public final class NoOpMarker implements Marker {
}
