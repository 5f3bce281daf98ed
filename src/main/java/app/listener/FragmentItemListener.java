/*
 * Handles list-item taps for three screens. The kind, owner and data given at construction decide
 * what happens. Child clicks with kind 0 treat the owner as a customer fragment and the data as
 * its contact list, then open an outside chat app chosen by the contact's type. Any other kind
 * treats them as a game venue and its option adapter, and swaps in the fragment for the tapped
 * position. Plain item clicks treat them as a bank-card fragment and its card list, and delete the
 * tapped card.
 */
package app.listener;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.widget.GameVenue;

import java.util.List;

import presenter.ResultPanel;

import app.dispatch.ToastUtil;

import app.recyclerview.AmountFormatter;

import app.lottery.ui.OptionAdapter;

import adapter.AdapterBase;
import adapter.ItemChildClickListener;
import adapter.ItemClickListener;

import entity.BankCard;
import model.ContactItem;

import contract.ViewContract;

import com.quanelin.myframe.R;

public final class FragmentItemListener implements ItemClickListener, ItemChildClickListener {
    public final Object data;
    /**
     * 0 selects the contact branch of onItemChildClick and every other value selects the venue
     * branch. onItemClick ignores this field.
     */
    public final int kind;
    public final Object owner;

    /**
     * The owner and data must match the kind: a wrong pairing fails with a ClassCastException at
     * the first cast.
     */
    public FragmentItemListener(int kind, ViewContract owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // adapter.OnItemChildClickListener
    public final void onItemChildClick(int position, View view, AdapterBase adapterBase) {
        switch (this.kind) {
            case 0:
                Fragment fragment = (CustomerFragment) this.owner;
                List list = (List) this.data;
                // Type 1 opens a chat through a VIEW intent built from a custom URI plus the
                // contact's code. Type 2 starts another app's launcher activity, and any other
                // type does nothing. If the needed app is missing, a toast with a string resource
                // is shown instead.
                int type = ((ContactItem) list.get(position)).getType();
                if (type == 1) {
                    if (AmountFormatter.isAppInstalled(fragment.getActivity(), "com.tencent.mobileqq")) {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + ((ContactItem) list.get(position)).getCode())));
                        return;
                    }
                    ToastUtil.show(fragment.getResources().getString(R.string.bjwanqqyy));
                    return;
                } else if (type != 2) {
                    return;
                } else {
                    if (AmountFormatter.isAppInstalled(fragment.getActivity(), "com.tencent.mm")) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // FLAG_ACTIVITY_NEW_TASK starts the other app's launcher screen in its own
                        // task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(componentName);
                        fragment.startActivity(intent);
                        return;
                    }
                    ToastUtil.show(fragment.getResources().getString(R.string.bjwazwxyu));
                    return;
                }
            default:
                GameVenue gameVenue = (GameVenue) this.owner;
                OptionAdapter optionAdapter = (OptionAdapter) this.data;
                // The selection is set before notifyDataSetChanged so that the rebind draws the
                // new highlight. The adapter notified is the one passed in.
                optionAdapter.setSelectedPosition(position);
                adapterBase.notifyDataSetChanged();
                Log.d("positionGame", "" + position);
                Log.d("httpCallback: ", "fragmenSize: " + gameVenue.fragments.size());
                // A fresh fragment is built for the position on each tap and replaces whatever
                // sits in containerId.
                Fragment venueFragment = gameVenue.createFragment(position);
                gameVenue.replaceFragment(gameVenue.containerId, venueFragment);
                return;
        }
    }

    @Override // adapter.OnItemClickListener
    public final void onItemClick(int position, View view, AdapterBase adapterBase) {
        WithdrawalCardFragment withdrawalCardFragment = (WithdrawalCardFragment) this.owner;
        List list = (List) this.data;
        String id = ((BankCard) list.get(position)).getId();
        // The id is written into the fragment's shared request object before the presenter reads
        // it. The list is reloaded as soon as the delete call returns.
        withdrawalCardFragment.request.setId(id);
        ((ResultPanel) withdrawalCardFragment.presenter).deleteBankCard(withdrawalCardFragment.request);
        withdrawalCardFragment.reload();
    }
}
