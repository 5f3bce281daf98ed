/*
 * Builds the withdrawal screen: a header with a right-hand button that opens
 * WithdrawalDetailActivity and a back button that closes. A ViewPager gets four fragments and four
 * tab titles, and the XTabLayout is tied to the pager so each tab shows and selects its page.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalAliPayFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.pager.TabPagerAdapter;
import base.BaseActivity;

/**
 * Withdraw: the withdrawal itself (WithdrawalSelfFragment), the bound cards, the Alipay account and the turnover
 * details, one tab each; the header's right button opens the withdrawal records (WithdrawalDetailActivity).
 */
public class WithdrawalActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_withdrawal);
        TextView records = findViewById(R.id.head_right);
        records.setText(R.string.title_withdrawal_detail);
        records.setOnClickListener(v -> startActivity(new Intent(this, WithdrawalDetailActivity.class)));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.view_pager);
        // The fragment list and the title list pair up by index, so adding, removing or reordering
        // a page means changing both lists the same way; index 2, for example, is the Alipay
        // fragment under the mine_alipay title.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                new ArrayList<Fragment>(Arrays.asList(new WithdrawalSelfFragment(), new WithdrawalCardFragment(), new WithdrawalAliPayFragment(), new WithdrawalDetailsFragment())),
                new ArrayList<>(Arrays.asList(getString(R.string.title_withdrawal), getString(R.string.withdraw_cards), getString(R.string.mine_alipay), getString(R.string.title_withdrawal_details)))));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
