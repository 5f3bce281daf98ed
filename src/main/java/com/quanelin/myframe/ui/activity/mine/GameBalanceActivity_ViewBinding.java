/*
 * Binds GameBalanceActivity's header title, list and refresh layout into its fields, and routes
 * clicks on the back view through ActivityClickListener. unbind reverses all of this and may be
 * called only once per binding.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanelin.myframe.R;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

@SuppressWarnings("all")
public class GameBalanceActivity_ViewBinding implements Unbinder {
    public GameBalanceActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    public View backView;

    public GameBalanceActivity_ViewBinding(final GameBalanceActivity target, View source) {
        this.target = target;

        View view;
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "method 'onClick'");
        backView = view;
        // The listener is given both this binding and the activity, plus the int 11, which is
        // passed as it stands.
        view.setOnClickListener(new ActivityClickListener(this, target, 11));
    }

    @Override
    public final void unbind() {
        GameBalanceActivity target = this.target;
        // target is nulled below, so a second unbind call lands here and throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headTitle = null;
        target.recycler = null;
        target.smartRefresh = null;

        // The listener refers to this binding and the activity, so it is removed before the view
        // reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
