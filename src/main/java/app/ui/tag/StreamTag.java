/*
 * Marker interface extending ViewContract, with no members of its own.
 */
package app.ui.tag;

import contract.ViewContract;

public interface StreamTag extends ViewContract {
	
}
