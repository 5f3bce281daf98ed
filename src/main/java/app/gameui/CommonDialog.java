/*
 * Shows a confirmation dialog with a title, a message, an optional icon and two buttons. Callers
 * fill the public text fields, hideButtons and callback on a new instance, then call show().
 * Dialog runs onCreate on the first show, and onCreate copies those fields into the views only
 * once, so later changes to the text fields are not picked up. Button clicks go to
 * DialogButtonClickListener, which reads callback at the moment of the click.
 */
package app.gameui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanelin.myframe.R;

public final class CommonDialog extends Dialog {
    public final int iconRes = -1;
    public ImageView iconView;
    public String title;
    public CharSequence message;
    public String positiveText;
    public TextView messageView;
    public String negativeText;
    public DialogCallback callback;
    public Button negativeButton;
    public TextView titleView;
    public Button positiveButton;
    public View columnLine;
    /**
     * When true, onCreate hides the negative button and the divider; the positive button stays
     * visible.
     */
    public boolean hideButtons = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_dialog_layout);
        // Touching outside the dialog does not dismiss it.
        this.setCanceledOnTouchOutside(false);
        this.negativeButton = this.findViewById(R.id.negtive);
        this.positiveButton = this.findViewById(R.id.positive);
        this.titleView = this.findViewById(com.youth.banner.R.id.title);
        this.messageView = this.findViewById(R.id.message);
        this.iconView = this.findViewById(R.id.image);
        this.columnLine = this.findViewById(R.id.column_line);
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }

        // An empty or null message leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(this.message)) {
            this.messageView.setText(this.message);
        }

        // Empty or null button texts fall back to fixed labels.
        if (!TextUtils.isEmpty(this.positiveText)) {
            this.positiveButton.setText(this.positiveText);
        } else {
            this.positiveButton.setText("确定");
        }

        if (!TextUtils.isEmpty(this.negativeText)) {
            this.negativeButton.setText(this.negativeText);
        } else {
            this.negativeButton.setText("取消");
        }

        if (this.iconRes != -1) {
            this.iconView.setImageResource(this.iconRes);
            this.iconView.setVisibility(View.VISIBLE);
        } else {
            this.iconView.setVisibility(View.GONE);
        }

        if (this.hideButtons) {
            this.columnLine.setVisibility(View.GONE);
            this.negativeButton.setVisibility(View.GONE);
        } else {
            this.negativeButton.setVisibility(View.VISIBLE);
            this.columnLine.setVisibility(View.VISIBLE);
        }

        // Action 0 marks the positive button and 1 the negative one; the listener branches on this
        // value.
        DialogButtonClickListener listener = new DialogButtonClickListener(this, 0);
        this.positiveButton.setOnClickListener(listener);
        DialogButtonClickListener negativeListener = new DialogButtonClickListener(this, 1);
        this.negativeButton.setOnClickListener(negativeListener);
    }

    @Override
    public final void show() {
        super.show();
    }

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
}
