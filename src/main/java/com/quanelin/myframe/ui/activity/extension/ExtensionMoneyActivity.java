/*
 * Hosts the promotion-earnings screen: three tabbed fragments in a ViewPager under a header with a
 * back arrow and two controls that both open ExtensionExampleActivity. initData reads the icon URL
 * from MyApplication.sharedText and fills the titles and fragments lists, which go together to
 * TabPagerAdapter before the tab layout is attached to the pager.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import java.util.ArrayList;

import app.pager.TabPagerAdapter;

import base.BaseActivity;

import com.quanelin.myframe.R;

public class ExtensionMoneyActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.head_right)
    TextView headRight;

    /**
     * Snapshot of MyApplication.sharedText taken in initData and forwarded as the "share_icon"
     * extra. It may be null, and the example screen then shows its empty view.
     */
    public String shareIconUrl;
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @OnClick({R.id.back, R.id.head_right, R.id.right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            // The header text and the header image share one branch, so either one starts the
            // example screen with the same URL.
            case R.id.right_image:
            case R.id.head_right: {
                Intent intent = new Intent(this, ExtensionExampleActivity.class);
                intent.putExtra("share_icon", shareIconUrl);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void initData() {
        headTitle.setText("推广赚钱");
        shareIconUrl = MyApplication.sharedText;
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.extension_head_img));
        // Titles and fragments are appended in matching order, three of each, so each title sits
        // at the same index as its fragment.
        titles.add(getResources().getString(R.string.wdtg));
        titles.add(getResources().getString(R.string.tgcx));
        titles.add(getResources().getString(R.string.yjcx));

        fragments.add(new ExtensionForMeFragment());
        fragments.add(new ExtensionGetMoneyFragment());
        fragments.add(new ExtensionAchievementsFragment());
        // With a limit of 1 and three pages, the middle tab keeps both neighbours alive, while an
        // end tab keeps only the page next to it.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }
}
