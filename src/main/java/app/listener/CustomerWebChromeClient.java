/*
 * Routes web-page file-upload requests to a customer fragment. Each callback first stores the
 * page's ValueCallback in a fragment field and then calls the fragment's static openFileChooser,
 * so the fragment can later send the picked files back through that stored callback.
 */
package app.listener;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import webview.BaseWebChromeClient;

public final class CustomerWebChromeClient extends BaseWebChromeClient {
    public final CustomerFragment fragment;

    public CustomerWebChromeClient(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // webview.BaseWebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The newer chooser API uses its own field, uploadMessageAboveL. Returning true tells the
        // WebView that the app will answer the callback itself.
        this.fragment.uploadMessageAboveL = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
        return true;
    }

    /**
     * The three older overloads all share uploadMessage and ignore acceptType and capture.
     */
    @Override // webview.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback) {
        this.fragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
    }

    @Override // webview.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback, String acceptType) {
        this.fragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
    }

    @Override // webview.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
        this.fragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(this.fragment);
    }
}
