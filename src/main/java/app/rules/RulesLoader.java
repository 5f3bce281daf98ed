/*
 * Builds a rules request for one page, sends it through the Retrofit LotteryApi with
 * RxTransformers.ioMain and CardImageRegistrar.bind on the fragment, and merges the reply into the
 * fragment's rule lines. The fragment's rule and adapter must already be set before load is
 * called.
 */
package app.rules;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayRulesFragment;

import api.LotteryApi;
import api.LotteryRule;
import app.dispatch.ToastUtil;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import lottery.LiuhecaiRuleResponse;
import lotteryparam.IssueRecordsRequest;

/**
 * Loads a page of a play type's rules (the rules of id 100 + the play type's ordinal) into the rules page: page 1
 * replaces the lines, a later page adds to them.
 */
public final class RulesLoader {
    public final GamePlayRulesFragment fragment;

    public RulesLoader(GamePlayRulesFragment fragment) {
        this.fragment = fragment;
    }

    public void load(int page) {
        IssueRecordsRequest request = new IssueRecordsRequest();
        // For example, a play type with ordinal 3 asks for rules id 103.
        request.setId(100 + fragment.rule.playType.ordinal());
        request.setPage(page);
        CardImageRegistrar.bind(fragment, NetManager.getRetrofit().create(LotteryApi.class).liuhecaiRule(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LiuhecaiRuleResponse response = (LiuhecaiRuleResponse) data;
                        // An unsuccessful reply shows its message and leaves the current lines
                        // untouched.
                        if (!response.isSuccess()) {
                            ToastUtil.show(response.getMsg());
                            return;
                        }
                        // Only page 1 clears the lines, so a reload replaces them while later
                        // pages append.
                        if (page == 1) {
                            fragment.rule.lines.clear();
                        }
                        // Each rule adds its description, in the order the reply lists them.
                        for (LotteryRule rule : response.getDataDTOS()) {
                            fragment.rule.lines.add(rule.getDes());
                        }
                        // The adapter is reloaded only after the list is fully updated.
                        fragment.adapter.reload();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // On failure the error goes to requestChangeLine and the message is shown;
                        // the lines are kept.
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }
}
