/*
 * Binds the account-details screen's views into the activity's fields by id, looking each one up
 * in the source view and casting it to the field's type. Three views also get an
 * AccountDetailsClickListener with codes 0, 1 and 2: back, the time selector and the game
 * selector. Those views are kept in fields so unbind can detach their listeners later. unbind
 * clears every bound field and listener once, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import app.ui3.AccountDetailsClickListener;

import com.quanelin.myframe.R;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value is how a repeated unbind is detected.
     */
    public AccountDetailsActivity target;

    /**
     * Kept only so unbind can remove its click listener. The same applies to the two fields below.
     */
    public View backView;

    public View selectTimeView;

    public View selectGameView;

    public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
        this.target = target;

        // Reused local for the views that need both a field assignment and a click listener.
        View view;
        target.tvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGame = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_game, source, "field 'tvGame'"), R.id.tv_game, "field 'tvGame'", TextView.class);
        target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The description names both the field and the onClick method this view serves. It is
        // passed along with the id to identify the binding.
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Code 0 is the back button; codes 1 and 2 below go to the time and game selectors.
        view.setOnClickListener(new AccountDetailsClickListener(target, 0));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.headRight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.layout_select_time, source, "field 'layoutSelectTime' and method 'onClick'");
        target.layoutSelectTime = ButterKnifeUtils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
        selectTimeView = view;
        view.setOnClickListener(new AccountDetailsClickListener(target, 1));
        view = ButterKnifeUtils.findRequiredView(R.id.layout_select_game, source, "field 'layoutSelectGame' and method 'onClick'");
        target.layoutSelectGame = ButterKnifeUtils.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
        selectGameView = view;
        view.setOnClickListener(new AccountDetailsClickListener(target, 2));
        target.layout11 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout11, source, "field 'layout11'"), R.id.layout11, "field 'layout11'", LinearLayout.class);
    }

    /**
     * Nulls target before clearing the fields, so any later call finds null and throws instead of
     * clearing twice.
     */
    @Override
    public final void unbind() {
        AccountDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTime = null;
        target.tvGame = null;
        target.recycler = null;
        target.back = null;
        target.headTitle = null;
        target.smartRefresh = null;
        target.headRight = null;
        target.rightImage = null;
        target.layoutSelectTime = null;
        target.layoutSelectGame = null;
        target.layout11 = null;

        // Detaches each stored view's listener, which holds the activity, before dropping the
        // stored reference.
        backView.setOnClickListener(null);
        backView = null;
        selectTimeView.setOnClickListener(null);
        selectTimeView = null;
        selectGameView.setOnClickListener(null);
        selectGameView = null;
    }
}
