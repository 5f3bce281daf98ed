package webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * A page's chrome client that is also asked for files by the older WebViews (openFileChooser, by the forms each
 * version calls); the base picks none.
 */
public class BaseWebChromeClient extends WebChromeClient {
    public void openFileChooser(ValueCallback valueCallback) {
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
    }
}
