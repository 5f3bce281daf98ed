package app.helpers;

/**
 * Marker interface for identification.
 */
public interface Marker {
}
