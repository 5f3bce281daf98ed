package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dispatch.ConfigManager;
import app.gameui.CommonDialog;
import app.helpers.CommonUtils;
import app.presenter.MinePresenter;
import app.ui.callback.CallbackDispatcher;
import app.ui.holder.ProxyHolder;
import base.BaseFragment;

/**
 * The Mine tab: pull to refresh wallet, profile and status; the withdraw entry asks a guest (no phone) to bind a
 * phone first.
 */
public class MineFragment extends BaseFragment<MinePresenter> {
    public static final int refreshFlag = 0;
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
        smartRefresh.setOnRefreshListener(new CallbackDispatcher(3, this));
        CommonUtils.bindClickListener(this, 0, view.findViewById(R.id.mine_withdrawal));
    }

    public void refreshMine() {
        smartRefresh.finishRefresh();
    }

    public void onClick(View view) {
        if (TextUtils.isEmpty(ConfigManager.getInstance().getString("phone"))) {
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.message = getString(R.string.mine_guest_tip);
            dialog.negativeText = getString(R.string.mine_withdraw_anyway);
            dialog.positiveText = getString(R.string.mine_bind_phone);
            dialog.callback = new ProxyHolder(this, dialog, 26);
            dialog.show();
        } else {
            startActivity(new Intent(getActivity(), WithdrawalActivity.class));
        }
    }
}
