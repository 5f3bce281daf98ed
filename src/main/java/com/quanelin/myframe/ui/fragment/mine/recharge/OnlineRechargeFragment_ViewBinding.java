/*
 * Binds OnlineRechargeFragment's list and refresh layout from the inflated view, and unbind clears
 * both fields once.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class OnlineRechargeFragment_ViewBinding implements Unbinder {
    public OnlineRechargeFragment target;

    /**
     * Each view is found by a required id lookup and cast to its field's type.
     */
    public OnlineRechargeFragment_ViewBinding(OnlineRechargeFragment target, View source) {
        this.target = target;

        target.recyclerRechargeDetail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recyclerRechargeDetail'"), R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
        target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.refreshLayout, source, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        OnlineRechargeFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerRechargeDetail = null;
        target.smartRefresh = null;
    }
}
