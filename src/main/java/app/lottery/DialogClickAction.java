package app.lottery;

import android.content.DialogInterface;
import params.ButtonParams;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quanelin.myframe.ui.activity.extension.ExtensionExampleActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.BothSidesTabContentFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.callback.OnRefreshListener;
import app.gameui.HeaderCallback;
import app.lottery.ui.LotteryChoiceAdapter;
import model.BetItem2;
import presenter.LiveSearchPresenter;
import presenters.RunLotteryPresenter;

/**
 * One callback class serving several screens; kind says which screen's action it runs on owner.
 * Kind 14: the promotion guide's image load, whose failure shows the guide's empty view.
 * Kinds 24/25: pull to refresh of the activities/tasks tab reloads its categories.
 * Kind 19: pull to refresh of the live search runs the search again; 27: of the draw-results tab reloads the draws.
 * Kind 21: back on a paid room's fee dialog leaves the room.
 * Kinds 15/16: the back button of the coupon description and the Mark Six rules closes the screen.
 */
public final class DialogClickAction implements RequestListener<Drawable>, OnRefreshListener, ItemClickListener, DialogInterface.OnKeyListener,
        HeaderCallback {
    public final int kind;
    public final Object owner;

    public DialogClickAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (kind == 14) {
            ExtensionExampleActivity.showEmptyView((ExtensionExampleActivity) owner);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    /** Kind 20: the personal data's sex picker gives its cancel button the app's red. */
    public void applyTo(ButtonParams button) {
        button.textColor = ((android.content.Context) owner).getResources().getColor(com.quanelin.myframe.R.color.main_red);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        if (kind == 24) {
            ((ChildActionFragment) owner).presenter.loadCategories();
        } else if (kind == 25) {
            ((TaskActionFragment) owner).presenter.loadCategories();
        } else if (kind == 19) {
            LiveSerchActivity search = (LiveSerchActivity) owner;
            ((LiveSearchPresenter) search.presenter).search(search.pageHelper.getKeyword());
            refreshLayout.finishRefresh();
        } else if (kind == 27) {
            ((RunLotteryPresenter) ((RunLotteryFragment) owner).presenter).loadData();
        }
    }

    /**
     * Kind 26: a tap on a lottery option of a LottertFragment picks or unpicks it (the adapter toggles it on rebind).
     * Kind 28: a tap on a ball of a Mark Six both-sides tab picks or unpicks its number.
     */
    @Override
    public void onItemClick(int position, android.view.View view, AdapterBase adapter) {
        if (kind == 28) {
            List picks = ((BothSidesTabContentFragment) owner).items;
            if (!picks.remove(adapter.data.get(position))) {
                picks.add(adapter.data.get(position));
            }
            return;
        }
        LotteryChoiceAdapter choices = ((LottertFragment) owner).lotteryChoiceAdapter;
        choices.selectedId = ((BetItem2) choices.data.get(position)).getId();
        choices.notifyItemChanged(position);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (kind == 21 && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            ((room.PayFeeTask) owner).activity.finish();
            return true;
        }
        return false;
    }

    /** Kinds 15/16: the title bar's back button closes the screen. */
    @Override
    public void onAction() {
        ((android.app.Activity) owner).finish();
    }
}
