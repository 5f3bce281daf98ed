/*
 * Empty marker interface with no members, for types to implement.
 */
package app.gameui;

public interface Marker {
}
