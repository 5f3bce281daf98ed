/*
 * Four requests for the baccarat screen, all sent with lottery id 2001, wrapped by
 * CardImageRegistrar.bind with the view as LifecycleOwner and switched by RxTransformers.ioMain.
 * Each success hands the typed reply to a GameBaccaratActivity method. The round request goes
 * through HotPresenter.api(), and the others through a LotteryApi made from NetManager's Retrofit.
 * Failures share the nested Callback, which passes the throwable to requestChangeLine and toasts
 * the message.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.liuhecai.parameter.LiuhecaiBetParam;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

import api.LotteryApi;
import app.dispatch.ToastUtil;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import live.LiveLotteryInitResponse;
import lottery.LiuhecaiRuleResponse;
import lottery.LotteryBetRecordResponse;
import lottery.LotteryBetResponse;
import lotteryparam.BetRecordsRequest;
import lotteryparam.IssueRecordsRequest;
import presenters.HotPresenter;
import request.LiveLotteryRequest;

/**
 * Baccarat (live lottery 2001): the round, a bet on one area, the user's bets and the rules.
 */
public class BaccaratPresenter extends BasePresenter {
    public static final int LOTTERY_ID = 2001;

    /**
     * mView must be a GameBaccaratActivity, or the first reply throws ClassCastException.
     */
    GameBaccaratActivity view() {
        return (GameBaccaratActivity) mView;
    }

    /**
     * Each call makes a fresh LotteryApi through Retrofit.create, and nothing is cached between
     * requests.
     */
    LotteryApi lotteryApi() {
        return NetManager.getRetrofit().create(LotteryApi.class);
    }

    public void loadRound() {
        LiveLotteryRequest request = new LiveLotteryRequest();
        request.setLotteryId(LOTTERY_ID);
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().liveInit(request).compose(RxTransformers.ioMain))
                .subscribe(new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        view().onRoundLoaded((LiveLotteryInitResponse) data);
                    }
                });
    }

    /**
     * The area is sent as the bet ids and the amount as the chip, under a fixed method id string.
     * For example, bet("a", 10) sends lotteryId 2001, betIds "a" and chip 10.
     */
    public void bet(String area, int amount) {
        LiuhecaiBetParam param = new LiuhecaiBetParam();
        param.setLotteryId(LOTTERY_ID);
        param.setMethodId("百家乐");
        param.setBetIds(area);
        param.setChip(amount);
        CardImageRegistrar.bind((LifecycleOwner) mView, lotteryApi().liuhecaiLiveBet(param).compose(RxTransformers.ioMain))
                .subscribe(new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        view().onBetPlaced((LotteryBetResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // Only a failure resets the activity's betting field to -1, before the
                        // shared line check and toast; on success that field is left to
                        // onBetPlaced.
                        view().betting = -1;
                        super.onFailure(t, msg);
                    }
                });
    }

    public void loadBets() {
        BetRecordsRequest request = new BetRecordsRequest();
        request.setLotteryId(LOTTERY_ID);
        // Only the first page of 20 records is requested, and no later page is loaded here.
        request.setPageNum(1);
        request.setPageSize(20);
        CardImageRegistrar.bind((LifecycleOwner) mView, lotteryApi().outBetRecord(request).compose(RxTransformers.ioMain))
                .subscribe(new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        view().onBetsLoaded((LotteryBetRecordResponse) data);
                    }
                });
    }

    public void loadRules() {
        IssueRecordsRequest request = new IssueRecordsRequest();
        // The rule request carries the lottery id in its id field rather than in a lotteryId
        // field.
        request.setId(LOTTERY_ID);
        CardImageRegistrar.bind((LifecycleOwner) mView, lotteryApi().liuhecaiRule(request).compose(RxTransformers.ioMain))
                .subscribe(new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        view().onRulesLoaded((LiuhecaiRuleResponse) data);
                    }
                });
    }

    /** A failure that could not reach the server checks the line and is told. */
    abstract static class Callback extends ResponseCallback {
        @Override
        public void onFailure(Throwable t, String msg) {
            // Runs for every Callback whose onFailure is not overridden, and for the bet callback
            // through super.
            requestChangeLine(t);
            ToastUtil.show(msg);
        }
    }
}
