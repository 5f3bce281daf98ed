package rechargeview;

import contract.ViewContract;

/** The agent recharge page; app.presenter.PresenterCallback (kind 8) hands it the lines. */
public interface PersonView extends ViewContract {
}
