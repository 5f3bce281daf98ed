package app.presenter;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of taking money out of the safe box (SafeOutFragment); app.presenter.PresenterCallback, kind 4, reads its view.
 */
public class SafeOutHelper extends BasePresenter {
}
