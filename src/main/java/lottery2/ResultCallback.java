/*
 * Handles the responses of LotteryPresenter's LotteryApi requests. kind selects both the response
 * type and which BetPanel widgets change. Each onSuccess branch takes the view from the presenter
 * at response time, casts it to BetPanel and dismisses the loading dialog. It then fills adapters,
 * labels or the countdown when the response reports success, and otherwise toasts the response
 * message. onFailure mirrors the same branches, closes the same refresh state, toasts the error
 * text and passes the throwable to requestChangeLine.
 */
package lottery2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelin.myframe.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import record.BetRecordAdapter;

import com.quanelin.myframe.R;

import app.room.lottery.AccountSelectListener;
import app.room.lottery.ChipSelectListener;
import lottery.GameTabsLayoutManager;
import evsadex.BetPanel;

import model.MethodData;

import app.net.ResponseCallback;

import lottery.LiuhecaiRuleResponse;
import lottery.LotteryBetRecordResponse;
import lottery.LotteryBetResponse;
import lottery.LotteryInfo;
import lottery.LotteryIssueRecordResponse;

/**
 * 六合彩主界面数据回调统一处理
 */
public final class ResultCallback extends ResponseCallback {
	/**
	 * kind picks the response type that onSuccess casts to: 0 LotteryInfo, 1 LotteryBetResponse, 2
	 * LiuhecaiRuleResponse, 3 LotteryIssueRecordResponse, and any other value LotteryBetRecordResponse. A kind paired
	 * with the wrong request fails at the cast.
	 */
	public final int kind;
	/**
	 * Kept only to fetch the view through viewOf when a result arrives, rather than holding the
	 * view from request time.
	 */
	public final LotteryPresenter presenter;

