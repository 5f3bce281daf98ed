/*
 * Builds the input row of a dialog: a RelativeLayout holding one EditText and, when a maximum
 * length is set, a small counter TextView pinned to the field's bottom-right corner. Everything is
 * read once from the passed spec in the constructor, and the field and counter are then exposed as
 * public fields. Colors, sizes and margins come from InputParams, with the dialog-wide color used
 * where the input's own is 0, and all dp values are converted to pixels before use.
 */
package app.ui2;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.widget.ControlAndEmojiFilter;
import common.DimenUtils;
import ui.widget.CircleParams;
import ui.widget.TextLengthWatcher;
import contract.InputView;
import defaults.Defaults;
import drawable.InputDrawable;
import helper.LayoutCallback;
import params.DialogParams;
import params.InputParams;
import params.SummaryParams;
import params.TitleParams;
import app.ui.animation.ConfigUtils;

public final class InputItemView extends RelativeLayout implements InputView {
    public DialogParams theme;
    public TitleParams section;
    public SummaryParams summary;
    public InputParams config;
    public EditText editText;
    public TextView counterView;

    /**
     * spec.config must be non-null, and whichever of title or summary supplies the top padding
     * must have a non-null padding array.
     */
    public InputItemView(Context context, CircleParams spec) {
        super(context);

        theme = spec.dialogParams;
        section = spec.section;
        summary = spec.summary;
        config = spec.config;

        // Top padding follows the title, else the summary, else the default title padding
        int topPd;
        if (section == null) {
            if (summary == null) {
                topPd = Defaults.TITLE_PADDING[1];
            } else {
                topPd = summary.padding[1];
            }
        } else {
            topPd = section.padding[1];
        }

        // Example: a title padding top of 12 becomes dpToPx(12) pixels here; only the top edge is
        // padded, so the sides and bottom stay 0.
        topPd = DimenUtils.dpToPx(getContext(), topPd);
        setPadding(0, topPd, 0, 0);


        // A background color of 0 on the input means unset, so the dialog's background color is
        // used instead.
        ConfigUtils.applyStyle(this, config.backgroundColor == 0 ? theme.backgroundColor : config.backgroundColor, spec);

        setFocusableInTouchMode(true);
        setFocusable(true);

        editText = new EditText(getContext());
        editText.setId(android.R.id.input);
        // Input type 0 is treated as unset, which leaves the EditText's default type.
        if (this.config.inputType != 0)
            editText.setInputType(this.config.inputType);
        editText.setHint(this.config.hint);
        editText.setHintTextColor(this.config.hintColor);
        editText.setTextSize(this.config.textSize);
        editText.setTextColor(this.config.textColor);

        editText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(6, this));

        editText.setGravity(this.config.gravity);

        // The caret is placed after the preset text, so typing appends to it.
        if (!TextUtils.isEmpty(this.config.text)) {
            editText.setText(this.config.text);
            editText.setSelection(this.config.text.length());
        }
        // With no background resource given, a drawn background is built from the corner radius
        // (converted to pixels) and the stroke and fill colors.
        if (this.config.backgroundRes == 0) {
            int radius = DimenUtils.dpToPx(getContext(), this.config.radius);
            InputDrawable bg = new InputDrawable(radius, this.config.strokeColor, this.config.inputBackgroundColor);
            editText.setBackground(bg);
        } else {
            editText.setBackgroundResource(this.config.backgroundRes);
        }

        RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        );
        // Margins and padding arrays are read in left, top, right, bottom order and need four
        // entries.
        if (this.config.margins != null)
            inputParams.setMargins(DimenUtils.dpToPx(getContext(), this.config.margins[0]),
                    DimenUtils.dpToPx(getContext(), this.config.margins[1]),
                    DimenUtils.dpToPx(getContext(), this.config.margins[2]),
                    DimenUtils.dpToPx(getContext(), this.config.margins[3]));
        if (this.config.padding != null)
            editText.setPadding(DimenUtils.dpToPx(getContext(), this.config.padding[0]),
                    DimenUtils.dpToPx(getContext(), this.config.padding[1]),
                    DimenUtils.dpToPx(getContext(), this.config.padding[2]),
                    DimenUtils.dpToPx(getContext(), this.config.padding[3]));
        editText.setTypeface(editText.getTypeface(), this.config.typefaceStyle);
        addView(editText, inputParams);

        // The counter exists only for a positive maximum length; counterView stays null otherwise.
        if (this.config.maxLength > 0) {
            RelativeLayout.LayoutParams counterViewParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Both rules reference the EditText by the id set above, so the counter lines up with
            // its right and bottom edges.
            counterViewParams.addRule(RelativeLayout.ALIGN_RIGHT, editText.getId());
            counterViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, editText.getId());
            // counterMargins[0] is the right margin and [1] the bottom margin; left and top stay
            // 0.
            if (this.config.counterMargins != null)
                counterViewParams.setMargins(0, 0,
                        DimenUtils.dpToPx(getContext(), this.config.counterMargins[0]),
                        DimenUtils.dpToPx(getContext(), this.config.counterMargins[1]));
            counterView = new TextView(getContext());
            counterView.setTextSize(12);
            counterView.setTextColor(this.config.counterColor);

            // counterMode 1 passes 2 to the watcher, counterMode 2 passes 1, and any other value
            // passes 0.
            if (this.config.counterMode == 1) {
                editText.addTextChangedListener(new TextLengthWatcher(this.config.maxLength, editText, counterView, 2));
            } else if (this.config.counterMode == 2) {
                editText.addTextChangedListener(new TextLengthWatcher(this.config.maxLength, editText, counterView, 1));
            } else {
                editText.addTextChangedListener(new TextLengthWatcher(this.config.maxLength, editText, counterView, 0));
            }
            addView(counterView, counterViewParams);
        }

        // setFilters replaces the EditText's whole filter list, so this single filter is the only
        // one installed.
        if (this.config.disableEmoji) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new ControlAndEmojiFilter();
            editText.setFilters(filters);
        }
    }
}
