/*
 * Forwards each click to a HeaderCallback. Every branch, whatever action number the listener was
 * built with, makes the same single onAction call, so the callback must be non-null.
 */
package app.gameui;

import android.view.View;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderCallback callback;
    public final int action;

    public HeaderClickListener(HeaderCallback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HeaderCallback headerCallback = this.callback;
        switch (action) {
            case 0:
                int headerId = LiuhecaiHeader.HEADER_ID;
                headerCallback.onAction();
                return;
            case 1:
                headerId = LiuhecaiHeader.HEADER_ID;
                headerCallback.onAction();
                return;
            default:
                headerId = LiuhecaiHeader.HEADER_ID;
                headerCallback.onAction();
                return;
        }
    }

}
