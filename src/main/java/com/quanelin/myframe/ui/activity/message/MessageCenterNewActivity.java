/*
 * Lists the member's on-site messages in a vertical recycler. The list is requested once in
 * initView. The adapter and its empty view are created only when the reply arrives, so until then
 * the recycler has no adapter.
 */
package com.quanelin.myframe.ui.activity.message;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import app.lottery.ui.OptionAdapter;
import app.ui.click.ActivityClickListener;
import base.BaseActivity;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.OnSiteMessageResponse;

/**
 * The member's own messages (/platform-ns/v1.0/message/onSite), each with its title and text.
 */
public class MessageCenterNewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_anchor;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.message_mail);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 8));
        RecyclerView recycler = findViewById(R.id.anchor_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ViewRequest.send(this, HotPresenter.api().onSite(), data -> {
            // The reply's data goes to the adapter as it is, without a success check; the
            // item_notice layout and mode 6 are the same pair the FAQ list uses.
            OptionAdapter adapter = new OptionAdapter(R.layout.item_notice, ((OnSiteMessageResponse) data).getData(), this, 6);
            // Inflated with the recycler as parent but not attached, so its layout params suit the
            // recycler.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
            recycler.setAdapter(adapter);
        });
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
