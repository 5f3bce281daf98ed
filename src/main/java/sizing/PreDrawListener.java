package sizing;

import android.view.ViewTreeObserver;

import image.target.PreDrawHelper;

/** Checks a view target's size before each draw until it is known. */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PreDrawHelper helper;

    public PreDrawListener(PreDrawHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onPreDraw() {
        helper.checkCurrentDimens();
        return true;
    }
}
