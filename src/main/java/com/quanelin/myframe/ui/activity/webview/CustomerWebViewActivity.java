package com.quanelin.myframe.ui.activity.webview;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Customer-service web page; shows its title.
 */
public class CustomerWebViewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_web_view;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
