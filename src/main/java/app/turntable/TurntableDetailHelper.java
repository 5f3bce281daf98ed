package app.turntable;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of the turntable draw details (TurntableDetailFragment); app.presenter.PresenterCallback, kind 10, reads its view.
 */
public class TurntableDetailHelper extends BasePresenter {
}
