/*
 * Sends the rules request through the lottery service and passes the result to the rules activity.
 * A success goes to onRulesLoaded. A failure hides loading, passes the error to requestChangeLine
 * and shows the message.
 */
package rules;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;

import api.LotteryApi;
import app.dispatch.ToastUtil;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import lottery.LiuhecaiRuleResponse;
import lotteryparam.IssueRecordsRequest;

/**
 * The rules of a Mark Six lottery.
 */
public class RulesPresenter extends BasePresenter {

    /**
     * mView is cast to LifecycleOwner here and to LiuhecaiLotteryRulesActivity in both callbacks.
     * The presenter therefore works only when attached to that activity, and any other view fails
     * with ClassCastException.
     */
    public void requestRules(IssueRecordsRequest request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(LotteryApi.class).liuhecaiRule(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LiuhecaiLotteryRulesActivity) mView).onRulesLoaded((LiuhecaiRuleResponse) data);
                    }

                    // Hides the loading indicator before anything else, so the screen does not
                    // stay busy after the error.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ((LiuhecaiLotteryRulesActivity) mView).hideLoading();
                        // Passes the throwable on to requestChangeLine before the message is
                        // shown.
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }
}
