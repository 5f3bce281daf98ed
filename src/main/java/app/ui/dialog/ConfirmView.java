/*
 * Confirmation dialog content with a title, a message, and confirm and cancel buttons. The
 * constructor makes sure the shared AppManager and its popup builder exist. It then inflates the
 * layout, which binds the text views through initViews, and gives the view full-width, wrap-height
 * params that getDialoger later copies into the dialog container. Clicks on the two buttons go to
 * the listener or, without one, dismiss the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.dialog.ConfirmListener;

import dialogbase.DialogerBase;

import contract.ConfirmViewContract;

import popup.PopupBuilder;

import dialogimpl.ConfirmDialoger;

import manager.AppManager;

import com.quanelin.myframe.R;

@SuppressWarnings("UnusedReturnValue")
public final class ConfirmView extends BaseDialogView implements ConfirmViewContract {
    public TextView confirmView;
    public TextView cancelView;
    public TextView titleView;
    public TextView contentView;
    public ConfirmListener listener;

    public ConfirmView(Context context) {
        super(context);

        // Lazily creates the shared AppManager under a lock on its class. It checks again inside
        // the lock so that a thread which waited does not replace an instance made meanwhile.
        if (AppManager.instance == null) {
            synchronized (AppManager.class) {
                if (AppManager.instance == null) {
                    AppManager.instance = new AppManager(0);
                }
            }
        }
        AppManager appManager = AppManager.instance;
        if (appManager.popupBuilder == null) {
            appManager.popupBuilder = new PopupBuilder(28, appManager);
        }
        setContentView(R.layout.lib_dialogview_confirm_view);
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public final void initViews() {
        titleView = findViewById(R.id.tv_title);

        FrameLayout flContent = findViewById(R.id.fl_content);
        contentView = findViewById(R.id.tv_content);
        TextView contentSubView = findViewById(R.id.tv_content_sub);

        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);

        // Both buttons share onClick, which tells them apart by object identity.
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public final void configureDialog(DialogerBase dialoger) {
        ConfirmDialoger confirmDialoger = (ConfirmDialoger) dialoger;
        confirmDialoger.setFocusable(false);
        // Ten percent of the screen width goes on each side. On a 1080 px wide screen that is 108
        // px left and right, leaving 864 px for the dialog.
        int padding = (int) (0.1f * getContext().getResources().getDisplayMetrics().widthPixels);
        confirmDialoger.contentContainer.setPadding(padding, 0, padding, 0);
        confirmDialoger.contentContainer.setGravity(Gravity.CENTER);
    }

    @Override
    public final void onClick(View v) {
        // With a listener set, the dialog is not dismissed here; the listener receives this view
        // and must close it itself.
        if (v == confirmView) {
            if (listener != null) {
                listener.onConfirm(v, this);
            } else {
                dismiss();
            }
            return;
        }
        if (v == cancelView) {
            if (listener != null) {
                listener.onCancel(v, this);
            } else {
                dismiss();
            }
            return;
        }
    }

    public final ConfirmView setTitle(String title) {
        // Null or empty text hides the title with GONE, so it takes no space. The same rule holds
        // for the other three setters, and each returns this for chaining.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }
        return this;
    }

    public final ConfirmView setContentText(String content) {
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(GONE);
        } else {
            contentView.setVisibility(VISIBLE);
            contentView.setText(content);
        }
        return this;
    }

    public final ConfirmView setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(GONE);
        } else {
            confirmView.setVisibility(VISIBLE);
            confirmView.setText(confirmText);
        }
        return this;
    }

    public final ConfirmView setCancelText(String cancelText) {
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(GONE);
        } else {
            cancelView.setVisibility(VISIBLE);
            cancelView.setText(cancelText);
        }
        return this;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
