/*
 * Empty marker interface with no methods or constants.
 */
package app.markers;

public interface Flag {
}
