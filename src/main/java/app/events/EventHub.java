/*
 * Marker interface that adds no members to the view contract it extends.
 */
package app.events;

import contract.ViewContract;

public interface EventHub extends ViewContract {
}
