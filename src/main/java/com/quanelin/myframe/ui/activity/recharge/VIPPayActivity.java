/*
 * Loads the address passed in the url extra into an embedded AgentWeb view that fills the lin_web
 * container, under a VIP pay title. The caller must supply that extra, and nothing here checks it.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.R;

import app.ui.click.ActivityClickListener;
import base.BaseActivity;

/**
 * The VIP pay page of a deposit (extra "url"), in the app's web view.
 */
public class VIPPayActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_vip_pay);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 17));
        AgentWeb.with(this).setAgentWebParent(findViewById(R.id.lin_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().createAgentWeb().ready().go(getIntent().getStringExtra("url"));
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
