/*
 * Builds the header of a dialog as a vertical LinearLayout: a title, optionally with an icon in a
 * RelativeLayout row, followed by an optional summary line, each with optional spacer dividers.
 * All styling comes from the spec's title and summary params, with the dialog's background color
 * used where theirs is 0, and dp sizes are converted to pixels.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.DimenUtils;
import ui.widget.CircleParams;
import params.DialogParams;
import params.SummaryParams;
import params.TitleParams;
import app.ui.compat.StatusBarSpacerView;

public final class TitleView extends LinearLayout {
    public TextView titleView, summaryView;

    /**
     * spec.section must be non-null; ItemBuilder.addTitle only builds this view when it is.
     */
    public TitleView(Context context, CircleParams spec) {
        super(context);

        DialogParams theme = spec.dialogParams;
        TitleParams section = spec.section;

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setId(android.R.id.title);
        // RelativeLayout params suit the icon row below. Without an icon they are replaced with
        // LinearLayout params.
        RelativeLayout.LayoutParams titleViewLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        titleViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(titleViewLayoutParams);

        // A height of 0 means unset, which leaves the text to size the view.
        if (section.height != 0)
            titleView.setHeight(DimenUtils.dpToPx(getContext(), section.height));
        titleView.setTextColor(section.textColor);
        titleView.setTextSize(section.textSize);
        titleView.setText(section.text);
        titleView.setTypeface(titleView.getTypeface(), section.typefaceStyle);
        if (section.padding != null) {
            // With a divider, a bottom padding of 0 is replaced by the top padding, written back
            // into the spec's own array: {16, 12, 16, 0} becomes {16, 12, 16, 12}, and any later
            // read of that array sees the change. The spacer is added before the title row, so it
            // sits above it.
            if (section.showDivider) {
                section.padding[3] = section.padding[3] == 0 ? section.padding[1] : section.padding[3];
                addView(new StatusBarSpacerView(getContext(), 0));
            }
            titleView.setPadding(
                    DimenUtils.dpToPx(getContext(), section.padding[0]),
                    DimenUtils.dpToPx(getContext(), section.padding[1]),
                    DimenUtils.dpToPx(getContext(), section.padding[2]),
                    DimenUtils.dpToPx(getContext(), section.padding[3]));
        }

        if (section.iconRes != 0) {
            // The icon row takes the gravity and background, while the title keeps its centered
            // RelativeLayout params.
            RelativeLayout layout = new RelativeLayout(getContext());
            layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            layout.setGravity(section.gravity);
            // These side paddings are raw pixels, not converted from dp.
            layout.setPadding(50, 0, 50, 0);
            layout.setBackgroundColor(section.backgroundColor == 0 ? theme.backgroundColor : section.backgroundColor);
            addView(layout);


            ImageView icon = new ImageView(getContext());
            icon.setId(android.R.id.icon);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Relies on the title carrying android.R.id.title, set above.
            layoutParams.addRule(RelativeLayout.LEFT_OF, android.R.id.title);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            icon.setLayoutParams(layoutParams);
            icon.setImageResource(section.iconRes);
            icon.setVisibility(VISIBLE);

            layout.addView(icon);
            layout.addView(titleView);
        } else {
            // Here the title itself takes the configured gravity and background.
            titleView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            titleView.setGravity(section.gravity);
            titleView.setBackgroundColor(section.backgroundColor == 0 ? theme.backgroundColor : section.backgroundColor);
            addView(titleView);
        }

        // The summary is added after the title row, so it sits below it, and only when the spec
        // has one; otherwise summaryView stays null.
        SummaryParams summary = spec.summary;
        if (summary != null) {
            summaryView = new TextView(getContext());
            summaryView.setId(android.R.id.summary);
            addView(summaryView);

            // summary.gravity, set just below, replaces this centered gravity.
            summaryView.setGravity(Gravity.CENTER);

            summaryView.setBackgroundColor(summary.backgroundColor == 0 ? theme.backgroundColor : summary.backgroundColor);
            summaryView.setGravity(summary.gravity);

            // As with the title, height 0 leaves the height to the text.
            if (summary.height != 0)
                summaryView.setHeight(DimenUtils.dpToPx(getContext(), summary.height));
            summaryView.setTextColor(summary.textColor);
            summaryView.setTextSize(summary.textSize);
            summaryView.setText(summary.text);
            summaryView.setTypeface(summaryView.getTypeface(), summary.typefaceStyle);
            if (summary.padding != null) {
                if (summary.showDivider) {
                    // Same rule as the title: a zero bottom padding becomes the top padding in the
                    // spec's array.
                    summary.padding[3] = summary.padding[3] == 0 ? summary.padding[1] : summary.padding[3];
                    // summaryView was already added above, so this divider sits below the
                    // summary.
                    addView(new StatusBarSpacerView(getContext(), 0));
                }
                summaryView.setPadding(
                        DimenUtils.dpToPx(getContext(), summary.padding[0]),
                        DimenUtils.dpToPx(getContext(), summary.padding[1]),
                        DimenUtils.dpToPx(getContext(), summary.padding[2]),
                        DimenUtils.dpToPx(getContext(), summary.padding[3]));
            }
        }
    }
}
