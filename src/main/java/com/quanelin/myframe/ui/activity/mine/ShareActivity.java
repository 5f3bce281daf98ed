/*
 * Loads the member's invite code and share link once, then lets the member copy the link or send
 * the full text. link also marks the load as done: until a successful reply sets it, copy and send
 * do nothing.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.dispatch.ToastUtil;
import app.recyclerview.AmountFormatter;
import app.ui3.ShareClickListener;
import base.BaseActivity;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.RecommendInfoResponse;

/**
 * Share with friends: the member's invite code and link (/platform-ns/v1.0/recommend-info), copied to the clipboard or
 * handed to the system's share sheet.
 */
public class ShareActivity extends BaseActivity {
    public TextView shareLink;
    /**
     * Null until a successful reply; onClick checks it before copy or send.
     */
    public String link;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.mine_share);
        shareLink = findViewById(R.id.share_link);
        for (int id : new int[]{R.id.back, R.id.share_copy, R.id.share_send}) {
            findViewById(id).setOnClickListener(new ShareClickListener(this, 0));
        }
        ViewRequest.send(this, HotPresenter.api().recommendInfo(), data -> {
            RecommendInfoResponse reply = (RecommendInfoResponse) data;
            if (reply.isSuccess()) {
                link = reply.getData().getShare_url();
                // The shown text is the code line, a newline, then the link. Send shares this
                // whole text, while copy takes only the link.
                shareLink.setText(getString(R.string.share_code, reply.getData().getCode()) + "\n" + link);
            } else {
                ToastUtil.show(reply.getMsg());
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (link == null) {
            return;
        } else if (v.getId() == R.id.share_copy) {
            AmountFormatter.copyToClipboard(this, link);
            ToastUtil.show(getString(R.string.share_copied));
        } else {
            // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareLink.getText().toString());
            startActivity(Intent.createChooser(send, getString(R.string.mine_share)));
        }
    }
}
