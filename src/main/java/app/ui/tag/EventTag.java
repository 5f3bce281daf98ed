/*
 * Marker interface extending ViewContract, with no members of its own.
 */
package app.ui.tag;

import contract.ViewContract;

public interface EventTag extends ViewContract {
	
}
