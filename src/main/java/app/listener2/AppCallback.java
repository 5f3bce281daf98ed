/*
 * Declares no members of its own; it only extends ViewContract.
 */
package app.listener2;

import contract.ViewContract;

public interface AppCallback extends ViewContract {
}
