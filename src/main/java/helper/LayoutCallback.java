package helper;

import android.view.ViewTreeObserver;

import app.ui2.InputItemView;
import common.DimenUtils;

/**
 * Kind 6: once an input field is laid out, raises it to its least height (InputParams.inputHeight, dp).
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final InputItemView view;

    public LayoutCallback(int kind, InputItemView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        int least = DimenUtils.dpToPx(view.getContext(), view.config.inputHeight);
        if (view.editText.getMeasuredHeight() < least) {
            view.editText.setHeight(least);
        }
        view.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
