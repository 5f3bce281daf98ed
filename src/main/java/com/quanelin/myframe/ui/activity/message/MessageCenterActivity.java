/*
 * Builds the message centre: a header, a right-hand link to the member's mail, and a tab pager
 * that holds a single notices fragment. Everything is wired once in initView and nothing is
 * reloaded afterwards.
 */
package com.quanelin.myframe.ui.activity.message;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.pager.TabPagerAdapter;
import app.ui.click.ActivityClickListener;
import base.BaseActivity;

/**
 * The message centre: the system notices (MessageNoticeFragment); the header's right button opens the member's own
 * messages (MessageCenterNewActivity).
 */
public class MessageCenterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_message_center);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 7));
        TextView mail = findViewById(R.id.head_right);
        mail.setText(R.string.message_mail);
        // Opens the mail list on top, and this screen stays in the back stack beneath it.
        mail.setOnClickListener(v -> startActivity(new Intent(this, MessageCenterNewActivity.class)));
        ViewPager pager = findViewById(R.id.view_pager);
        // The fragment and title lists are parallel, one entry each, so the tab strip shows a
        // single tab.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(Arrays.asList(new MessageNoticeFragment())),
                new ArrayList<>(Arrays.asList(getString(R.string.title_message_notice)))));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
