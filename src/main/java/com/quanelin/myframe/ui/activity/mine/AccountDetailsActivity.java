/*
 * Shows a paged list of account entries with popups that filter by time and by game. initData
 * builds the three time labels and a request for "today", page 1, 15 rows, and sends it to the
 * presenter. It also attaches refresh and load-more listeners. Results return through
 * showUserAccountDetails, which creates the list adapter once and then either replaces or appends
 * rows depending on pageIndex. Each popup method builds a fresh popup under the header row, fills
 * it with options, and marks the stored selection. Option taps, refresh and load-more all go to
 * AccountDetailsListener, told apart by a mode code from 0 to 3.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import popup.PopupBuilder;

import popup.BetPopup;

import app.dispatch.ToastUtil;

import response.AccountDetailResponse;

import app.adapter.MultiTypeAdapter;

import app.lottery.ui.OptionAdapter;

import request.AccountDetailRequest;

import presenter.AccountDetailsPresenter;

import model.DefaultModel;

import contract.AccountDetailsView;

import com.quanelin.myframe.R;

public class AccountDetailsActivity extends BaseActivity<AccountDetailsPresenter, DefaultModel> implements AccountDetailsView {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(R.id.layout11)
    LinearLayout layout11;
    /**
     * Page counter read by showUserAccountDetails: 1 means replace the shown rows, and any other
     * value means append. It must hold the right page before the response arrives.
     */
    public int pageIndex = 1;
    public final int pageSize = 15;
    /**
     * Built once in initData with time range, page index and page size, then handed to the
     * presenter.
     */
    public AccountDetailRequest requestParams;
    /**
     * Holds the rows of the most recent response only, not the total shown so far.
     */
    public List accountList;
    public MultiTypeAdapter accountAdapter;
    public List gameList;
    public OptionAdapter gameAdapter;
    public OptionAdapter timeAdapter;
    public ArrayList timeOptions;
    /**
     * Both selections start at the first option (index 0). Each popup passes its index to its
     * adapter so that option is marked when the popup opens.
     */
    public int selectedGameIndex = 0;
    public int selectedTimeIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_details;
    }


    /**
     * Dispatches on the clicked view's id. Ids other than these three are ignored.
     */
    @OnClick({R.id.back, R.id.layout_select_time, R.id.layout_select_game})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.layout_select_time) {
            showTimePop();
        } else if (id == R.id.layout_select_game) {
            showGamePop();
        }
    }


    /**
     * Builds a new popup and a new adapter on every call. Its width comes from layout11's measured
     * width, which is 0 if the header has not been measured yet.
     */
    private void showGamePop() {
        View contentView = LayoutInflater.from(AccountDetailsActivity.this).inflate(R.layout.pop_layout3, null);
        PopupBuilder popupBuilder = new PopupBuilder(AccountDetailsActivity.this);
        popupBuilder.setContentView(contentView);
        popupBuilder.setSize(layout11.getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        BetPopup popup = popupBuilder.build();
        PopupWindow window = popup.popupWindow;
        // build() can leave popupWindow null. In that case nothing is shown, but the list below is
        // still set up.
        if (window != null) {
            window.showAsDropDown(layout11, 0, 20);
        }
        RecyclerView recycler = contentView.findViewById(R.id.recycler_time);
        // Four options per row. For example, 10 games fill rows of 4, 4 and 2.
        recycler.setLayoutManager(new GridLayoutManager(AccountDetailsActivity.this, 4));
        gameAdapter = new OptionAdapter(R.layout.item_simple, gameList, AccountDetailsActivity.this, 1);
        recycler.setAdapter(gameAdapter);
        gameAdapter.setSelectedPosition(selectedGameIndex);
        // Mode 0 marks these taps as game choices for AccountDetailsListener.
        gameAdapter.itemClickListener = new AccountDetailsListener(this, 0);
    }

    /**
     * Same steps as showGamePop, but anchored below layoutSelectTime (still sized to layout11's
     * width), with a horizontal list and mode 1.
     */
    private void showTimePop() {
        View contentView = LayoutInflater.from(AccountDetailsActivity.this).inflate(R.layout.pop_layout1, null);
        PopupBuilder popupBuilder = new PopupBuilder(AccountDetailsActivity.this);
        popupBuilder.setContentView(contentView);
        popupBuilder.setSize(layout11.getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        BetPopup popup = popupBuilder.build();
        PopupWindow window = popup.popupWindow;
        if (window != null) {
            window.showAsDropDown(layoutSelectTime, 0, 20);
        }
        RecyclerView recycler = contentView.findViewById(R.id.recycler_time);
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.HORIZONTAL));
        timeAdapter = new OptionAdapter(R.layout.item_simple_personal, timeOptions, AccountDetailsActivity.this, 2);
        recycler.setAdapter(timeAdapter);
        timeAdapter.setSelectedPosition(selectedTimeIndex);
        timeAdapter.itemClickListener = new AccountDetailsListener(this, 1);
    }

    @Override
    public final void initPresenter() {
        presenter = new AccountDetailsPresenter();
        model = new DefaultModel();
    }

    @Override
    public final void initData() {
        headTitle.setText("账户明细");
        // The three labels must exist before showTimePop runs, since its adapter is built over
        // this list.
        timeOptions = new ArrayList<>();
        timeOptions.add(getResources().getString(R.string.jt));
        timeOptions.add(getResources().getString(R.string.zt));
        timeOptions.add(getResources().getString(R.string.ygyn));
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        requestParams = new AccountDetailRequest();
        // The first request always covers "today", starting at page 1 with pageSize rows per page.
        requestParams.setTimeRange("today");
        requestParams.setPageIndex(pageIndex);
        requestParams.setPageSize(pageSize);
        presenter.fetchAccounts(requestParams);
        presenter.load();
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // Modes 2 and 3 route pull-to-refresh and load-more to the same listener class used by the
        // popups.
        smartRefresh.setOnRefreshListener(new AccountDetailsListener(this, 2));
        smartRefresh.setOnLoadMoreListener(new AccountDetailsListener(this, 3));
    }

    /**
     * A code of 0 means success. Any other code only shows the server's message as a toast and
     * leaves the list unchanged.
     */
    @Override
    public final void showUserAccountDetails(AccountDetailResponse response) {
        if (response.getCode() == 0) {
            accountList = response.getData().getData();
            // The adapter and its empty view are created on the first successful response only.
            // Later responses reuse them. The empty view is inflated against smartRefresh without
            // being attached to it.
            if (accountAdapter == null) {
                accountAdapter = new MultiTypeAdapter(R.layout.item_account_detail, 6, this, accountList);
                accountAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(accountAdapter);
            }
            // For example, pageIndex 1 replaces the rows with the first 15, while pageIndex 2
            // appends the next batch after them.
            if (pageIndex == 1) {
                accountAdapter.setData(accountList);
            } else {
                accountAdapter.addData(accountList);
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

}
