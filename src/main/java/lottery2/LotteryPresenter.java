/*
 * Sends the lottery screen's network requests. Each method gets a service proxy from NetManager's
 * Retrofit and applies the ioMain transformer. It binds the Observable to the view's lifecycle
 * through CardImageRegistrar.bind, then subscribes a RequestCallback (ApiService calls) or a
 * ResultCallback (LotteryApi calls) with an integer that tells the callback which response it
 * handles. Methods return silently, with no request and no callback, when Retrofit is not ready,
 * when mView is null, or, for the token-gated calls, when the stored token is empty. viewOf lets
 * ResultCallback reach the view when a response arrives.
 */
package lottery2;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import api.LotteryApi;

import callback.RequestCallback;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.liuhecai.parameter.LiuhecaiBetParam;


import app.dispatch.ConfigManager;

import contract.ViewContract;

import app.ui.holder.CardImageRegistrar;

import androidx.lifecycle.LifecycleOwner;

import app.net.NetManager;

import com.uber.autodispose.ObservableSubscribeProxy;

import lotteryparam.BetRecordsRequest;
import lotteryparam.GameRulesRequest;
import lotteryparam.IssueRecordsRequest;

import request.BalanceRequest;
import request.BetRequest;
import request.ChartRequest;
import request.ChipItem;

import app.rx.RxTransformers;

/**
 * 六合彩主界面
 */
@SuppressWarnings("all")
public final class LotteryPresenter extends BasePresenter {
	/**
	 * The token is read before the Retrofit and view checks, and a null or empty token makes
	 * TextUtils.isEmpty true. The guard order therefore only changes which check ends the call,
	 * not whether a request is sent. The response goes to RequestCallback with code 2.
	 */
	public void loadHistoryList() {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		// A new ApiService proxy is created on every call; nothing is cached in this presenter.
		Observable observable = NetManager.getRetrofit().create(ApiService.class).listLotteryRecord()
				.compose(RxTransformers.ioMain);
		// mView must be a LifecycleOwner, or the cast throws.
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 2));
	}

	/**
	 * Code 1 is also what queryChart passes to RequestCallback.
	 */
	public void loadBalance(BalanceRequest body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).getBalance(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 1));
	}

	/**
	 * Same token-gated pattern as loadHistoryList, answered with code 4.
	 */
	public void loadBetList(BetRequest body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).getBetList(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 4));
	}

	/**
	 * Code 5; takes the same BetRequest type as loadBetList but calls a different endpoint.
	 */
	public void loadBetDetail(BetRequest body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).getBetDetail(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 5));
	}

	/**
	 * Code 3.
	 */
	public void requestOrders(BetRequest body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).requestOrders(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 3));
	}

	/**
	 * Code 0, the same code loadChart passes.
	 */
	public void cancelOrder(BetRequest body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).cancelOrder(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 0));
	}

	/**
	 * Checks only Retrofit, so no token is needed and mView is not checked before the cast and
	 * bind. Code 18.
	 */
	public void loadCountdown() {
		if (NetManager.getRetrofit() == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).getCountdown()
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 18));
	}

	/**
	 * Code 0, shared with cancelOrder.
	 */
	public void loadChart(ChartRequest body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).getChart(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 0));
	}

	/**
	 * Uses LotteryApi and ResultCallback kind 4, which falls to the callback's default branch and
	 * expects a LotteryBetRecordResponse for the bet-record page. No token check.
	 */
	public void loadPrizeInfo(BetRecordsRequest body) {
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		// subscribeOn and observeOn are applied after ioMain. The final observeOn delivers results
		// on the Android main thread, where the callback touches views.
		Observable observable = NetManager.getRetrofit().create(LotteryApi.class).outBetRecord(body)
				.compose(RxTransformers.ioMain)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new ResultCallback(this, 4));
	}

	/**
	 * ApiService call gated only on Retrofit and the view, not the token. Code 6.
	 */
	public void refreshIssue() {
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).refreshIssue()
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 6));
	}

	/**
	 * ResultCallback kind 0 expects a LotteryInfo, which drives the latest draw numbers, game tabs
	 * and countdown.
	 */
	public void loadWinners(GameRulesRequest body) {
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(LotteryApi.class).new6hecaiInit(body)
				.compose(RxTransformers.ioMain)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new ResultCallback(this, 0));
	}

	/**
	 * Kind 3 expects a LotteryIssueRecordResponse and appends one page of issue records.
	 */
	public void loadDraw(BetRecordsRequest body) {
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(LotteryApi.class).liuhecaiIssueRecord(body)
				.compose(RxTransformers.ioMain)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new ResultCallback(this, 3));
	}

	/**
	 * Posts a LiuhecaiBetParam to liuhecaiLiveBet. Kind 1 expects a LotteryBetResponse and updates
	 * the shown balance.
	 */
	public void loadOdds(LiuhecaiBetParam body) {
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(LotteryApi.class).liuhecaiLiveBet(body)
				.compose(RxTransformers.ioMain)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new ResultCallback(this, 1));
	}

	/**
	 * Token-gated; sends a ChipItem to guardRankContribution and answers with code 7.
	 */
	public void loadRecords(ChipItem body) {
		String token = ConfigManager.getInstance().getString("token");
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		if (TextUtils.isEmpty(token)) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).guardRankContribution(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 7));
	}

	/**
	 * Kind 2 expects a LiuhecaiRuleResponse and shows its first rule description.
	 */
	public void loadStats(IssueRecordsRequest body) {
		if (NetManager.getRetrofit() == null || mView == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(LotteryApi.class).liuhecaiRule(body)
				.compose(RxTransformers.ioMain)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new ResultCallback(this, 2));
	}

	/**
	 * Like loadCountdown, checks only Retrofit: no token and no view check. Code 1.
	 */
	public void queryChart(ChartRequest body) {
		if (NetManager.getRetrofit() == null) {
			return;
		}
		Observable observable = NetManager.getRetrofit().create(ApiService.class).queryChart(body)
				.compose(RxTransformers.ioMain);
		ObservableSubscribeProxy proxy = CardImageRegistrar.bind((LifecycleOwner) mView, observable);
		proxy.subscribe(new RequestCallback(this, 1));
	}

	// 供外部回调类访问视图
	public static ViewContract viewOf(LotteryPresenter presenter) {
		// Returns the base presenter's view as it is now, which may be null; callers cast it to
		// BetPanel.
		return presenter.mView;
	}
}
