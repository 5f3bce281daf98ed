/*
 * Drives the bet-record list of a MyBetFragment. Pull-to-refresh and load-more both write the
 * fragment's pageIndex and pageSize into its shared listParams and ask the presenter to load
 * records. Refresh restarts at page 1, and load-more asks for the page after the current one.
 * Tapping a record opens a popup anchored at the bottom of the fragment's linearlayout that shows
 * that record's draw balls, status, stake, bet count, time and issue.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import app.lottery.ui.LotteryBallAdapter;
import app.recyclerview.AmountFormatter;
import app.ui3.TabClickListener;


import popup.PopupBuilder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.AdapterBase;
import adapter.ItemClickListener;

import bean.BetRecord;

import popup.BetPopup;

import com.quanelin.myframe.R;

public final class MyBetFragmentListener implements OnRefreshListener, OnSelectedListener, ItemClickListener {
	public final MyBetFragment fragment;

	public MyBetFragmentListener(MyBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSelect(RefreshLayout refreshLayout) {
		MyBetFragment myBetFragment = this.fragment;
		// The page is advanced before the request is sent, so the first load-more after a refresh
		// asks for page 2.
		myBetFragment.pageIndex++;
		myBetFragment.listParams.setPageSize(myBetFragment.pageSize);
		myBetFragment.listParams.setPageIndex(myBetFragment.pageIndex);
		myBetFragment.presenter.loadRecords(myBetFragment.listParams);
		((SmartRefreshLayout) refreshLayout).finishLoadMore();
	}

	@Override
	public final void onRefresh(com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
		MyBetFragment myBetFragment = this.fragment;
		// A refresh always restarts paging, so a later load-more continues from page 1.
		myBetFragment.pageIndex = 1;
		myBetFragment.listParams.setPageSize(myBetFragment.pageSize);
		myBetFragment.listParams.setPageIndex(myBetFragment.pageIndex);
		myBetFragment.presenter.loadRecords(myBetFragment.listParams);
		// Only the flag is cleared here; the list itself is rebuilt from what loadRecords returns.
		if (myBetFragment.isRefreshing) {
			myBetFragment.isRefreshing =false;
		}
		smartRefreshLayout.finishRefresh();
	}

	@Override
	public final void onItemClick(final int position, View view, final AdapterBase adapterBase) {
		final MyBetFragment myBetFragment = this.fragment;
		// position indexes recordAdapter.items.
		BetRecord betRecord = (BetRecord) myBetFragment.recordAdapter.data.get(position);
		View inflate = LayoutInflater.from(myBetFragment.getActivity()).inflate(R.layout.pop_detail, null);
		PopupBuilder popupBuilder = new PopupBuilder(myBetFragment.getActivity());
		popupBuilder.setContentView(inflate);
		// The popup takes the measured width of linearlayout, which is zero until that view has
		// gone through a layout pass, and fills the parent's height.
		popupBuilder.setSize(myBetFragment.linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		popupBuilder.setBackgroundAlpha(0.7f);
		BetPopup betPopup = popupBuilder.build();
		betPopup.show(myBetFragment.linearlayout, Gravity.BOTTOM);
		ImageView bak = inflate.findViewById(R.id.back);
		TextView headTitle = inflate.findViewById(R.id.head_title);
		TextView lotteryName = inflate.findViewById(R.id.lottery_name);
		TextView qihao = inflate.findViewById(R.id.qihao);
		TextView touzhu = inflate.findViewById(R.id.touzhu);
		TextView sum = inflate.findViewById(R.id.total);
		TextView startTime = inflate.findViewById(R.id.xiazhu_time);
		TextView prize = inflate.findViewById(R.id.result);
		TextView analyse = inflate.findViewById(R.id.tv_analyse);
		TextView content = inflate.findViewById(R.id.tv_content);
		RecyclerView lotteryRecycler = inflate.findViewById(R.id.lottery_recycler);
		lotteryRecycler.setLayoutManager(new LinearLayoutManager(myBetFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
		// With a null or empty code the recycler gets no adapter, so no balls are shown. Otherwise
		// the code is split on single spaces, so "03 07 11" yields three balls.
		if (betRecord.getCode() != null && betRecord.getCode().length() != 0) {
			List asList = Arrays.asList(betRecord.getCode().split(" "));
			// For a non-negative lotteryId the remainder is 0 to 4. For example, 7 gives 2, and
			// that value is passed as the first argument of LotteryBallAdapter.
			int lotteryId = myBetFragment.lotteryId % 5;
			LotteryBallAdapter lotteryBallAdapter = new LotteryBallAdapter(lotteryId, myBetFragment.getActivity(), asList);
			lotteryRecycler.setAdapter(lotteryBallAdapter);
		}
		int status = betRecord.getStatus();
		// Status 0 shows "awaiting draw". Status 1 shows the prize amount in red. Any other value
		// shows "not won".
		if (status == 0) {
			prize.setText("待开奖");
		} else if (status == 1) {
			prize.setText("中奖" + betRecord.getPrize() + "元");
			prize.setTextColor(myBetFragment.getActivity().getResources().getColor(R.color.main_red));
		} else {
			prize.setText("未中奖");
		}
		content.setText(betRecord.getBetSelect());
		startTime.setText(betRecord.getBetTime());
		analyse.setText(betRecord.getAnalyse());
		// The cost goes through Double.valueOf before formatting, so a cost that is not numeric
		// throws here.
		sum.setText("¥" + AmountFormatter.format(Double.valueOf(betRecord.getCost())) + "元");
		// The bet count is the number of '&'-separated parts of betSelect. For example,
		// "1,2&3,4&5,6" gives 3 bets, and a string with no '&' counts as 1.
		touzhu.setText(Arrays.asList(betRecord.getBetSelect().split("&")).size() + "注");
		headTitle.setText("投注详情");
		lotteryName.setText(myBetFragment.title);
		qihao.setText("第" + betRecord.getIssue() + "期");
		// The back icon is wired to this popup instance, so each tap on a record builds a new
		// popup with its own close handler.
		bak.setOnClickListener(new TabClickListener(betPopup, 2));
	}
}
