package record;

import com.quanelin.myframe.base.BasePresenter;

/** The login screen's second presenter; the screen only keeps it. */
public final class RecordPresenter extends BasePresenter {
}
