package com.quanelin.myframe.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.ui.click.ActivityClickListener;
import app.webview.CustomerWebChromeClient;
import base.BaseActivity;

/**
 * Customer-service web page of the extra "custom_url". The page may upload files: its chooser opens the system's
 * file picker (request 10000) and the picked files go back to the page.
 */
public class CustomerWebViewActivity extends BaseActivity {
    public WebView webView;
    public ValueCallback<Uri[]> uploadCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 23));
        findViewById(R.id.tv_close).setVisibility(android.view.View.GONE);
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_customer_web);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new CustomerWebChromeClient(this, 1));
        ((LinearLayout) findViewById(R.id.lin_web)).addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("custom_url"));
    }

    /** The picked files (none when the picker was left) go to the page that asked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && uploadCallback != null) {
            uploadCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadCallback = null;
        }
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
