/*
 * Opens the customer-service recharge page in an embedded AgentWeb view that fills the lin_web
 * container. The address comes from the app's init model once it is loaded, and from the app's
 * default customer address before that.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.R;

import app.ui.click.ActivityClickListener;
import base.BaseActivity;

/**
 * The customer service recharge page: the init model's customer page, in the app's web view.
 */
public class RechargeCustomActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_recharge_custom);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 15));
        // If initActModel is null the default URL is used; otherwise its data's customer_url is
        // loaded as it is.
        AgentWeb.with(this).setAgentWebParent(findViewById(R.id.lin_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().createAgentWeb().ready().go(MyApplication.initActModel == null ? MyApplication.defaultCustomerUrl : MyApplication.initActModel.getData().getCustomer_url());
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
