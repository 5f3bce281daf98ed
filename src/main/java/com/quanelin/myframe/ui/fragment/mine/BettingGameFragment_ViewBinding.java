/*
 * Connects BettingGameFragment's annotated view fields to the views in its inflated layout, and
 * later disconnects them. The constructor looks up each required id in source, casts the view to
 * the field's type and assigns it into the fragment. The two selector rows also get click
 * listeners and are kept in viewSelectTime and viewSelectGame, so unbind can detach exactly those
 * listeners. unbind can succeed only once per binding.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listener.BettingGameClickListener;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class BettingGameFragment_ViewBinding implements Unbinder {
    public BettingGameFragment target;

    /**
     * Kept only so that unbind can remove the click listener from the same view it was set on.
     */
    public View viewSelectTime;
    public View viewSelectGame;

    public BettingGameFragment_ViewBinding(final BettingGameFragment target, View source) {
        this.target = target;

        View view;
        target.tvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGame = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_game, source, "field 'tvGame'"), R.id.tv_game, "field 'tvGame'", TextView.class);
        target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = ButterKnifeUtils.findRequiredView(R.id.layout_select_time, source, "field 'layoutSelectTime' and method 'onClick'");
        target.layoutSelectTime = ButterKnifeUtils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
        viewSelectTime = view;
        // This listener is tagged 0; the game row below uses 1. Both carry the fragment itself.
        view.setOnClickListener(new BettingGameClickListener(target,0));
        view = ButterKnifeUtils.findRequiredView(R.id.layout_select_game, source, "field 'layoutSelectGame' and method 'onClick'");
        target.layoutSelectGame = ButterKnifeUtils.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
        viewSelectGame = view;
        view.setOnClickListener(new BettingGameClickListener(target,1));
        target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        BettingGameFragment target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTime = null;
        target.tvGame = null;
        target.recycler = null;
        target.smartRefresh = null;
        target.layoutSelectTime = null;
        target.layoutSelectGame = null;
        target.layout = null;
        // Removing the listeners stops these views from holding a reference to the fragment after
        // unbinding.
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
        viewSelectGame.setOnClickListener(null);
        viewSelectGame = null;
    }
}
