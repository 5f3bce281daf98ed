/*
 * Marker interface with no methods.
 */
package app.tracking;

public interface StatsSink {}
