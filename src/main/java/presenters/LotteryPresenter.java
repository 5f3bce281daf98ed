/*
 * Five requests share one shape: each call is bound to the attached view, composed with
 * RxTransformers.ioMain, and its reply is cast and handed to a screen method. Three kinds of
 * screen can be the view, and each method fits only the screen it casts mView to: loadInit needs
 * OriginalLotteryActivity; loadGames and loadIssueRecords need LotteryGameChoiceActivity;
 * loadBetDetail and bet need LottertFragment. The two Mark Six calls use LotteryApi built from
 * NetManager's Retrofit, and the others use ApiService through HotPresenter.api. Every failure
 * goes to requestChangeLine, and all but loadBetDetail's also show a toast.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import api.LotteryApi;
import app.dispatch.ToastUtil;
import app.net.NetManager;
import lottery.LotteryInfo;
import lottery.LotteryIssueRecordResponse;
import lotteryparam.BetRecordsRequest;
import lotteryparam.GameRulesRequest;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import request.BetOrder;
import request.RequestParams;
import response.BetResponse;
import response.LotteryInitResponse;
import response.OutIssueResponse;

/**
 * The betting page of an outside lottery: the lottery's options (its screen), the open issue shown in the bet popup,
 * and the bet; the Mark Six game choice's play methods and draw records.
 */
public class LotteryPresenter extends BasePresenter {

    /**
     * The options arrive whatever the reply's code, and OriginalLotteryActivity decides what to
     * show.
     */
    public void loadInit(RequestParams params) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().initLotteryOut(params).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((OriginalLotteryActivity) mView).onInitLoaded((LotteryInitResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }

    /** The Mark Six play methods of a lottery, for its game choice. */
    public void loadGames(GameRulesRequest request) {
        // A LotteryApi proxy is created from NetManager's Retrofit on each call; none is kept.
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(LotteryApi.class).new6hecaiInit(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LotteryGameChoiceActivity) mView).onGamesLoaded((LotteryInfo) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }

    /** The last draws of a Mark Six lottery, for its game choice's draw records. */
    public void loadIssueRecords(BetRecordsRequest request) {
        // Uses the same LotteryApi route as loadGames, but the reply is cast to
        // LotteryIssueRecordResponse and goes to the draw records.
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(LotteryApi.class).liuhecaiIssueRecord(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LotteryGameChoiceActivity) mView).onIssueRecordsLoaded((LotteryIssueRecordResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }

    public void loadBetDetail(RequestParams params) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().issueOut(params).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a reply whose isSuccess is true writes the issue into the popup's
                        // pop_qishu text. Otherwise the earlier text stays, and nothing tells the
                        // user.
                        OutIssueResponse response = (OutIssueResponse) data;
                        if (response.isSuccess()) {
                            ((LottertFragment) mView).pop_qishu.setText(response.getData().getIssue());
                        }
                    }

                    // A failed issue lookup shows no toast, unlike the other calls here.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }

    /**
     * The result goes to onBetResult whether or not it reports success; only onFailure shows a
     * toast here.
     */
    public void bet(BetOrder order) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().betOut(order).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LottertFragment) mView).onBetResult((BetResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }
}
