package app.room.lottery;

import android.app.Dialog;
import android.content.Context;

import com.quanelin.myframe.R;

/**
 * The chip chooser of the game chip bar: a dialog holding the chips of assets/chip.json to pick six from.
 */
public final class ChipSelectionAdapter extends Dialog {
    public ChipSelectionAdapter(Context context) {
        super(context, R.style.CustomDialog);
    }
}
