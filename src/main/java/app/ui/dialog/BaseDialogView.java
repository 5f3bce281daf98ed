/*
 * Base for views shown inside a ConfirmDialoger. A subclass fills itself through setContentView,
 * which clears the frame and then calls initViews to bind child views. getDialoger creates the
 * dialoger lazily on its first call, puts this view into the dialoger's content container, and
 * then lets the subclass style that container through configureDialog. dismiss closes the dialoger
 * when one exists; otherwise it detaches the view from its parent.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dialogbase.DialogerBase;

import contract.DialogView;

import dialogimpl.ConfirmDialoger;

public abstract class BaseDialogView extends FrameLayout implements DialogView, View.OnClickListener {
    public ConfirmDialoger dialoger;

    public BaseDialogView(Context context) {
        super(context, null);
    }

    @Override
    public DialogerBase getDialoger() {
        if (dialoger == null) {
            // The context must be an Activity, or this cast throws. The dialoger is built once and
            // reused by every later call.
            dialoger = new ConfirmDialoger((Activity) getContext());
            // Put this view into the dialoger's container, replacing any previous content
            View previous = dialoger.contentView;
            if (previous != this) {
                dialoger.contentView = this;
                ViewGroup container = dialoger.contentContainer;
                if (previous != null) {
                    container.removeView(previous);
                }
                // Size defaults to wrap-content both ways but takes this view's own width and
                // height when it has layout params. So a subclass that set MATCH_PARENT width
                // keeps it inside the container.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams != null) {
                    params.width = layoutParams.width;
                    params.height = layoutParams.height;
                }
                container.addView(this, params);
            }
            configureDialog(dialoger);
        }
        return dialoger;
    }

    public abstract void configureDialog(DialogerBase dialoger);

    public abstract void initViews();

    public void setContentView(int layoutResID) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResID, this, true);
        initViews();
    }

    public void setContentView(View view) {
        removeAllViews();
        addView(view);
        initViews();
    }

    public final void dismiss() {
        if (dialoger != null) {
            dialoger.dismiss();
        } else {
            ViewParent parentGroup = getParent();
            if (parentGroup instanceof ViewGroup) {
                try {
                    ((ViewGroup) parentGroup).removeView(this);
                } catch (Exception e) {
                }
            }
        }
    }
}
