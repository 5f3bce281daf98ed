package com.quanelin.myframe.ui.activity.webview;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Web page; shows its title.
 */
public class WebViewActivity extends BaseActivity {
    public static int TYPE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
