/*
 * Passes each debounced single click straight to the web activity's onClick, so the click logic
 * lives there; kind is stored but does not change the outcome.
 */
package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import app.listener.DebounceClickListener;

public final class AgentWebClickListener extends DebounceClickListener {
    public final int kind;
    public final AgentWebActivity activity;

    public AgentWebClickListener(AgentWebActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        this.activity.onClick(view);
    }
}
