/*
 * A live-search screen that shows results in a two-column grid with pull-to-refresh. initView
 * builds a VideoListRequest with the largest possible page size, sets up the grid, refresh layout
 * and adapter, hands the request to the presenter, and then watches the search field. onClick
 * handles the two header actions: closing the screen, and clearing the query.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import app.lottery.DialogClickAction;

import app.adapter.MultiTypeAdapter;

import com.quanelin.myframe.R;

import base.BaseActivity;

import contract.LiveSearchView;

import model.DefaultModel;

import presenter.LiveSearchPresenter;

import request.VideoListRequest;

import search.SearchModel;

import app.gameui.GridSpacingDecoration;

import app.common.TextWatcherAdapter;

/**
 * 直播搜索
 */
public class LiveSerchActivity extends BaseActivity implements LiveSearchView {
    public static final int defaultValue = 0;

    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.et_serch)
    EditText etSerch;
    @BindView(R.id.reset_search)
    ImageView resetSearch;

    /**
     * Request object shared with the presenter through setPageHelper, so page settings made here
     * reach the presenter's searches.
     */
    public VideoListRequest pageHelper;
    public MultiTypeAdapter adapter;
    public List dataList;

    /**
     * The name model hides BaseActivity's inherited model field, so within this class model means
     * this SearchModel.
     */
    public final SearchModel model = new SearchModel();


    @Override
    public final void initPresenter() {
        presenter = new LiveSearchPresenter();
        // Needs super because the local model field would otherwise be the one assigned, and it is
        // final and of another type.
        super.model = new DefaultModel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_serch;
    }

    @OnClick({R.id.tv_qx, R.id.reset_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qx:
                finish();
                break;
            case R.id.reset_search:
                // setText also notifies the TextWatcherAdapter added in initView, so clearing the
                // field counts as an edit to the query.
                etSerch.setText("");
                break;
        }
    }

    @Override
    public final void initView() {
        pageHelper = new VideoListRequest();
        // Integer.MAX_VALUE as page size asks for every match on a single page, which matches
        // load-more being disabled below.
        pageHelper.setPageSize(Integer.MAX_VALUE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The first argument, 2, must match the span count of the GridLayoutManager above so the
        // spacing lines up with the columns.
        recyclerFollow.addItemDecoration(new GridSpacingDecoration(2, 25, true));
        recyclerFollow.setLayoutManager(layoutManager);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));

        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // Refresh is handled by a DialogClickAction built with the int 19 and this activity.
        smartRefresh.setOnRefreshListener(new DialogClickAction(19, this));
        smartRefresh.setEnableLoadMore(false);
        adapter = new MultiTypeAdapter(R.layout.item_lottery_live, 3, this, dataList);
        // Search results are not paged in the room (room type -2).
        adapter.itemClickListener = (position, row, a) -> com.quanelin.myframe.ui.activity.room.RoomMainActivity.open(this, adapter.data, position, -2, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false);
        adapter.setEmptyView(emptyView);
        recyclerFollow.setAdapter(adapter);

        ((LiveSearchPresenter) presenter).setPageHelper(pageHelper);
        //输入框监听
        etSerch.addTextChangedListener(new TextWatcherAdapter(new SearchTextWatcher(this), 0));

    }

}
