/*
 * The user's own tab. initView shows the stored profile at once, wires the pull-down to a
 * CallbackDispatcher, and binds one click handler per entry. Each onResume triggers a refresh.
 * Results come back through showProfile, showWallet and showStatus, and refreshMine ends the pull
 * animation. onClick maps a tapped view to its index in ENTRIES and opens the screen at the same
 * index in SCREENS. The withdraw entry instead shows a bind-phone dialog when no phone is stored.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeDetailActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import account.AccountManager;
import app.dispatch.ConfigManager;
import app.gameui.CommonDialog;
import app.helpers.CommonUtils;
import app.presenter.MinePresenter;
import app.ui.callback.CallbackDispatcher;
import app.ui.holder.ProxyHolder;
import base.BaseFragment;
import model.User;

/**
 * The Mine tab: profile, wallet and withdraw-password status (pulled again on each visit and on a pull down), and one
 * entry to each mine screen; the withdraw entry asks a guest (no phone) to bind a phone first.
 */
public class MineFragment extends BaseFragment<MinePresenter> {
    public static final int refreshFlag = 0;
    /** The entries, in MineFragmentClickListener's variant order, and the screen each opens. */
    public static final int[] ENTRIES = {R.id.mine_withdrawal, R.id.mine_recharge, R.id.mine_safe_box, R.id.mine_market,
            R.id.mine_game_balance, R.id.mine_account_details, R.id.mine_betting_record, R.id.mine_personal_report,
            R.id.mine_washing_code, R.id.mine_vip, R.id.mine_extension, R.id.mine_share, R.id.mine_follow,
            R.id.mine_message, R.id.mine_personal_data, R.id.mine_customer, R.id.mine_problem, R.id.mine_setting};
    /**
     * Index-matched with ENTRIES: both hold 18 items, and SCREENS[i] is the screen for ENTRIES[i].
     * Reordering one array without the other opens the wrong screen.
     */
    public static final Class<?>[] SCREENS = {WithdrawalActivity.class, RechargeActivity.class, SafeBoxActivity.class,
            MarketActivity.class, GameBalanceActivity.class, AccountDetailsActivity.class, BettingRecordActivity.class,
            PersonalReportActivity.class, WashingCodeDetailActivity.class, VipCenterActivity.class,
            ExtensionMoneyActivity.class, ShareActivity.class, FollowAnchorActivity.class, MessageCenterActivity.class,
            PersonalDataActivity.class, CustomerServiceActivity.class, ProblemActivity.class, SettingActivty.class};
    public SmartRefreshLayout smartRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void createPresenter() {
        presenter = new MinePresenter();
    }

    @Override
    public void initView() {
        smartRefresh = view.findViewById(R.id.smart_refresh);
        // The pull-down is routed through a CallbackDispatcher built with kind 3 and this
        // fragment.
        smartRefresh.setOnRefreshListener(new CallbackDispatcher(3, this));
        for (int i = 0; i < ENTRIES.length; i++) {
            // Each entry's listener is bound with its index in ENTRIES, the same index onClick
            // later finds by id.
            CommonUtils.bindClickListener(this, i, view.findViewById(ENTRIES[i]));
        }
        // Shows the stored user before any network refresh, so the tab isn't blank on first
        // display.
        showProfile(AccountManager.getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh plays the pull animation and fires the refresh listener, so every return to
        // the tab reloads the data.
        smartRefresh.autoRefresh();
    }

    public void refreshMine() {
        // Only stops the refresh animation; the data itself is shown by the show methods.
        smartRefresh.finishRefresh();
    }

    /** The kept user: nickname, id, VIP level and balance. */
    public void showProfile(User user) {
        // With no stored user, the profile views keep their layout text.
        if (user != null) {
            ((TextView) view.findViewById(R.id.mine_nick)).setText(user.nick_name + "  VIP" + user.vip);
            ((TextView) view.findViewById(R.id.mine_id)).setText(getString(R.string.mine_id, user.id));
            // The balance shown here is the stored user's total_account, until showWallet is
            // called again with a fresh value.
            showWallet(user.total_account);
        }
    }

    public void showWallet(String balance) {
        ((TextView) view.findViewById(R.id.mine_balance)).setText(getString(R.string.mine_balance, balance));
    }

    public void showStatus(boolean withdrawPasswordSet) {
        ((TextView) view.findViewById(R.id.mine_status)).setText(withdrawPasswordSet ? R.string.mine_pwd_set : R.string.mine_pwd_unset);
    }

    /**
     * Requires a view whose id is in ENTRIES; the linear search has no bound and would run off the
     * array for any other id.
     */
    public void onClick(View view) {
        int entry = 0;
        while (ENTRIES[entry] != view.getId()) {
            entry++;
        }
        // Index 0 is the withdraw entry. An empty or missing "phone" setting marks a guest, who
        // gets the dialog; tapping recharge gives index 1 and opens SCREENS[1], RechargeActivity.
        if (entry == 0 && TextUtils.isEmpty(ConfigManager.getInstance().getString("phone"))) {
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.message = getString(R.string.mine_guest_tip);
            dialog.negativeText = getString(R.string.mine_withdraw_anyway);
            dialog.positiveText = getString(R.string.mine_bind_phone);
            // The dialog's button result is handed to a ProxyHolder built with this fragment, the
            // dialog and kind 26.
            dialog.callback = new ProxyHolder(this, dialog, 26);
            dialog.show();
        } else {
            startActivity(new Intent(getActivity(), SCREENS[entry]));
        }
    }
}