	public ResultCallback(LotteryPresenter presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object response) {
		switch (kind) {
			case 0:
				LotteryInfo response0 = (LotteryInfo) response;
				// The presenter's view must be a BetPanel. The loading dialog is
				// dismissed before the success check, so it closes on both outcomes.
				BetPanel view = (BetPanel) LotteryPresenter.viewOf(presenter);
				view.dismissLoadingDialog();
				if (response0.isSuccess()) {
					// 上一期开奖号码
					List<String> results = Arrays.asList(response0.getData().getIssuevo().getCodeJust().split(","));
					BetRecordAdapter latestWinnerAdapter = new BetRecordAdapter(R.layout.item_mark_six_latest_winner_issue_ball, 18, results);
					view.latestIssueList.setAdapter(latestWinnerAdapter);
					List<MethodData> methodDataModels = response0.getData().getMethodDataModels();
					List<String> titles = new ArrayList<>();
					for (int i = 0; i < methodDataModels.size(); i++) {
						titles.add(methodDataModels.get(i).getMethod());
					}
					// A horizontal layout manager is installed first. It is replaced below by
					// GameTabsLayoutManager when at least one tab title exists.
					LinearLayoutManager lm = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
					view.gameTabsList.setLayoutManager(lm);
					view.gameTabsAdapter = new BetRecordAdapter(R.layout.item_game_choices_tab, 0, titles);
					view.gameTabsList.setAdapter(view.gameTabsAdapter);
					// The cache size equals the tab count, so every tab view stays cached instead
					// of being rebound on scroll.
					view.gameTabsList.setItemViewCacheSize(titles.size());
					view.gameTabsAdapter.itemClickListener = new ChipSelectListener(view, titles, response0, 2);
					if (titles.size() > 0) {
						String value = titles.get(0);
						view.gameTabsList.setLayoutManager(new GameTabsLayoutManager(view, value, response0));
					}
					// 重置当前开奖时间
					int countdown = response0.getData().getIssuevo().getCountdown();
					// The countdown is in seconds and becomes milliseconds; the long multiply
					// avoids int overflow, so 90 becomes 90000. Zero or negative values leave the
					// ticker stopped.
					if (countdown > 0) {
						AccountSelectListener listener = new AccountSelectListener(view);
						view.ticker.start(countdown * 1000L, listener);
					}
					// Stored as static application state, split on commas like the draw code.
					MyApplication.codeJustDesc = Arrays.asList(response0.getData().getIssuevo().getCodeJustDesc().split(","));
					// Reads the seventh method (index 6), when present, and its first data entry into
					// application-wide static state.
					if (methodDataModels.size() > 6) {
						MyApplication.gameModels = response0.getData().getMethodDataModels().get(6).getDataDTOS().get(0).getGameModels();
					}
				} else {
					view.showToast(response0.getMsg());
				}
				break;
			// 投注
			case 1:
				LotteryBetResponse response1 = (LotteryBetResponse) response;
				BetPanel view1 = (BetPanel) LotteryPresenter.viewOf(presenter);
				view1.dismissLoadingDialog();
				if (response1.isSuccess()) {
					// %s turns the money value into text, and the same string fills both balance
					// labels.
					String balance = String.format("%s", response1.getData().getMoney());
					view1.diamondsText.setText(balance);
					view1.diamondsTwoText.setText(balance);
					// After a successful bet, the selected items are reset and the first panel is
					// shown again.
					view1.resetGameItems();
					view1.showPanel(view1.panelOne);
					view1.showToast("投注成功");
				} else {
					view1.showToast(response1.getMsg());
				}
				break;
			case 2:
				LiuhecaiRuleResponse response2 = (LiuhecaiRuleResponse) response;
				BetPanel view2 = (BetPanel) LotteryPresenter.viewOf(presenter);
				view2.dismissLoadingDialog();
				if (response2.isSuccess()) {
					// Only the first rule entry's description is shown, wrapped in an immutable
					// single-item list.
					List<String> list = Collections.singletonList(response2.getDataDTOS().get(0).getDes());
					view2.gameRulesAdapter.setData(list);
				} else {
					view2.showToast(response2.getMsg());
				}
				break;
			case 3:
				LotteryIssueRecordResponse response3 = (LotteryIssueRecordResponse) response;
				BetPanel view3 = (BetPanel) LotteryPresenter.viewOf(presenter);
				// Both the refresh and load-more indicators are closed because one callback serves
				// both gestures.
				view3.issueRecordsRefresh.finishRefresh();
				view3.issueRecordsRefresh.finishLoadMore();
				view3.dismissLoadingDialog();
				if (response3.isSuccess()) {
					// The page counter advances only on success, so a failed load leaves it
					// unchanged for the next request.
					view3.currentIssuePage++;
					view3.issueRecordsAdapter.addData(response3.getData().getData());
				} else {
					view3.showToast(response3.getMsg());
				}
				break;
			default:
				LotteryBetRecordResponse response4 = (LotteryBetRecordResponse) response;
				BetPanel view4 = (BetPanel) LotteryPresenter.viewOf(presenter);
				view4.betRecordsRefresh.finishRefresh();
				view4.betRecordsRefresh.finishLoadMore();
				view4.dismissLoadingDialog();
				if (response4.isSuccess()) {
					view4.currentBetRecordPage++;
					view4.betRecordAdapter.addData(response4.getData().getData());
					// unusedItems now refers to the adapter's own data list, not a copy made here.
					view4.unusedItems = view4.betRecordAdapter.data;
				} else {
					view4.showToast(response4.getMsg());
				}
				break;
		}
	}

	@Override
	public void onFailure(Throwable e, String s) {
		switch (kind) {
			case 0:
				BetPanel view = (BetPanel) LotteryPresenter.viewOf(presenter);
				view.dismissLoadingDialog();
				view.showToast(s);
				requestChangeLine(e);
				break;
			// 投注
			case 1:
				BetPanel view1 = (BetPanel) LotteryPresenter.viewOf(presenter);
				view1.dismissLoadingDialog();
				view1.showToast(s);
				requestChangeLine(e);
				break;
			case 2:
				BetPanel view2 = (BetPanel) LotteryPresenter.viewOf(presenter);
				view2.dismissLoadingDialog();
				view2.showToast(s);
				requestChangeLine(e);
				break;
			case 3:
				BetPanel view3 = (BetPanel) LotteryPresenter.viewOf(presenter);
				// These branches close the same refresh indicators as onSuccess, so a failed pull
				// or load-more never stays spinning.
				view3.issueRecordsRefresh.finishRefresh();
				view3.issueRecordsRefresh.finishLoadMore();
				view3.dismissLoadingDialog();
				view3.showToast(s);
				requestChangeLine(e);
				break;
			default:
				BetPanel view4 = (BetPanel) LotteryPresenter.viewOf(presenter);
				view4.betRecordsRefresh.finishRefresh();
				view4.betRecordsRefresh.finishLoadMore();
				view4.dismissLoadingDialog();
				view4.showToast(s);
				requestChangeLine(e);
				break;
		}
	}
}
