/*
 * Shows the online customer service page inside an embedded web view. initView sets the title,
 * picks the service URL and loads it through AgentWeb into linWeb, and the back button closes the
 * activity.
 */
package com.quanelin.myframe.ui.activity.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;

import base.BaseActivity;

import com.quanelin.myframe.R;

public class CustomerServiceNewActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    /**
     * Stays null until initView assigns it and passes it to AgentWeb.
     */
    public String url;  // 客服地址

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    public final void initView() {
        headTitle.setText("在线客服");
        // The startup model is read only when both it and its data are non-null, so a missing
        // model falls back to the default instead of throwing.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            url = MyApplication.initActModel.getData().getCustomer_url();
        } else {
            url = MyApplication.defaultCustomerUrl;
        }
        // The web view fills linWeb in both directions.
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public final void initData() {

    }
}
