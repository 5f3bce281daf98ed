/*
 * Object exposed to page JavaScript, whose deposit call opens the recharge screen on top of the
 * hosting web activity.
 */
package app.webview;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class WebJsBridge {
    public final WebViewActivity activity;

    public WebJsBridge(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only methods with this annotation can be called from the page script.
     */
    @JavascriptInterface
    public void deposit() {
        WebViewActivity webViewActivity = this.activity;
        webViewActivity.startActivity(new Intent(webViewActivity, RechargeActivity.class));
    }
}
