/*
 * Handles the three click actions of the betting view's chip controls, chosen by the action code
 * fixed at construction. Action 0 opens the recharge screen, action 1 builds and shows the
 * chip-picking dialog from the bundled chip.json asset, and any other code confirms the picked
 * amounts. The dialog and the confirm step share state kept on the BettingView owner: the dialog
 * handler, the parsed chipItems, the grid adapter and the selectedAmounts list. Opening the dialog
 * wires its edit text to a new listener with action 2, so the confirm step runs from inside the
 * dialog, which it then dismisses.
 */
package app.gameui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.quanelin.myframe.R;
import app.adapter.BettingAccountAdapter;
import constants.ConfigKeys;
import app.dispatch.ConfigManager;
import app.common.JsonUtils;
import model.GameItem;
import app.room.lottery.ChipSelectionAdapter;
import app.room.lottery.DismissListener;
import app.dispatch.ToastUtil;

public final class ChipDialogClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 opens recharge, 1 opens the chip dialog, and any other
     * value confirms the selection.
     */
    public final int action;
    public final BettingView owner;

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                // Throws a NullPointerException at this point if owner is null, before any work is
                // done.
                owner.getClass();
                final Context context = owner.context;
                context.startActivity(new Intent(context, RechargeActivity.class));
                return;
            }
            case 1: {
                final Context context = owner.context;
                // The dialog is created once and reused on later clicks; only its content is
                // rebuilt each time it opens.
                if (owner.chipHandler == null) {
                    owner.chipHandler = new ChipSelectionAdapter(context);
                }
                // A second tap while the dialog is visible is ignored, so the content is not
                // re-inflated and rebound while the user sees it.
                if (owner.chipHandler.isShowing()) {
                    return;
                }
                String chipJson;
                try {
                    // Reads the whole asset into memory. If an IOException occurs, chipJson stays null
                    // and Gson then yields null chipItems.
                    final InputStream open = context.getAssets().open("chip.json");
                    final BufferedInputStream bufferedInputStream = new BufferedInputStream(open, 65536);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream, 65536);
                    final byte[] array = new byte[4096];
                    while (true) {
                        final int read = bufferedInputStream.read(array);
                        // read returns -1 at the end of the stream; a zero-length read is also
                        // treated as the end.
                        if (read <= 0) {
                            break;
                        }
                        bufferedOutputStream.write(array, 0, read);
                    }
                    // Flushing pushes the last buffered bytes into the ByteArrayOutputStream;
                    // without it, toByteArray could miss a tail of up to 64 KB.
                    bufferedOutputStream.flush();
                    bufferedInputStream.close();
                    open.close();
                    final byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Decoded with the platform default charset.
                    chipJson = new String(byteArray);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    chipJson = null;
                }
                // Replaces owner.chipItems on every opening, so the grid starts from the asset's
                // list rather than from the objects of a previous opening.
                owner.chipItems = (List<GameItem>) new Gson().fromJson(chipJson, new ItemListTypeToken().getType());
                final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_chip, null, false);
                final RecyclerView recyclerView = dialogView.findViewById(R.id.xChooseChipRecyclerView);
                final TextView textView = dialogView.findViewById(R.id.tv_edit_chip);
                final LinearLayoutManager layoutManager = new GridLayoutManager(context, 5);
                // A vertical grid of 5 columns.
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // The 5 here matches the grid's column count.
                recyclerView.addItemDecoration(new GridSpacingDecoration(5, 25, true));
                final BettingAccountAdapter selectedChipAdapter = new BettingAccountAdapter(R.layout.item_dice_lottery, 0, context, owner.chipItems);
                owner.selectedChipAdapter = selectedChipAdapter;
                recyclerView.setAdapter(selectedChipAdapter);
                // Taps on grid items go to a ChipClickHandler built with action 1.
                owner.selectedChipAdapter.onItemClickListener = new ChipClickHandler(owner, 1);
                // The edit text gets action 2, which falls to the default branch below and
                // confirms the picked chips.
                textView.setOnClickListener(new ChipDialogClickListener(owner, 2));
                owner.chipHandler.setContentView(dialogView);
                owner.chipHandler.setOnDismissListener(new DismissListener(2, owner));
                owner.chipHandler.show();
                return;
            }
            default: {
                // Exactly 6 amounts must be picked. Any other count, fewer or more, shows a hint
                // and leaves both the selection and the dialog as they are.
                final ArrayList selectedAmounts = owner.selectedAmounts;
                if (selectedAmounts.size() != 6) {
                    ToastUtil.cancel();
                    try {
                        ToastUtil.cancel();
                        ToastUtil.show(ToastUtil.toast.getView().getContext().getResources().getText(R.string.video_game_choose_chip_hint2));
                    }
                    catch (Resources.NotFoundException e) {
                        // If the string lookup throws, the numeric resource id itself is shown as
                        // the toast text.
                        ToastUtil.show(String.valueOf(R.string.video_game_choose_chip_hint2));
                    }
                    return;
                }
                // Sorts ascending by value: picks 500, 1, 20, 5, 10, 100 become 1, 5, 10, 20, 100,
                // 500, so the chips are stored smallest first.
                Collections.sort(selectedAmounts);
                final ArrayList<GameItem> list = new ArrayList<GameItem>();
                for (int i = 0; i < selectedAmounts.size(); ++i) {
                    final GameItem chip = new GameItem();
                    // Only the listed denominations set an amount; any other value leaves the
                    // GameItem's amount as constructed. Every listed case clears the flag, so only
                    // the chip flagged below stays set.
                    switch ((Integer) selectedAmounts.get(i)) {
                        case 1: {
                            chip.setChipAmount(1);
                            chip.setFlag(false);
                            break;
                        }
                        case 5: {
                            chip.setChipAmount(5);
                            chip.setFlag(false);
                            break;
                        }
                        case 10: {
                            chip.setChipAmount(10);
                            chip.setFlag(false);
                            break;
                        }
                        case 20: {
                            chip.setChipAmount(20);
                            chip.setFlag(false);
                            break;
                        }
                        case 50: {
                            chip.setChipAmount(50);
                            chip.setFlag(false);
                            break;
                        }
                        case 100: {
                            chip.setChipAmount(100);
                            chip.setFlag(false);
                            break;
                        }
                        case 200: {
                            chip.setChipAmount(200);
                            chip.setFlag(false);
                            break;
                        }
                        case 500: {
                            chip.setChipAmount(500);
                            chip.setFlag(false);
                            break;
                        }
                        case 1000: {
                            chip.setChipAmount(1000);
                            chip.setFlag(false);
                            break;
                        }
                        case 2000: {
                            chip.setChipAmount(2000);
                            chip.setFlag(false);
                            break;
                        }
                        case 2500: {
                            chip.setChipAmount(2500);
                            chip.setFlag(false);
                            break;
                        }
                        case 5000: {
                            chip.setChipAmount(5000);
                            chip.setFlag(false);
                            break;
                        }
                        case 10000: {
                            chip.setChipAmount(10000);
                            chip.setFlag(false);
                            break;
                        }
                        case 20000: {
                            chip.setChipAmount(20000);
                            chip.setFlag(false);
                            break;
                        }
                        case 50000: {
                            chip.setChipAmount(50000);
                            chip.setFlag(false);
                            break;
                        }
                        default:
                            break;
                    }
                    // The first chip in the list is the selected one
                    if (list.size() == 0) {
                        chip.setFlag(true);
                    }
                    list.add(chip);
                }
                // The picks are emptied once they are converted, so the list no longer holds these
                // six amounts on the next opening.
                selectedAmounts.clear();
                final String json = JsonUtils.GSON.toJson(list);
                // Saved as a JSON array of GameItem objects under the CHOOSECHIP key; then the
                // owner's chip list is rebuilt and the dialog is closed.
                ConfigManager.getInstance().put(ConfigKeys.CHOOSECHIP, json);
                owner.setupChipList();
                owner.chipHandler.dismiss();
                return;
            }
        }
    }

    public ChipDialogClickListener(final BettingView owner, final int action) {
        this.action = action;
        this.owner = owner;
    }
}
