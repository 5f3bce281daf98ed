/*
 * Shows one guard's name and monthly price and buys it for a chosen number of months. newInstance
 * stores the guard in the arguments and initView reads it back. The open button builds an
 * OpenGuardDialog whose positive listener calls onGuardClick here and whose negative listener gets
 * the dialog itself. onGuardClick reads the months from that dialog and asks RoomPresenter to buy.
 * The result reaches onGuardBought, which toasts it and updates the current room's guards.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.widget.TextView;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.R;

import account.AccountManager;
import app.room.lottery.OpenGuardClickListener;
import app.dispatch.ToastUtil;
import base.BaseFragment;
import live.GuardConfigListResponse;
import presenter.RoomPresenter;
import response.BuyGuardResponse;

/** A guard on sale for the current room (a page of OpenGuardActivity): its name and price; opening it asks the months. */
public class FragmentOpenGuard extends BaseFragment<RoomPresenter> {
    public GuardConfigListResponse.Guard guard;
    /**
     * Replaced on each open tap; onGuardClick reads the months from the latest one, so it can only
     * run after a tap has created it.
     */
    public OpenGuardDialog monthDialog;

    /**
     * The guard goes into the arguments as a Serializable, so the fragment can read it back in
     * initView.
     */
    public static FragmentOpenGuard newInstance(GuardConfigListResponse.Guard guard, int position) {
        FragmentOpenGuard fragment = new FragmentOpenGuard();
        Bundle args = new Bundle();
        args.putSerializable("guard", guard);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_guard;
    }

    @Override
    public void createPresenter() {
        presenter = new RoomPresenter();
    }

    @Override
    public void initView() {
        // requireArguments throws when no arguments were set, so the fragment has to be made
        // through newInstance.
        guard = (GuardConfigListResponse.Guard) requireArguments().getSerializable("guard");
        ((TextView) view.findViewById(R.id.tv_guard_name)).setText(guard.getName());
        ((TextView) view.findViewById(R.id.tv_guard_price)).setText(guard.getPrice() + getString(R.string.room_guard_per_month));
        view.findViewById(R.id.tv_open).setOnClickListener(v -> {
            monthDialog = new OpenGuardDialog(guard.getName(), guard.getPrice());
            monthDialog.positive = new OpenGuardClickListener(this, 1);
            // The negative listener gets the dialog rather than this fragment, so cancelling stays
            // within the dialog.
            monthDialog.negative = new OpenGuardClickListener(monthDialog, 0);
            monthDialog.show(getChildFragmentManager(), "months");
        });
    }

    /** The months are picked: the guard is bought. */
    public void onGuardClick() {
        // The guard id comes from the arguments and the months come from the dialog built by the
        // last tap.
        presenter.buyGuard(guard.getId(), monthDialog.months());
    }

    public void onGuardBought(BuyGuardResponse response) {
        ToastUtil.show(response.getMsg());
        // The toast shows either way, but with no current room the reply's guards are not stored.
        if (AccountManager.currentRoom != null) {
            AccountManager.currentRoom.setGuards(response.getData().getGuards());
        }
    }
}
