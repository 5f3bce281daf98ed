/*
 * Chrome client for the customer web screen, whose kind chooses which callbacks do extra work.
 * Progress and title updates always get the default handling. For kind 1 a file-chooser request
 * opens a system picker, and the page's callback is kept on the activity until a result arrives.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

public final class CustomerWebChromeClient
extends WebChromeClient {
    public final int kind;
    public final CustomerWebViewActivity activity;

    public CustomerWebChromeClient(CustomerWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // Both paths call super, so every kind behaves the same here and in onReceivedTitle.
        switch (this.kind) {
            default: {
                super.onProgressChanged(webView, newProgress);
                return;
            }
            case 0: 
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        switch (this.kind) {
            default: {
                super.onReceivedTitle(webView, title);
                return;
            }
            case 0: 
        }
        super.onReceivedTitle(webView, title);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Kinds other than 1 leave file selection to the default WebChromeClient.
        switch (this.kind) {
            default: {
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
            case 1: 
        }
        CustomerWebViewActivity customerWebViewActivity = this.activity;
        // The activity keeps the callback so its result handling can hand the chosen Uris back to
        // the page. Returning true commits to invoking it later.
        customerWebViewActivity.uploadCallback = valueCallback;
        // The last setType wins, so the chooser accepts any file type.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        intent.setType("file/*");
        intent.setType("*/*");
        // The picker's result comes back to the activity's onActivityResult under request code
        // 10000.
        customerWebViewActivity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
        return true;
    }
}
