/*
 * Shows a promotion guide: a fixed title and an image loaded from the URL passed in the
 * "share_icon" extra, or an empty-state view when there is no URL. All view fields are filled by
 * the matching _ViewBinding class, and the back arrow just finishes the activity.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.constraint.AppContextHolder;

import app.lottery.DialogClickAction;

import base.BaseActivity;

import com.quanelin.myframe.R;

public class ExtensionExampleActivity extends BaseActivity {
    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.emptyView)
    View emptyView;

    public static void showEmptyView(ExtensionExampleActivity activity) {
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_extension_examle;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        headTitle.setText("推广攻略");
        String shareIconUrl = getIntent().getStringExtra("share_icon");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both end
        // in the empty view.
        if (!TextUtils.isEmpty(shareIconUrl)) {
            AppContextHolder.loadImage(ExtensionExampleActivity.this, shareIconUrl, shareIcon, 0, new DialogClickAction(14, ExtensionExampleActivity.this));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
