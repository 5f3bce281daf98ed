package app.webview2;

import android.os.Build;
import android.webkit.WebView;

import collections.ExtendedArrayMap;

/**
 * The web view checks: before Android 4.2 any page could reach a bridge's methods through reflection, so there the
 * system's own bridges are removed (from Android 3.0 on) and, in strict mode, the app's bridges are dropped.
 */
public final class WebSecurityControllerImpl implements WebSecurityController {

    public void dealHoneyComb(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    public void dealJsInterface(ExtendedArrayMap bridges, SecurityType type) {
        if (type == SecurityType.STRICT_CHECK && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            bridges.clear();
        }
    }
}
