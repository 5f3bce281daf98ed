/*
 * Second marker interface extending ViewContract with no members of its own.
 */
package contracts;

import contract.ViewContract;

public interface ContractSecondary extends ViewContract {
}
