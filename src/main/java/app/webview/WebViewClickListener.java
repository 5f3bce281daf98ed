package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import listener.BaseClickListener;

public final class WebViewClickListener
extends BaseClickListener {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int n) {
        this.kind = n;
        this.activity = webViewActivity;
    }

    @Override
    public final void onViewClick(View view) {
        this.activity.onClick(view);
    }
}
