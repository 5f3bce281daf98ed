package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import app.listener.DebounceClickListener;

public final class AgentWebClickListener extends DebounceClickListener {
    public final int kind;
    public final AgentWebActivity activity;

    public AgentWebClickListener(AgentWebActivity agentWebActivity, int n) {
        this.kind = n;
        this.activity = agentWebActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        this.activity.onClick(view);
    }
}
