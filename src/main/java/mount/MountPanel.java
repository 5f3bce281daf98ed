package mount;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lottery.ui.OptionAdapter;
import bean.MountItem;

/**
 * The live room's mount shop panel: the mounts, the chosen one, its quantity and price or count, and the action
 * button whose text says what a tap does.
 */
public class MountPanel extends LinearLayout {
    public MountItem selectedItem;
    public final Items itemList;
    public final Picker quantityPicker;
    public int quantity;
    public final EditText countInput;
    public final TextView priceLabel;
    public final TextView countLabel;
    public final TextView actionButton;
    public boolean canGift;
    public boolean canSend;

    public MountPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(itemList = new Items(context));
        addView(quantityPicker = new Picker(context));
        addView(countInput = new EditText(context));
        addView(priceLabel = new TextView(context));
        addView(countLabel = new TextView(context));
        addView(actionButton = new TextView(context));
    }

    /** Shows text on the action button; a disabled button does nothing. */
    public void setActionButton(String text, boolean disabled) {
        actionButton.setText(text);
        actionButton.setEnabled(!disabled);
    }

    /** The mounts' list. */
    public static class Items extends RecyclerView {
        public Items(Context context) {
            super(context);
        }

        @Override
        public OptionAdapter getAdapter() {
            return (OptionAdapter) super.getAdapter();
        }
    }

    /** The quantity chooser; reset goes back to one. */
    public static class Picker extends TextView {
        public Picker(Context context) {
            super(context);
        }

        public void reset() {
            setText("1");
        }
    }
}
