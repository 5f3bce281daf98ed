/*
 * Plays a gift animation in which two cars cross the screen one after the other while their tyres
 * spin. initViews creates a fresh AnimatorSet and binds the layout's frames, tyre images and text
 * views, and setMsg fills the top title. startAnimation reads those view fields, so initViews must
 * run first. It builds one chained animator and hands it to the base class. This object gets an
 * onStart callback from the lower car's back-tyre step and an onEnd callback from the upper car's
 * last step, both through CarAnimatorListener.
 */
package app.gift.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import animation.ViewStateListener;
import builder.AnimatorBuilder;
import model.GiftMessage;
import app.util.Preconditions;
import viewutil.ViewBinder;

import com.quanelin.myframe.R;

public final class GiftCarAnimator extends BaseGiftAnimator {

    public View carUpFrame;
    public View carDownFrame;
    public ImageView carUpFrontTyre;
    public ImageView carDownFrontTyre;
    public ImageView carDownBackTyre;
    public ImageView carUpBackTyre;
    public TextView topTitleView;

    public GiftCarAnimator(Activity activity) {
        super(activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_car1;
    }

    @Override
    public final void initViews() {
        animatorSet = new AnimatorSet();
        carDownFrame = findViewById(R.id.fl_car_down);
        carDownFrontTyre = findViewById(R.id.iv_car_down_front_tyre);
        carDownBackTyre = findViewById(R.id.iv_car_down_back_tyre);
        carUpFrame = findViewById(R.id.fl_car_up);
        carUpFrontTyre = findViewById(R.id.iv_car_up_front_tyre);
        carUpBackTyre = findViewById(R.id.iv_car_up_back_tyre);
        topTitleView = findViewById(R.id.tv_gift_desc_car_up);
        descView = findViewById(R.id.tv_gift_desc);
    }

    @Override
    public void setMsg(GiftMessage msg) {
        super.setMsg(msg);
        // The base class handles the message first; only the top title is bound here.
        ViewBinder.bindText(topTitleView, msg.getTop_title());
    }

    @Override
    public final void startAnimation() {
        // The lower car enters from the right edge and from above, at minus its own height, to its
        // center. It leaves past the left edge, at minus its width, and down to the screen height.
        // All positions are read once, when the chain is built.
        final int screenWidth = Preconditions.screenWidth();
        final int carDownStartX = viewCenterX(carDownFrame);
        final int carDownEndX = -Preconditions.viewWidth(carDownFrame);
        final int carDownStartY = -Preconditions.viewHeight(carDownFrame);
        final int carDownCenterY = viewCenterY(carDownFrame);



        // The upper car mirrors the lower one: it enters from the left and from the bottom, then
        // leaves to the right and upward.
        final int screenHeight = Preconditions.screenHeight();
        final int carUpStartX = -Preconditions.viewWidth(carUpFrame);
        final int carUpEndX = viewCenterX(carUpFrame);
        final int carUpOffscreenX = Preconditions.screenWidth();

        final int carUpStartY = Preconditions.screenHeight();
        final int carUpY = viewCenterY(carUpFrame);
        final int carUpOffscreenY = -Preconditions.viewHeight(carUpFrame);

        // The lower car drives in, pauses and drives out; then the upper car does the same.
        AnimatorBuilder carDownFrontRotation = new AnimatorBuilder(carDownFrontTyre);
        // Lower tyres turn by -360 and upper ones by +360, because the cars travel in opposite
        // horizontal directions: the lower car moves right to left and the upper car left to
        // right.
        carDownFrontRotation.rotate(-360.0F);
        // With infinite repeats the tyre rotations never end by themselves; each turn takes 1000
        // ms.
        carDownFrontRotation.repeatCount(ValueAnimator.INFINITE);
        carDownFrontRotation.animator.setDuration(1000L);
        AnimatorBuilder carDownBackRotation = carDownFrontRotation.then(carDownBackTyre);
        // Type 1 reports the start of this step to this object's onStart.
        carDownBackRotation.listener(new CarAnimatorListener(this, 1));
        AnimatorBuilder carDownFrameStep = carDownBackRotation.with(carDownFrame);
        AnimatorBuilder carDownEnterX = carDownFrameStep.moveX(screenWidth, carDownStartX);
        carDownEnterX.animator.setDuration(2000L);
        carDownEnterX.start();
        AnimatorBuilder carDownEnterY = carDownEnterX.then(null);
        carDownEnterY.moveY(carDownStartY, carDownCenterY);
        // The 1500 ms delay is the pause at center: 2000 ms in, 1500 ms still, 2000 ms out.
        AnimatorBuilder carDownExitX = carDownEnterY.startDelay(1500L).target(null).moveX(carDownStartX, carDownEndX);
        carDownExitX.animator.setDuration(2000L);
        carDownExitX.chain();
        AnimatorBuilder carDownExitY = carDownExitX.then(null);
        carDownExitY.moveY(carDownCenterY, screenHeight);
        carDownExitY.listener(new ViewStateListener(0, carDownFrame));
        carDownExitY.listener(new ViewStateListener(1, carDownFrame));
        // Switching the target to the upper car's front tyre continues the same chain, so the
        // upper car's steps come after the lower car's exit.
        AnimatorBuilder carUpFrontRotation = carDownExitY.target(carUpFrontTyre);
        carUpFrontRotation.rotate(360.0F);
        carUpFrontRotation.repeatCount(ValueAnimator.INFINITE);
        carUpFrontRotation.animator.setDuration(1000L);
        AnimatorBuilder carUpFrameStep = carUpFrontRotation.then(carUpBackTyre).with(carUpFrame);
        AnimatorBuilder carUpEnterX = carUpFrameStep.moveX(carUpStartX, carUpEndX);
        carUpEnterX.animator.setDuration(2000L);
        carUpEnterX.start();
        AnimatorBuilder carUpEnterY = carUpEnterX.then(null);
        carUpEnterY.moveY(carUpStartY, carUpY);
        // The upper car uses the same timing as the lower one: 2000 ms entering, 1500 ms paused,
        // 2000 ms leaving.
        AnimatorBuilder carUpExitX = carUpEnterY.startDelay(1500L).target(null).moveX(carUpEndX, carUpOffscreenX);
        carUpExitX.animator.setDuration(2000L);
        carUpExitX.chain();
        AnimatorBuilder carUpExitY = carUpExitX.then(null);
        carUpExitY.moveY(carUpY, carUpOffscreenY);
        carUpExitY.listener(new ViewStateListener(0, carUpFrame));
        carUpExitY.listener(new ViewStateListener(1, carUpFrame));
        // Type 0 reports the end of the upper car's exit, the last step, to this object's onEnd.
        carUpExitY.listener(new CarAnimatorListener(this, 0));
        // The single built animator holds both cars' steps and replaces nothing else; the base
        // class receives it.
        setAnimatorSet(carUpExitY.build());
    }

    @Override
    public final void onDetach() {

    }
}
