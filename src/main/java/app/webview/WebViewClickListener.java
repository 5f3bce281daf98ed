/*
 * Hands each debounced single click to the WebViewActivity's onClick, leaving the click logic
 * there; the kind value does not alter the outcome.
 */
package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import app.listener.DebounceClickListener;

public final class WebViewClickListener
extends DebounceClickListener {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        this.activity.onClick(view);
    }
}
