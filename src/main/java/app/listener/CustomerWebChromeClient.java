package app.listener;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import webview.BaseWebChromeClient;

/**
 * Routes WebView file-chooser requests to the fragment, which keeps the callback to deliver the
 * chosen files.
 */
public final class CustomerWebChromeClient extends BaseWebChromeClient {
    public final CustomerFragment fragment;

    public CustomerWebChromeClient(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }

    @Override // webview.BaseWebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        CustomerFragment customerFragment = this.fragment;
        // Stored before the chooser opens so the result can reach it. Returning true tells the
        // WebView this callback will be answered.
        customerFragment.uploadMessageAboveL = valueCallback;
        CustomerFragment.openFileChooser(customerFragment);
        return true;
    }

    @Override // webview.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback) {
        CustomerFragment customerFragment = this.fragment;
        customerFragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(customerFragment);
    }

    @Override // webview.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback, String acceptType) {
        CustomerFragment customerFragment = this.fragment;
        customerFragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(customerFragment);
    }

    @Override // webview.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
        CustomerFragment customerFragment = this.fragment;
        customerFragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(customerFragment);
    }
}
