package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import common.DimenUtils;
import ui.widget.CircleParams;

/**
 * A circle dialog's text body: the params' text, centred, on the dialog's background. section, when set, joins the
 * button row.
 */
public final class RetryPolicy extends TextView {
    public FooterItem section;

    public RetryPolicy(Context context, CircleParams spec) {
        super(context);
        int pad = DimenUtils.dpToPx(context, 20);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextSize(16);
        setTextColor(0xFF333333);
        setBackgroundColor(spec.dialogParams.backgroundColor);
        if (spec.textParams != null) {
            setText(spec.textParams.text);
        }
    }
}
