/*
 * Lists the bet records for one lottery with pull-to-refresh and load-more. initData builds
 * listParams (lottery type, page index and size) for the presenter and refreshParams (lottery id)
 * for the first load. onRecordLoaded receives each response and either replaces the list on page 1
 * or appends to it, and refreshList starts the load again from page 1.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import request.RequestParams;

import android.os.CountDownTimer;

import base.BaseFragment;

import presenters.BetRecordPresenter;

import app.dispatch.ToastUtil;

import contract.RecordView;

import response.BetRecordResponse;

import record.BetRecordAdapter;

import com.quanelin.myframe.R;

public class MyBetFragment extends BaseFragment<BetRecordPresenter> implements RecordView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    public BetRecordAdapter recordAdapter;
    /**
     * listParams carries paging and is handed to the presenter; refreshParams carries only the
     * lottery id and is used for the first load and for refresh.
     */
    public RequestParams listParams,refreshParams;
    public String title;
    public int lotteryId;
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Total record count from the last successful response; refreshList uses it to bound pageSize.
     */
    public int totalCount =20;
    public boolean isRefreshing = false;
    public CountDownTimer countDownTimer;
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;

    public MyBetFragment() {
    }

    public MyBetFragment( int lotteryId, String title) {
        this.lotteryId = lotteryId;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putInt("lotteryId", lotteryId);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mybet;
    }

    @Override
    public final void createPresenter() {
        presenter = new BetRecordPresenter();
    }
    @Override
    public final void initData() {
        // The arguments also hold them when the system rebuilds the page.
        lotteryId = requireArguments().getInt("lotteryId");
        title = requireArguments().getString("title");
        listParams = new RequestParams();
        refreshParams = new RequestParams();
        refreshParams.setLotteryId(lotteryId);
        listParams.setLotteryType(lotteryId);
        listParams.setPageIndex(pageIndex);
        listParams.setPageSize(pageSize);

        // One listener type handles both refresh and load-more, each as its own instance.
        refreshLayout.setOnRefreshListener(new MyBetFragmentListener(this));
        refreshLayout.setOnLoadMoreListener(new MyBetFragmentListener(this));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The paging parameters are handed over before the first load starts.
        presenter.setListParams(listParams);
        presenter.loadRecords(refreshParams);
    }
  public final void onRecordLoaded(BetRecordResponse betRecordResponse) {
    if (betRecordResponse.getCode()==0){
      totalCount = betRecordResponse.getData().getCount();
      List records = betRecordResponse.getData().getData();
      // The adapter is created on the first successful response only; later responses reuse it.
      if (recordAdapter == null){
        recordAdapter = new BetRecordAdapter(R.layout.item_betrecord, 2, records);
        recycler.setAdapter(recordAdapter);
      }
      // An empty page sets the no-data view on the adapter, still before the data is replaced or
      // appended.
      if (records.isEmpty()){
        View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.empty_view_nodata, refreshLayout, false);
        recordAdapter.setEmptyView(view);
      }
      if (pageIndex ==1){
        // On page 1, duplicates are dropped while first-seen order is kept; what counts as a
        // duplicate depends on the records' equals.
        LinkedHashSet set = new LinkedHashSet<>(records);
        ArrayList newList = new ArrayList<>(set);
        Log.d("WOW_size","httpCallback: "+newList.size());
        recordAdapter.setData(newList);
      }else {
        // Later pages are appended as they come, without removing duplicates.
        recordAdapter.addData(records);
      }

    }else {
      ToastUtil.show(betRecordResponse.getMsg());
    }
    // The item listener is set anew after every response, even a failed one, once an adapter
    // exists.
    if (recordAdapter != null) {
      recordAdapter.itemClickListener = new MyBetFragmentListener( this);
    }
  }

    //刷新
    public static void refreshList(MyBetFragment fragment) {
        // Works only while the activity exists and is not finishing; any exception is printed and
        // swallowed.
        Log.d("lottery-out/bet-record", "refreshList: Call" );
        try {

            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.isRefreshing=true;
                fragment.presenter.refreshRecords( fragment.refreshParams);
                // pageSize becomes the smaller of totalCount and the rows loaded so far; for
                // example totalCount 45, pageIndex 3 and pageSize 20 give min(45, 60) = 45.
                fragment. pageSize = Math.min(fragment.totalCount, fragment.pageIndex * fragment.pageSize);
                fragment.pageIndex = 1;
                fragment.refreshLayout.autoRefresh();

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops a running timer so it no longer calls back once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
