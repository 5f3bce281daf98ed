package rechargeview;

import contract.ViewContract;

/** The online recharge records page; app.presenter.PresenterCallback (kind 7) hands it the records. */
public interface OnlineRechargeView extends ViewContract {
}
