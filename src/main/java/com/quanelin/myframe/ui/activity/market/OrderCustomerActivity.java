/*
 * Shows a customer service web page inside the screen. initData reads the address from the
 * "OrderUrl" extra of the launching Intent. It then builds an AgentWeb that fills linWeb and loads
 * that address, with a default progress indicator. The back view closes the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import base.BaseActivity;

import com.quanelin.myframe.R;

/**
 * 在线客服
 */

public class OrderCustomerActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    public final void initData() {
        headTitle.setText("在线客服");
        // If the Intent has no such extra, getStringExtra returns null and that null is passed
        // straight to go.
        String orderUrl = getIntent().getStringExtra("OrderUrl");
        //设置客户反馈的web加载
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//线性布局父容器，LinearLayout.LayoutParams参数
                .useDefaultIndicator()  //使用默认加载进度条
                .createAgentWeb()  //创建AgentWeb
                .ready()  //设置Webview
                .go(orderUrl);  //URL网站地址
    }

    @Override
    public final void initPresenter() {
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }
}
