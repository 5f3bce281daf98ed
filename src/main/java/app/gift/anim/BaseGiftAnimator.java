package app.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.Preconditions;
import model.GiftMessage;

/**
 * A gift's full-screen animation: its layout is laid over the activity while its animator set runs, and is taken
 * away when the animation ends.
 */
public abstract class BaseGiftAnimator extends FrameLayout implements CarAnimatorCallbacks {
    public final Activity activity;
    public AnimatorSet animatorSet;
    public TextView descView;

    public BaseGiftAnimator(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(getLayoutId(), this, true);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void startAnimation();

    public abstract void onDetach();

    public void setMsg(GiftMessage msg) {
        descView.setText(msg.getDesc());
    }

    /** Lays the animation over the activity and starts it. */
    public void play(GiftMessage msg) {
        setMsg(msg);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startAnimation();
    }

    /** The x that centres the view on the screen. */
    public int viewCenterX(View view) {
        return (Preconditions.screenWidth() - Preconditions.viewWidth(view)) / 2;
    }

    public int viewCenterY(View view) {
        return (Preconditions.screenHeight() - Preconditions.viewHeight(view)) / 2;
    }

    public void setAnimatorSet(AnimatorSet set) {
        animatorSet = set;
        set.start();
    }

    @Override
    public void onStart(Animator animation) {
        setVisibility(VISIBLE);
    }

    /** The animation is over: the endless parts stop and the view goes. */
    @Override
    public void onEnd(Animator animation) {
        animatorSet.cancel();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDetach();
    }
}
