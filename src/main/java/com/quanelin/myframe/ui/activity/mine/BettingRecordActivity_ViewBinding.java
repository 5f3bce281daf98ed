/*
 * Binds the betting-record screen's back button, title, tab strip and pager into the activity's
 * fields by id. The back button gets an ActivityClickListener built with this binding, the
 * activity and code 9, and the button is kept in backView so unbind can detach that listener.
 * unbind clears the fields and the listener, and throws if called again.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.R;

public class BettingRecordActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    public BettingRecordActivity target;

    public View backView;

    public BettingRecordActivity_ViewBinding(final BettingRecordActivity target, View source) {
        this.target = target;

        View view;
        // This lookup's description covers both the back field and its onClick method.
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Code 9 is passed along with both this binding and the activity.
        view.setOnClickListener(new ActivityClickListener(this, target, 9));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        BettingRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind call throws instead of repeating the work.
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removes the listener before dropping the reference, so the button no longer holds the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
