/*
 * Animator callbacks that show or hide parts of a TransitionTarget at the start or end of an
 * animation, with kind choosing which parts. Start callbacks mostly make views VISIBLE (0) and end
 * callbacks make them INVISIBLE (4). Kinds 2 and 3 instead pass INVISIBLE to the target's
 * applyVisibility at start and VISIBLE at end. Kinds 0 and 1 also run the target's
 * AnimatedIndicator progress toward 0 or 1 over 250 ms when buffering is not being shown. Null
 * views are skipped, so a target may lack any of them.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    // Selects which views of the target this listener shows or hides.
    public final int kind;
    public final TransitionTarget target;

    public VisibilityAnimatorListener(TransitionTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // Kind 0 hides, at animation end, the three views that kind 1 makes visible at
                // animation start.
                View v = target.backgroundView;
                if (v != null) {
                    v.setVisibility(4);
                }
                View sv = target.centerView;
                if (sv != null) {
                    sv.setVisibility(4);
                }
                View ov = target.minimalView;
                if (ov != null) {
                    ov.setVisibility(4);
                }
                break;
            case 2:
                // Kinds 2 and 3 behave identically: applyVisibility receives 4 when the animation
                // starts and 0 here when it ends.
                target.applyVisibility(0);
                break;
            case 3:
                target.applyVisibility(0);
                break;
            case 4:
                View rv = target.artworkView;
                if (rv != null) {
                    rv.setVisibility(4);
                }
                break;
            case 5:
                View ssv = target.floatingPanel;
                if (ssv != null) {
                    ssv.setVisibility(4);
                }
                break;
            default:
                // Kind 1 and any kind above 5 fall to the adapter's empty default, so nothing
                // changes at animation end.
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                if (target.subtitleView instanceof AnimatedIndicator && !target.shouldShowBuffering) {
                    AnimatedIndicator indicator = (AnimatedIndicator) target.subtitleView;
                    // A running animator is cancelled first, so the new run starts from the
                    // indicator's current progress instead of competing with the old one.
                    if (indicator.animator.isStarted()) {
                        indicator.animator.cancel();
                    }
                    indicator.animator.setFloatValues(indicator.progress, 0.0f);
                    indicator.animator.setDuration(250L);
                    indicator.animator.start();
                }
                break;
            case 1:
                View v = target.backgroundView;
                if (v != null) {
                    v.setVisibility(0);
                }
                View sv = target.centerView;
                if (sv != null) {
                    sv.setVisibility(0);
                }
                View ov = target.minimalView;
                if (ov != null) {
                    // The minimal view becomes visible only while buffering is to be shown;
                    // otherwise it stays INVISIBLE even as the other views appear.
                    ov.setVisibility(target.shouldShowBuffering ? 0 : 4);
                }
                if (target.subtitleView instanceof AnimatedIndicator && !target.shouldShowBuffering) {
                    AnimatedIndicator indicator = (AnimatedIndicator) target.subtitleView;
                    if (indicator.animator.isStarted()) {
                        indicator.animator.cancel();
                    }
                    // animating is cleared before the run toward 1.0, the opposite end from kind
                    // 0's run toward 0.0.
                    indicator.animating = false;
                    indicator.animator.setFloatValues(indicator.progress, 1.0f);
                    indicator.animator.setDuration(250L);
                    indicator.animator.start();
                }
                break;
            case 2:
                target.applyVisibility(4);
                break;
            case 3:
                target.applyVisibility(4);
                break;
            case 4:
                View ssv = (View) target.floatingPanel;
                if (ssv != null) {
                    ssv.setVisibility(0);
                    View pv = (View) target.floatingPanel;
                    // Kind 4 makes the floating panel visible, then offsets it right by its own
                    // width and scrolls its content by that width before the animation runs.
                    pv.setTranslationX((float) pv.getWidth());
                    pv.scrollTo(pv.getWidth(), 0);
                }
                break;
            default:
                // Kind 5 and any kind not listed above show the artwork view, which kind 4's end
                // callback hides again.
                View lv = target.artworkView;
                if (lv != null) {
                    lv.setVisibility(0);
                }
                break;
        }
    }
}
