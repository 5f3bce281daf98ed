/*
 * Builds a horizontal row with a negative button and then a positive button. Each button is made
 * only when its ButtonParams is set. The buttons share the width equally at 48dp high, and their
 * press highlight uses the dialog's background and selected colours.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import common.DimenUtils;
import drawable.SelectorDrawable;
import input.BaseInputView;
import params.ButtonParams;
import ui.widget.CircleParams;

/**
 * A circle dialog's button row: the negative and positive buttons its params name (none when neither is set), side
 * by side; a button's text colour of 0 takes the default.
 */
public class ListBuilder extends BaseInputView {
    public TextView negativeButton;
    public TextView neutralButton;
    public TextView positiveButton;
    public final List<FooterItem> items = new ArrayList<>();

    public ListBuilder(Context context, CircleParams spec) {
        super(context);
        setOrientation(HORIZONTAL);
        negativeButton = button(spec.negativeParams, spec);
        positiveButton = button(spec.positiveParams, spec);
    }

    private TextView button(ButtonParams params, CircleParams spec) {
        if (params == null) {
            // A null params leaves that button field null, so callers must check the field before
            // using it.
            return null;
        }
        TextView button = new TextView(getContext());
        button.setText(params.text);
        button.setTextSize(16);
        // A text colour of 0 counts as unset and falls back to 0xFF007AFF, so a fully transparent
        // colour cannot be chosen.
        button.setTextColor(params.textColor == 0 ? 0xFF007AFF : params.textColor);
        button.setGravity(Gravity.CENTER);
        button.setBackground(new SelectorDrawable(spec.dialogParams.backgroundColor, spec.dialogParams.selectedColor, 0));
        // Width 0 with weight 1 splits the row evenly: two buttons get half each, and a single
        // button takes the whole row.
        addView(button, new LinearLayout.LayoutParams(0, DimenUtils.dpToPx(getContext(), 48), 1f));
        return button;
    }
}
