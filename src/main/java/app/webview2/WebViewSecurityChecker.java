/*
 * Enables WebView security through a WebSecurityController, and in strict mode with a non-empty
 * bridge map it also passes the JS bridge map and type to the controller.
 */
package app.webview2;

import android.webkit.WebView;

import collections.ExtendedArrayMap;

/**
 * 一个实现了{@link SecurityCheck},通过{@link WebViewSecurityChecker}
 * 可以打开webview的安全
 */
public final class WebViewSecurityChecker implements SecurityCheck {

    private WebView mWebView;//要打开安全的webview的指向
    private SecurityType mSecurityType;//webview安全的类型
    private ExtendedArrayMap mMap;//jsBridge的存储器

    public WebViewSecurityChecker(WebView webView, ExtendedArrayMap map, SecurityType type) {
        mWebView = webView;
        mMap = map;
        mSecurityType = type;
    }

    @Override
    public void check(Object token) {
        // The token must be a WebSecurityController; the typed overload then casts it again to
        // WebSecurityControllerImpl.
        check((WebSecurityController)token);
    }

    /**
     * 开启webview的安全,严格检查模式下还会处理js接口
     */
    public void check(WebSecurityController impl) {
        ((WebSecurityControllerImpl) impl).dealHoneyComb(mWebView);

        // The JS interface step is skipped when the map is null or empty or the type is not
        // STRICT_CHECK; the HoneyComb step above runs each time.
        if(mMap != null && mSecurityType == SecurityType.STRICT_CHECK && !mMap.isEmpty()){
            ((WebSecurityControllerImpl) impl).dealJsInterface(mMap,mSecurityType);
        }
    }
}
