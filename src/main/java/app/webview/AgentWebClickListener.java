package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import listener.BaseClickListener;

public final class AgentWebClickListener extends BaseClickListener {
    public final int kind;
    public final AgentWebActivity activity;

    public AgentWebClickListener(AgentWebActivity agentWebActivity, int n) {
        this.kind = n;
        this.activity = agentWebActivity;
    }

    @Override
    public final void onViewClick(View view) {
        this.activity.onClick(view);
    }
}
