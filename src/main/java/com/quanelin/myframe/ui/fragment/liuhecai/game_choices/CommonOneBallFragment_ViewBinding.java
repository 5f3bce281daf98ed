/*
 * Binds the tab strip and content frame of a CommonOneBallFragment by looking each one up by id in
 * the inflated layout and casting it to its field type. unbind sets both fields back to null.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class CommonOneBallFragment_ViewBinding implements Unbinder {
    public CommonOneBallFragment target;

    public CommonOneBallFragment_ViewBinding(CommonOneBallFragment target, View source) {
        this.target = target;

        target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.frameLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        CommonOneBallFragment target = this.target;
        // The first unbind nulls target, so any further call throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.frameLayout = null;
    }
}
