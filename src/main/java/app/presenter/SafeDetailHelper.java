package app.presenter;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of the safe box details (SafeDetailFragment); app.presenter.PresenterCallback, kind 2, reads its view.
 */
public class SafeDetailHelper extends BasePresenter {
}
