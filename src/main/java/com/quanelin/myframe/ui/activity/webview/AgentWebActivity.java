/*
 * Opens a web page inside the shared activity_web_view layout. initView reads the caller's "title"
 * and "url" extras and hides the close text. AgentWeb then builds a full-size web view inside
 * lin_web, with its default progress indicator, and loads the url.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.R;

import app.webview.AgentWebClickListener;
import base.BaseActivity;

/**
 * Web page of the extras "url" and "title", shown through AgentWeb. Back closes it.
 */
public class AgentWebActivity extends BaseActivity {
    public static int TYPE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        // Back goes to AgentWebClickListener rather than the ActivityClickListener the other
        // screens use.
        findViewById(R.id.back).setOnClickListener(new AgentWebClickListener(this, 0));
        findViewById(R.id.tv_close).setVisibility(View.GONE);
        // A missing title extra falls back to the generic web title string.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.head_title)).setText(title == null ? getString(R.string.title_web) : title);
        // The AgentWeb instance is built and started in one chain and kept in no field.
        AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.lin_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    public void onClick(View view) {
        finish();
    }
}
