/*
 * Shows the list of followed anchors. initData sets a vertical layout manager, shows a loading
 * indicator and asks the presenter to load. showAnchors hides the indicator and, on a success
 * code, builds a MultiTypeAdapter over the returned anchors with an empty view. It then wires
 * child clicks and item clicks to FollowAnchorListener instances. The back button closes the
 * screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import app.ui3.FollowAnchorListener;

import contract.FollowAnchorView;

import net.NetClient;
import response.FollowListResponse;
import response.NetInitializer;

import presenter.FollowAnchorPresenter;

import model.DefaultModel;

import app.adapter.MultiTypeAdapter;

import com.quanelin.myframe.R;

/**
 * 我的关注
 */

public class FollowAnchorActivity extends BaseActivity<FollowAnchorPresenter, DefaultModel> implements FollowAnchorView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.anchor_recycler)
    RecyclerView anchorRecycler;
    @BindView(R.id.layout22)
    LinearLayout layout;
    /**
     * Starts empty and is replaced wholesale by the data of each successful response.
     */
    public List<NetClient> anchorList = new ArrayList();
    public MultiTypeAdapter anchorAdapter;
    public final NetInitializer anchorModel = new NetInitializer();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_follow_anchor;
    }

    @Override
    public final void initData() {
        headTitle.setText("我的关注");
        anchorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        showLoading();
        presenter.load();
    }


    /**
     * The indicator is hidden for every response. On a non-zero code, nothing else happens and no
     * message is shown.
     */
    @Override
    public final void showAnchors(FollowListResponse anchorResponse) {
        hideLoading();
        if (anchorResponse.getCode() == 0) {
            anchorList = anchorResponse.getData();
            // A new adapter is created for each successful response, replacing any previous one on
            // the recycler.
            anchorAdapter = new MultiTypeAdapter(R.layout.item_follow_anchor, 5, this, anchorList);
            // The empty view is inflated against layout without being attached. The adapter shows
            // it when the list has no rows.
            anchorAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, layout, false));
            anchorRecycler.setAdapter(anchorAdapter);
            anchorAdapter.itemChildClickListener = new FollowAnchorListener(this);
            // Item taps go through a method reference to onItemChildLongClick on a second,
            // separate listener instance. That method's signature must match itemClickListener's
            // type.
            anchorAdapter.itemClickListener = new FollowAnchorListener(this)::onItemChildLongClick;
        }
    }

    @Override
    public final void initPresenter() {
        presenter = new FollowAnchorPresenter();
        model = new DefaultModel();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
