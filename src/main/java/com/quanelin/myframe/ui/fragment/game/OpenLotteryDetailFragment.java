/*
 * Shows the paged draw history for one lottery type. The type travels in the fragment's arguments
 * and is read back in initData, which builds a single RequestParams. That object is shared by the
 * refresh and load-more listeners, and the first page is requested at once. The presenter calls
 * onDataLoaded with each response: the first page replaces the adapter's list, while later pages
 * are appended after dropping any item whose issue is already shown.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.lottery.ui.OptionAdapter;

import request.RequestParams;

import base.BaseFragment;

import presenter.OpenLotteryPresenter;

import contract.LotteryDetailView;

import response.OutIssueRecordResponse;
import bean.BetItem;

import com.quanelin.myframe.R;

public class OpenLotteryDetailFragment extends BaseFragment<OpenLotteryPresenter>
	implements LotteryDetailView {

		@BindView(R.id.recycler)
		RecyclerView recycler;

		@BindView(R.id.smart_refresh)
		SmartRefreshLayout smartRefresh;
	public int lotteryType;
	public final int pageSize;
	public int page = 1;
	public OptionAdapter adapter;
	/**
	 * A public no-argument constructor is what Android uses when it recreates the fragment.
	 * lotteryType then comes only from the saved arguments.
	 */
	public OpenLotteryDetailFragment() {
		pageSize = 20;
	}

	public OpenLotteryDetailFragment(int lotteryType) {
		pageSize = 20;
		this.lotteryType = lotteryType;
		Bundle arguments = new Bundle();
		arguments.putInt("lotteryType", lotteryType);
		setArguments(arguments);
	}

		@Override
		public final int getLayoutId() {
			return R.layout.fragment_open_lottery;
		}

		@Override
		public final void createPresenter() {
			this.presenter = new OpenLotteryPresenter();
		}

		@Override
		public final void initData() {
			// The arguments also hold it when the system rebuilds the page.
			lotteryType = requireArguments().getInt("lotteryType");
			RequestParams requestParams = new RequestParams();
			requestParams.setLotteryType(lotteryType);
			requestParams.setPage(page);
			requestParams.setPageSize(pageSize);
			// Both listeners wrap the same requestParams, so the page number one of them sets is
			// the one the other one sends next.
			smartRefresh.setOnRefreshListener(new OpenLotteryDetailListener(this,requestParams));
			smartRefresh.setOnLoadMoreListener(new OpenLotteryDetailListener(this,requestParams));
			recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
			presenter.loadData(requestParams);
		}

		public final void onDataLoaded(OutIssueRecordResponse response) {
			if (response.getCode()==0) {
				List<BetItem> data = response.getData().getData();
				if (adapter == null) {
					// The adapter is created only on the first successful response, so later
					// responses reuse it and keep lotteryType % 5 from that moment.
					adapter = new OptionAdapter(R.layout.item_lottery_detail_first, data, getActivity(), lotteryType % 5, 3);
					recycler.setAdapter(adapter);
				}
				// An empty page installs the no-data view, including an empty later page, where it
				// replaces any earlier empty view.
				if (data.isEmpty()) {
					View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_nodata, smartRefresh, false);
					adapter.setEmptyView(emptyView);
				}
				// The page field decides the mode: page 1 replaces the data, and any higher page
				// merges into it.
				if (page == 1) {
					adapter.setData(data);
				} else {
					// 过滤重复元素
					final List<BetItem> unseenItems = new ArrayList<>();
					// Each incoming item is compared by issue against every shown item. This costs
					// n×m comparisons, and it also keeps duplicates that occur within the same
					// incoming page.
					for (BetItem item : data) {
						boolean contains = false;
						Log.d("lottery-bug","Checking:"+item.getIssue());
						for (BetItem shown : (List<BetItem>) adapter.data) {
							if (item.getIssue().equals(shown.getIssue())) {
								contains = true;
								Log.e("lottery-bug","Duplicate Detected:"+item.getIssue());
								break;
							}
						}
						if (!contains) {
							unseenItems.add(item);
						}
					}
					// The response's own list is emptied and refilled with the unseen items, so
					// the list passed to addData holds only new issues.
					data.clear();
					data.addAll(unseenItems);
					adapter.addData(data);
				}
			} else {
				response.getMsg();
			}
		}
}
