package app.turntable;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter of my turntable records (TurntableMyFragment); app.presenter.PresenterCallback, kind other than 0 to 10, reads its view.
 */
public class TurntableMyHelper extends BasePresenter {
}
