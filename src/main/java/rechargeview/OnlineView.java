package rechargeview;

import contract.ViewContract;

/**
 * The online recharge page.
 */
public interface OnlineView extends ViewContract {
}
