package image.target;

/**
 * Marker for an object waiting for a target's size.
 */
public interface SizeReadyCallback {
}
