/*
 * Completes a view swap when an ObjectAnimator ends: onAnimationEnd hides one view, shows the
 * other, closes the activity's current menu entry and passes the label and selected items to
 * showResult with the prize or 0.00. The other three callbacks do nothing.
 */
package lottery;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import app.lottery.ui.LotteryMenuAdapter;
import app.util.ImageConfig;

import java.util.List;

public final class AnimatorEndListener implements Animator.AnimatorListener {

    public final DreamLotteryActivity activity;
    public final View hiddenView;
    public final View shownView;
    public final String label;
    public final List selectedItems;
    public final ObjectAnimator animator;

    public AnimatorEndListener(
            DreamLotteryActivity activity,
            View hiddenView,
            View shownView,
            String label,
            List selectedItems,
            ObjectAnimator animator
    ){
        this.activity = activity;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
        this.label = label;
        this.selectedItems = selectedItems;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        hiddenView.setVisibility(View.INVISIBLE);
        shownView.setVisibility(View.VISIBLE);
        LotteryMenuAdapter lotteryMenuAdapter = activity.menuAdapter;
        // The entry at activity.menuIndex is cast to ImageConfig; marking it not open and
        // notifying that single position redraws only that row.
        ImageConfig imageConfig = ((ImageConfig)lotteryMenuAdapter.data.get(activity.menuIndex));
        imageConfig.setOpen(false);
        lotteryMenuAdapter.notifyItemChanged(activity.menuIndex);
        // lotteryInfoLoaded is tested first, so getData() is never reached when no info has
        // loaded; only status 1 passes the real lottery money, and every other case reports 0.00f.
        if(activity.lotteryInfoLoaded && activity.lotteryInfo.getData().getStatus() == 1){
            activity.showResult(label, activity.lotteryInfo.getData().getLotteryMoney(),selectedItems);
        }else{
            activity.showResult(label,0.00f,selectedItems);
        }
        // menuClosed makes this second close step run at most once until the flag is reset
        // elsewhere.
        if(!activity.menuClosed){
            LotteryMenuAdapter lotteryAdapter = activity.menuAdapter;
            if (lotteryAdapter != null) {
                ImageConfig menuItem = (ImageConfig) lotteryAdapter.data.get(activity.menuIndex);
                menuItem.setOpen(false);
                lotteryAdapter.notifyItemChanged(activity.menuIndex);
            }
            activity.menuClosed = true;
        }
        // Removing every listener, this one included, keeps a later start of the same animator
        // from showing the result again.
        animator.removeAllListeners();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
