/*
 * Binds BetItem2 entries into `item_choose_lottery` rows, showing `getInfo()` and `getOdds()`. It
 * keeps `selectedItems` in step with each item's `isselect` flag. A caller sets `selectedId` and
 * then rebinds, and `convert` carries out the toggle. Every position gets its own view type.
 */
package app.lottery.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;

import model.BetItem2;

import com.quanelin.myframe.R;

/**
 * Selection is toggled during binding: the first bind after a tap of the item whose id equals
 * selectedId flips its isselect flag and its membership in selectedItems, then clears selectedId.
 */
public final class LotteryChoiceAdapter extends AdapterBase {
    public final Context context;
    /**
     * Holds the selected BetItem2 objects in the order they were selected. Removal matches by id,
     * not by reference.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * Cleared as soon as the matching item is bound, so a later rebind of that item redraws its
     * text without toggling again.
     */
    public String selectedId = "";
    private final ArrayList selectedList = new ArrayList<>();

    public LotteryChoiceAdapter(final FragmentActivity activity, List list) {
        super(list, R.layout.item_choose_lottery);
        this.context = activity;
    }


    @Override
    public final void convert(ItemHolder holder, Object object) {
        final BetItem2 data = (BetItem2) object;
        holder.setText(R.id.lottery, data.getInfo());
        holder.setText(R.id.money, data.getOdds());
        final TextView openText = holder.getView(R.id.lottery);
        // Rows that are not being toggled get only their text here; their background and text
        // colour stay as the view already had them.
        if (selectedId.equals(data.getId())) {
            selectedId = "";
            if (data.isIsselect()) {
                openText.setBackground(context.getResources().getDrawable(R.drawable.mine_bg));
                openText.setTextColor(context.getResources().getColor(R.color.black));
                data.setIsselect(false);
                String id = data.getId();
                // With an empty `selectedItems`, the method returns early. The flag and styling
                // have already been updated at that point, so the result matches the loop finding
                // nothing.
                if (selectedItems.size() > 0) {
                    // Only the first entry with a matching id is removed.
                    for (int j = 0; j < selectedItems.size(); j++) {
                        if (id.equals(((BetItem2) selectedItems.get(j)).getId())) {
                            selectedItems.remove(j);
                            break;
                        }
                    }
                } else {
                    return;
                }
            } else {
                openText.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_login));
                openText.setTextColor(context.getResources().getColor(R.color.white));
                data.setIsselect(true);
                selectedItems.add(data);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so rows never share a
        // recycled holder.
        return position;
    }
}
