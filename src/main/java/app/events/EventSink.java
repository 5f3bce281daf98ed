package app.events;

import contracts.ViewContract;

/**
 * Marker subtype of ViewContract; it declares nothing beyond that contract.
 */
public interface EventSink extends ViewContract {
}
