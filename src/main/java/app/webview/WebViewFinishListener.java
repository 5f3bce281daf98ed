/*
 * Click handler that closes the hosting WebViewActivity when its view is tapped.
 */
package app.webview;

import android.app.Activity;
import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class WebViewFinishListener implements View.OnClickListener {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewFinishListener(WebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call finish, so every kind value closes the screen the same way.
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
            default: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
        }
    }
}
