package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import app.listener.DebounceClickListener;

public final class WebViewClickListener
extends DebounceClickListener {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int n) {
        this.kind = n;
        this.activity = webViewActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        this.activity.onClick(view);
    }
}
