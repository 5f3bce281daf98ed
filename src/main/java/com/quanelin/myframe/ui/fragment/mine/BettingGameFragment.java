/*
 * Shows a paged, pull-to-refresh list of game betting records, filtered by a time range and a game
 * chosen from two drop-down pickers. initView builds the shared queryParams (time "today", page 1,
 * 15 per page). It sends queryParams and a type-only IdRequest through the presenter, then wires
 * the refresh and load-more listeners. handleRecords receives each page and either replaces or
 * appends rows. The page, query, option lists and adapters are public fields, and each
 * BettingGameListener is built with this fragment, so that state is reachable from them.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.adapter.MultiTypeAdapter;
import app.dispatch.ToastUtil;
import app.presenter.RechargePresenter;

import request.GameDataRequest;
import request.IdRequest;

import base.BaseFragment;

import contract.BettingGameView;

import popup.PopupBuilder;

import app.lottery.ui.OptionAdapter;

import response.GameDataListResponse;

import popup.BetPopup;

import com.quanelin.myframe.R;

public class BettingGameFragment extends BaseFragment<RechargePresenter> implements BettingGameView {

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_game)
    TextView tvGame;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;

    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;

    @BindView(R.id.layout)
    LinearLayout layout;
    public OptionAdapter gameAdapter;
    public OptionAdapter timeAdapter;
    public MultiTypeAdapter recordAdapter;
    /**
     * Current page number. The value 1 marks the first page, which handleRecords treats as a
     * replace rather than an append.
     */
    public int page = 1;
    public final int pageSize = 15;
    /**
     * Holds only the last page of records received. Every successful response overwrites it; it
     * does not accumulate.
     */
    public List records;

    public GameDataRequest queryParams;
    public ArrayList<String> timeOptions;
    public List gameList;


    @OnClick({R.id.layout_select_time, R.id.layout_select_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_time:
                // The popup content is inflated fresh on each click, so a new adapter is built
                // every time and the highlight restarts at position 0 rather than keeping the last
                // choice.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout1, null);
                PopupBuilder popupBuilder = new PopupBuilder(getActivity());
                popupBuilder.setContentView(inflate);
                // The width follows the measured width of the container row so the popup lines up
                // with it, and the height wraps the content.
                popupBuilder.setSize(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                BetPopup betPopup = popupBuilder.build();
                PopupWindow popupWindow = betPopup.popupWindow;
                // If the builder produced no window, the popup is not shown, but the list setup
                // below still runs.
                if (popupWindow != null) {
                    // Drops the popup 20 pixels below the container, with the left edges aligned.
                    popupWindow.showAsDropDown(layout, 0, 20);
                }
                RecyclerView time = inflate.findViewById(R.id.recycler_time);
                // The entries in timeOptions scroll in one horizontal row.
                time.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.HORIZONTAL));
                timeAdapter = new OptionAdapter(R.layout.item_simple_personal, timeOptions, getActivity(), 2);
                time.setAdapter(timeAdapter);
                timeAdapter.setSelectedPosition(0);
                // This listener is tagged 3. The game picker uses 0, refresh uses 1 and load-more
                // uses 2, and each listener holds this fragment.
                timeAdapter.itemClickListener = new BettingGameListener(this,3);
                break;
            case R.id.layout_select_game:
                View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout3, null);
                PopupBuilder popupBuilder1 = new PopupBuilder(getActivity());
                popupBuilder1.setContentView(inflate1);
                popupBuilder1.setSize(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                BetPopup betPopup1 = popupBuilder1.build();
                PopupWindow popupWindow1 = betPopup1.popupWindow;
                if (popupWindow1 != null) {
                    popupWindow1.showAsDropDown(layout, 0, 20);
                }
                // The game layout reuses the recycler_time id for its list.
                RecyclerView game = inflate1.findViewById(R.id.recycler_time);
                // Game options fill a 4-column grid; for example, 10 games form rows of 4, 4 and
                // 2.
                game.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                gameAdapter = new OptionAdapter(R.layout.item_simple, gameList, getActivity(), 0);
                game.setAdapter(gameAdapter);
                gameAdapter.setSelectedPosition(0);
                gameAdapter.itemClickListener = new BettingGameListener(this,0);
                break;

        }

    }


    @Override
    public final void initView() {
        IdRequest recordRequest = new IdRequest();
        // getArguments() must carry a "type" string. It goes into both requests, so both are
        // scoped to the same type.
        String type = getArguments().getString("type");
        recordRequest.setType(type);
        timeOptions = new ArrayList<>();
        timeOptions.add(getResources().getString(R.string.jt));
        timeOptions.add(getResources().getString(R.string.zt));
        timeOptions.add(getResources().getString(R.string.ygyn));

        queryParams = new GameDataRequest();
        queryParams.setTime("today");
        queryParams.setType(type);
        queryParams.setPage(page);
        queryParams.setPageSize(pageSize);
        // Both requests start as soon as the view is built. Records arrive later through
        // handleRecords.
        presenter.submitOnlineRecharge(queryParams);
        presenter.submitUnlineRecharge(recordRequest);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new BettingGameListener(this,1));
        smartRefresh.setOnLoadMoreListener(new BettingGameListener(this,2));
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.VERTICAL));

    }

    
    @Override
    public final void createPresenter() {
        presenter = new RechargePresenter();
    }
    
    /**
     * Maps the label in tvTime back to a server time key by comparing it with the same three
     * strings placed in timeOptions. For example, text equal to R.string.zt sets "yesterday", and
     * any unmatched text falls back to "today".
     */
    public final void updateTimeQuery() {
        String timeText = tvTime.getText().toString();
        if (getResources().getString(R.string.jt).equals(timeText)) {
            queryParams.setTime("today");
        } else if (getResources().getString(R.string.zt).equals(timeText)) {
            queryParams.setTime("yesterday");
        } else if (getResources().getString(R.string.ygyn).equals(timeText)) {
            queryParams.setTime("month");
        } else {
            queryParams.setTime("today");
        }

    }
    /**
     * hideLoading runs first, so the indicator stops on both success and failure. On a non-zero
     * code only the server message is toasted, and the list keeps its current rows.
     */
    public final void handleRecords(GameDataListResponse response){
        hideLoading();
        if (response.getCode() == 0) {
            records = response.getData().getData();
            // The adapter and its empty view are created once, on the first successful response,
            // and are reused for every later page.
            if (recordAdapter == null) {
                recordAdapter = new MultiTypeAdapter(R.layout.item_fishing_record, 0, getActivity(), records);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false);
                recordAdapter.setEmptyView(emptyView);
                recycler.setAdapter(recordAdapter);
            }
            // 第一页替换数据，其余页追加
            if (page == 1) {
                // Example: with 15 rows shown, a page-2 response of 15 rows appends to make 30. A
                // later response while page is 1 replaces them with just the new rows.
                recordAdapter.setData(records);
            } else {
                recordAdapter.addData(records);
            }

        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    
    public final int getLayoutId() {
        return R.layout.fragment_fishing;
    }
}
