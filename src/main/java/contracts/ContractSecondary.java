package contracts;

import mvp.ViewContract;

/**
 * Marker view contract that adds no members to ViewContract.
 */
public interface ContractSecondary extends ViewContract {
}
