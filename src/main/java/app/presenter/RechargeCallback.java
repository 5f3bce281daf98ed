/*
 * Passes a RechargePresenter reply to its BettingGameFragment view, with the reply type chosen by
 * kind. A failure hides the fragment's loading indicator and then goes to requestChangeLine.
 */
package app.presenter;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import app.net.ResponseCallback;
import response.GameDataListResponse;
import response.GamePlatformResponse;

/**
 * RechargePresenter's replies to BettingGameFragment: kind 0 a page of records, kind 1 the games of the picker.
 */
public final class RechargeCallback extends ResponseCallback {
    public final RechargePresenter owner;
    public final int kind;

    public RechargeCallback(RechargePresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        BettingGameFragment fragment = (BettingGameFragment) owner.mView;
        if (kind == 0) {
            fragment.handleRecords((GameDataListResponse) data);
        } else if (((GamePlatformResponse) data).getCode() == 0) {
            fragment.gameList = ((GamePlatformResponse) data).getData();
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        ((BettingGameFragment) owner.mView).hideLoading();
        // Runs after the loading indicator is hidden, so a failed request does not leave it
        // showing.
        requestChangeLine(t);
    }
}
