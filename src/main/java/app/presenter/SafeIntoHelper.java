package app.presenter;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of moving money into the safe box (SafeIntoFragment); app.presenter.PresenterCallback, kind 3, reads its view.
 */
public class SafeIntoHelper extends BasePresenter {
}
