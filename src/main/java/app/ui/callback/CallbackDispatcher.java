/*
 * Routes several callback interfaces to screen objects, one instance per use. target holds the
 * screen, and kind picks the branch where a method serves more than one screen. Each branch casts
 * target to the type it expects, so a kind paired with a target of another screen type throws
 * ClassCastException when called. Item clicks toggle cell selections, change report date ranges,
 * open the bank-adding screen, or store a chosen room in NetworkState's static fields and open the
 * side drawer. Refreshes, live-list reloads, mount selection and paging requests ignore kind and
 * call the target's presenter or fields.
 */
package app.ui.callback;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalBanksActivity;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.OneBallTabContentFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.widget.GameVenue;

import java.io.Serializable;
import java.util.ArrayList;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.presenter2.DataPresenter;
import app.presenter.MinePresenter;
import app.ui.callback2.ViewEventListener;
import bean.MountItem;
import model.BetItem2;
import chip.ChipListTypeToken;
import contract.RefreshableList;
import follow.FollowPresenter;
import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import mount.MountPanel;
import net.NetClient;
import security.NetworkState;
import util.Preconditions;

public final class CallbackDispatcher implements ItemClickListener, OnSelectedListener, ChipListTypeToken, OnRefreshListener, ViewEventListener {

    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        switch (kind) {
            case 0:
                OneBallTabContentFragment fragment = (OneBallTabContentFragment) target;
                // selectedCells holds positions; deselecting notifies the adapter to rebind that
                // row, while selecting paints its background directly. onCellSelected then runs in
                // both cases with the item at that position.
                ArrayList<Integer> selected = fragment.selectedCells;
                if (selected.contains(position)) {
                    fragment.cellAdapter.notifyItemChanged(position);
                    // Integer.valueOf makes this remove by value; remove(position) with an int
                    // would remove by index instead.
                    selected.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.liuhecai_selected_cell));
                    selected.add(position);
                }
                fragment.onCellSelected((BetItem2) fragment.cellItems.get(position));
                break;
            case 4:
                PersonalReportFragment report = (PersonalReportFragment) target;
                // Matches the tapped tab's label text to a range key; any other label leaves the
                // current range unchanged, but the tab is still selected and the report reloaded.
                if (report.labels.get(position).equals("今天")) {
                    report.dateFilter.setRange("today");
                } else if (report.labels.get(position).equals("昨天")) {
                    report.dateFilter.setRange("yesterday");
                } else if (report.labels.get(position).equals("一个月内")) {
                    report.dateFilter.setRange("month");
                }
                report.tabAdapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                ((DataPresenter) report.presenter).loadReport(report.dateFilter);
                break;
            case 5:
                WithdrawalCardFragment card = (WithdrawalCardFragment) target;
                // Only the iteration where i equals position does work, so one bank-adding screen
                // opens for the tapped row, with its name prefixed for the NameBank extra and its
                // id passed as bankId.
                for (int i = 0; i <= card.bankNames.size(); ++i) {
                    if (position == i) {
                        String key = card.bankNames.get(i);
                        Object value = card.bankIds.get(i);
                        Log.d("data_CardFragment", "key: " + key + " value: " + value);
                        Intent intent = new Intent(card.getActivity(), WithdrawalBanksActivity.class);
                        intent.putExtra("NameBank", "添加" + card.bankNames.get(i));
                        intent.putExtra("bank", card.bankNames.get(i));
                        intent.putExtra("bankId", (Serializable) card.bankIds.get(i));
                        card.startActivity(intent);
                    }
                }
                break;
            case 6:
                WithdrawalSelfFragment self = (WithdrawalSelfFragment) target;
                // Same flow as kind 5, but reading the special bank name and id lists.
                for (int i = 0; i <= self.specialBankNames.size(); ++i) {
                    if (position == i) {
                        String key = self.specialBankNames.get(i);
                        Object value = self.specialBankIds.get(i);
                        Log.d("data_click", "key: " + key + " value: " + value);
                        Intent intent = new Intent(self.getActivity(), WithdrawalBanksActivity.class);
                        intent.putExtra("NameBank", "添加" + self.specialBankNames.get(i));
                        intent.putExtra("bank", self.specialBankNames.get(i));
                        intent.putExtra("bankId", (Serializable) self.specialBankIds.get(i));
                        self.startActivity(intent);
                    }
                }
                break;
            default:
                FragmentRightRoomTab tab = (FragmentRightRoomTab) target;
                ArrayList<NetClient> rooms = tab.roomList;
                // Clicks do nothing when the room list is empty or position is -1.
                if (rooms.size() != 0 && position != -1) {
                    // These static fields are shared state for the connection step: the whole
                    // list, the chosen client, the tab label and the position (stored in
                    // failCount), with connecting set true; the drawer is then opened from the end
                    // edge.
                    NetworkState.pending = rooms;
                    NetworkState.client = (NetClient) rooms.get(position);
                    NetworkState.label = tab.label;
                    NetworkState.failCount = position;
                    NetworkState.connecting = true;
                    DrawerLayout layout = FragmentRightRoomTab.drawerLayout;
                    layout.openDrawer(Gravity.END);
                }
                break;
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        switch (kind) {
            case 3:
                // Kind 3 runs three presenter refreshes and then the fragment's own refreshMine;
                // every other kind treats target as a GameVenue.
                MineFragment mine = (MineFragment) target;
                ((MinePresenter) mine.presenter).refreshWallet();
                ((MinePresenter) mine.presenter).refreshProfile();
                ((MinePresenter) mine.presenter).refreshStatus();
                mine.refreshMine();
                break;
            default:
                GameVenue venue = (GameVenue) target;
                venue.refresher.refresh();
                break;
        }
    }

    @Override
    public void reloadLiveList() {
        // Ignores kind; target must be a LiveFragment whose presenter is a RefreshableList.
        LiveFragment live = (LiveFragment) target;
        ((RefreshableList) live.presenter).refresh();
    }

    @Override
    public void onViewEvent(int position, View view, Object data) {
        // Ignores kind. Selecting an item first resets the purchase inputs: picker reset, quantity
        // 0, an empty count field, the price label hidden and the count label shown.
        MountPanel panel = (MountPanel) this.target;
        MountItem item = (MountItem) data;
        panel.selectedItem = item;
        panel.itemList.getAdapter().setSelectedPosition(position);
        panel.quantityPicker.reset();
        panel.quantity = 0;
        panel.countInput.setText("");
        Preconditions.hideView(panel.priceLabel);
        Preconditions.showView(panel.countLabel);
        // canGift or canSend shows the gift label. Otherwise the item's mount status picks the
        // label: 1, 2 and 3 each map to their own label. Any other status gets the last label with
        // the flag true, the only call that passes true.
        if (panel.canGift) {
            panel.setActionButton("送礼", false);
        } else {
            if (panel.canSend) {
                panel.setActionButton("送礼", false);
            } else {
                int status = item.getUserMountStatus();
                if (status == 1) {
                    panel.setActionButton("购买", false);
                } else {
                    int status2 = item.getUserMountStatus();
                    if (status2 == 2) {
                        panel.setActionButton("领取", false);
                    } else {
                        int status3 = item.getUserMountStatus();
                        if (status3 == 3) {
                            panel.setActionButton("使用", false);
                        } else {
                            panel.setActionButton("已使用", true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSelect(RefreshLayout selection) {
        // pageIndex is incremented before it is passed, so a fragment at page 1 requests page 2;
        // the RefreshLayout is stored on the fragment.
        FollowFragment follow = (FollowFragment) target;
        follow.selection = selection;
        follow.pageIndex++;
        follow.localeHelper.setPage(follow.pageIndex);
        ((FollowPresenter) follow.presenter).loadFiltered(follow.localeHelper);
    }
}
