/*
 * Handles item clicks for the betting panel's chip lists and changes the owning BettingView's
 * public fields directly. Mode 0 makes the clicked chip the only flagged one and copies its value
 * into chipAmount. Any other mode toggles the clicked chip in chipItems, mirrors the change into
 * selectedAmounts, and refuses a pick once six amounts are selected.
 */
package app.gameui;

import android.content.res.Resources;
import android.view.View;

import app.ui.delegate.ItemClickListener;

import app.dispatch.ToastUtil;

import model.GameItem;

import com.quanelin.myframe.R;

public final class ChipClickHandler implements ItemClickListener {
    public final BettingView owner;
    /**
     * 0 selects one active chip in chipAdapter; any other value toggles chips in chipItems.
     */
    public final int mode;

    public ChipClickHandler(BettingView view, int mode) {
        this.mode = mode;
        this.owner = view;
    }

    @Override // app.ui.delegate.ItemClickListener
    public final void onDismiss() {
    }

    @Override // app.ui.delegate.ItemClickListener
    public final void onItemClick(View view, int position) {
        switch (mode) {
            case 0:
                owner.chipAmount = ((GameItem) owner.chipAdapter.data.get(position)).getChipAmount();
                // Clears every other flag so one chip stays marked, e.g. clicking position 2 of 4
                // leaves only index 2 flagged.
                for (int j = 0; j < owner.chipAdapter.data.size(); j++) {
                    if (j == position) {
                        ((GameItem) owner.chipAdapter.data.get(j)).setFlag(true);
                    } else {
                        ((GameItem) owner.chipAdapter.data.get(j)).setFlag(false);
                    }
                }
                owner.chipAdapter.notifyDataSetChanged();
                break;
            default:
                for (int i = 0; i < owner.chipItems.size(); i++) {
                    if (i == position) {
                        // A flagged chip is unflagged and its amount removed; this test comes
                        // first, so deselecting still works when six are selected.
                        if (((GameItem) owner.chipItems.get(i)).isFlag()) {
                            ((GameItem) owner.chipItems.get(i)).setFlag(false);
                            BettingView.updateSelectedChips(owner, ((GameItem) owner.chipItems.get(i)).getChipAmount(), true);
                        } else if (owner.selectedAmounts.size() == 6) {
                            ToastUtil.prepare();
                            try {
                                ToastUtil.prepare();
                                ToastUtil.show(ToastUtil.toast.getView().getContext().getResources().getText(R.string.video_game_choose_chip_hint));
                                return;
                            } catch (Resources.NotFoundException e) {
                                ToastUtil.show(String.valueOf(R.string.video_game_choose_chip_hint));
                                return;
                            }
                        } else {
                            ((GameItem) owner.chipItems.get(i)).setFlag(true);
                            BettingView.updateSelectedChips(owner, ((GameItem) owner.chipItems.get(i)).getChipAmount(), false);
                        }
                    }
                }
                owner.selectedChipAdapter.notifyDataSetChanged();
                break;
        }
    }
}
