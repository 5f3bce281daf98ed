/*
 * Shows a paged list of draw records for one lottery, whose id comes from the launching intent's
 * "id" extra (0 if the extra is absent). initData builds a page-1 request for 20 records and asks
 * LotteryDetailPresenter for it. The result comes back through showLotteryDetail, which picks the
 * record adapter or the detail adapter according to the lottery type. Pull-to-refresh and
 * load-more use the same listener class and the same request object.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import base.BaseActivity;

import bean.BetItem;
import response.IssueRecordResponse;

import app.events.EventSink;

import app.home.LotteryListRefreshListener;

import app.lottery.ui.OptionAdapter;

import presenters.LotteryDetailPresenter;

import record.BetRecordAdapter;

import model.DefaultModel;

import request.IssueRecordRequest;

import com.quanelin.myframe.R;

public class LotteryDetailListActivity extends BaseActivity implements EventSink {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler_lottery_detail)
    RecyclerView recyclerLotteryDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    public OptionAdapter detailAdapter;
    public BetRecordAdapter listAdapter;

    /**
     * showLotteryDetail reads this to choose between replacing the rows (1) and appending them
     * (any other value).
     */
    public int pageNo = 1;
    public final int pageSize = 20;
    public int lotteryId;

    @Override
    public final void initPresenter() {
        initComponent();
        presenter = new LotteryDetailPresenter();
        model = new DefaultModel();
    }

    @Override
    public final void initData() {
        headTitle.setText("开奖记录");
        Intent intent = getIntent();
        lotteryId = intent.getIntExtra("id", 0);
        IssueRecordRequest request = new IssueRecordRequest();
        request.setPage(pageNo);
        request.setPageSize(pageSize);
        request.setLotteryId(lotteryId);
        ((LotteryDetailPresenter) presenter).loadDetail(request);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefresh.setOnRefreshListener(new LotteryListRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new LotteryListRefreshListener(this, request));
        XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerLotteryDetail.setLayoutManager(xLinearLayoutManager);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lotter_detail;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Responses with a code other than 0 are ignored, and the current list stays as it is.
     */
    public final void showLotteryDetail(IssueRecordResponse response) {
        if (response.getCode() == 0) {
            List<BetItem> dataList = response.getData().getData();
            // Special lotteries use BetRecordAdapter and all others use OptionAdapter. Each
            // adapter is created on its first response and reused after that, so later pages reach
            // the same adapter. For example, with pageNo 1 a response replaces the rows; with
            // pageNo 2 its rows are added after the existing ones.
            if (MyApplication.isSpecialLottery(lotteryId)) {
                if (listAdapter == null) {
                    listAdapter = new BetRecordAdapter(dataList, 17);
                    recyclerLotteryDetail.setAdapter(listAdapter);
                }
                if (pageNo == 1) {
                    listAdapter.setData(dataList);
                } else {
                    listAdapter.addData(dataList);
                }
            } else {
                if (detailAdapter == null) {
                    detailAdapter = new OptionAdapter(R.layout.item_lottery_detail, dataList, this, lotteryId, 4);
                    recyclerLotteryDetail.setAdapter(detailAdapter);
                }
                if (pageNo == 1) {
                    detailAdapter.setData(dataList);
                } else {
                    detailAdapter.addData(dataList);
                }
            }
        }
    }
}
