/*
 * Shows a web page from the "url" extra, titled by the "title" extra or a default string, and
 * offers the page's scripts a WebJsBridge named "android". The bridge map is passed through
 * WebViewSecurityChecker in STRICT_CHECK mode before its entries are registered on the web view,
 * so the check must run before the registration loop. Back steps through the page's history and
 * closes the screen only when none is left, while the close button has its own listener.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.R;

import java.util.Map;

import app.webview.WebJsBridge;
import app.webview.WebViewClickListener;
import app.webview.WebViewFinishListener;
import app.webview2.SecurityType;
import app.webview2.WebSecurityControllerImpl;
import app.webview2.WebViewSecurityChecker;
import base.BaseActivity;
import collections.ExtendedArrayMap;

/**
 * Web page of the extras "url" and "title". The page can call the app's bridge ("android": deposit() opens the
 * recharge screen) once the web view checks have let it through. Back goes back in the page, then closes.
 */
public class WebViewActivity extends BaseActivity {
    public static int TYPE;

    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new WebViewClickListener(this, 0));
        findViewById(R.id.tv_close).setOnClickListener(new WebViewFinishListener(this, 0));
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.head_title)).setText(title == null ? getString(R.string.title_web) : title);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Keys are the names a page's scripts call the interfaces by; nothing from this map
        // reaches the web view until after the check.
        ExtendedArrayMap bridges = new ExtendedArrayMap();
        bridges.put("android", new WebJsBridge(this));
        // The loop below reads the map only after this call returns, so the entries the map holds
        // at that point are the ones the page gets.
        new WebViewSecurityChecker(webView, bridges, SecurityType.STRICT_CHECK).check(new WebSecurityControllerImpl());
        for (Map.Entry<String, Object> bridge : bridges.entrySet()) {
            webView.addJavascriptInterface(bridge.getValue(), bridge.getKey());
        }
        ((LinearLayout) findViewById(R.id.lin_web)).addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * With history A then B, the first tap shows A and the second closes the screen.
     */
    public void onClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
