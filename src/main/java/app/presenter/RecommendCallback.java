/*
 * Casts each successful reply to the response type of its kind and passes it to the matching
 * method of the presenter's ExtensionForMeFragment view. Failures go to requestChangeLine.
 */
package app.presenter;

import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;

import app.net.ResponseCallback;
import response.RecommendDescResponse;
import response.RecommendInfoResponse;
import response.RecommendRewardsResponse;

/**
 * RecommendPresenter's replies to the promotion tab (ExtensionForMeFragment), by kind: 0 the commission levels,
 * 1 the commission waiting, 2 the member's invite code and link.
 */
public final class RecommendCallback extends ResponseCallback {
    public final RecommendPresenter presenter;
    public final int kind;

    public RecommendCallback(RecommendPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        ExtensionForMeFragment fragment = (ExtensionForMeFragment) presenter.mView;
        // The view can be null once the fragment is detached; the reply is then dropped.
        if (fragment == null) {
            return;
        }
        if (kind == 0) {
            fragment.showLevels((RecommendDescResponse) data);
        } else if (kind == 1) {
            fragment.showPending((RecommendRewardsResponse) data);
        } else {
            fragment.showInfo((RecommendInfoResponse) data);
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        // Nothing is shown on the tab on failure.
        requestChangeLine(t);
    }
}
