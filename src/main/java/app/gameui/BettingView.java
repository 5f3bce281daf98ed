/*
 * Bottom betting panel that shows the user's total balance and a horizontal row of chip options
 * read from a JSON config string. The constructor attaches a LotteryPresenter to this view, looks
 * up the child views, attaches ChipDialogClickListener instances with modes 0 and 1, fills the
 * balance text and then calls setupChipList. ChipClickHandler writes straight into this view's
 * public fields: chipAmount holds the one active chip's value, while selectedAmounts collects
 * picked amounts through updateSelectedChips.
 */
package app.gameui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanelin.myframe.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import lottery2.LotteryPresenter;

import app.ui.animation.ConfigUtils;

import contract.ViewContract;

import app.ui.base.BaseView;

import app.room.lottery.ChipSelectionAdapter;

import app.adapter.BettingAccountAdapter;

import app.dispatch.ConfigManager;

import constants.ConfigKeys;

import account.AccountManager;

import app.recyclerview.AmountFormatter;

import model.GameItem;

import com.quanelin.myframe.R;

public final class BettingView extends BaseView implements ViewContract {

    public List chips;
    public List chipItems;
    public GridSpacingDecoration spacingDecoration;
    public ChipSelectionAdapter chipHandler;
    /**
     * Picked chip amounts as Integer values; updateSelectedChips adds and removes entries, and
     * ChipClickHandler stops adding once it holds six.
     */
    public final ArrayList selectedAmounts;
    public RecyclerView chipRecyclerView;
    public TextView chooseChipHint;
    public TextView rechargeButton;
    public final Context context;
    /**
     * Value of the active chip: starts at 1, is replaced by the first configured chip in
     * setupChipList, then by whichever chip in that row is clicked.
     */
    public int chipAmount;
    public BettingAccountAdapter chipAdapter;
    public BettingAccountAdapter selectedChipAdapter;
    public TextView amountText;

    public BettingView(Context context) {
        super(context);
        this.chipAmount = 1;
        BasePresenter presenter = new LotteryPresenter();
        this.selectedAmounts = new ArrayList();
        this.context = context;
        ConfigUtils.applyConfiguration(this.getContext(), this.getContext().getResources().getConfiguration());
        this.spacingDecoration = new GridSpacingDecoration(6, 15, true);
        presenter.attachView(this);
        // These lookups need the layout to be in place once super(context) returns, because the
        // setOnClickListener and setText calls below use the results directly.
        this.chipRecyclerView = this.findViewById(R.id.xChipRecyclerView);
        this.chooseChipHint = this.findViewById(R.id.tv_choose_chip);
        this.rechargeButton = this.findViewById(R.id.tv_recharge);
        this.amountText = this.findViewById(R.id.tv_amount);
        this.rechargeButton.setOnClickListener(new ChipDialogClickListener(this, 0));
        this.chooseChipHint.setOnClickListener(new ChipDialogClickListener(this, 1));
        // getInstance is called only for its effect; its result is discarded before the static
        // getUserInfo lookup, and the balance is boxed to Double for AmountFormatter.
        AccountManager.getInstance();
        this.amountText.setText(AmountFormatter.format(Double.valueOf(AccountManager.getUserInfo().getTotal_account())));
        // Runs last because it needs chipRecyclerView, which the lookups above assign.
        this.setupChipList();
    }

    // save SelectedChips
    public static void updateSelectedChips(BettingView bettingView, int amount, boolean remove) {
        // Removing from an empty list does nothing; removing scans forward and drops entries equal
        // to amount, e.g. [5, 10] with 10 gives [5], while adding appends even if the amount is
        // already there, so duplicates can occur.
        ArrayList list = bettingView.selectedAmounts;
        if (!remove || list.size() != 0) {
            if (remove) {
                for (int i = 0; i < list.size(); i++) {
                    // Elements are unboxed as Integer, so the list must hold only Integers or this
                    // cast throws.
                    if ((int) ((Integer) list.get(i)) == amount) {
                        list.remove(i);
                    }
                }
            } else {
                list.add(amount);
            }
        }
    }

    public final void setupChipList() {
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        // Horizontal, so chips scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.chipRecyclerView.setLayoutManager(manager);
        // Removing before adding stops repeated calls from stacking a second spacing decoration on
        // the list.
        this.chipRecyclerView.removeItemDecoration(this.spacingDecoration);
        this.chipRecyclerView.addItemDecoration(this.spacingDecoration);
        this.chips = new ArrayList();
        String chipsJson = ConfigManager.getInstance().getString(ConfigKeys.CHOOSECHIP);
        // Parses the CHOOSECHIP config string into a list of GameItem through the type token; the
        // list must hold at least one chip, since get(0) on the next line sets the starting active
        // amount.
        this.chips = (List) new Gson().fromJson(chipsJson, new ItemListTypeTokenAlt().getType());
        this.chipAmount = ((GameItem) this.chips.get(0)).getChipAmount();
        this.chipAdapter = new BettingAccountAdapter(R.layout.item_dice_lottery, 0, this.context, this.chips);
        // Mode 0 makes this adapter single-choice: a click marks one chip and updates chipAmount.
        this.chipAdapter.onItemClickListener = new ChipClickHandler(this, 0);
        this.chipRecyclerView.setAdapter(this.chipAdapter);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_game_betting_buttom;
    }
}
