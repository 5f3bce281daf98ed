/*
 * Binds the tab strip and content frame of a CommonMultipleBallsFragment by looking each view up
 * by id in the inflated layout and casting it to the field's type. unbind nulls both fields again.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class CommonMultipleBallsFragment_ViewBinding implements Unbinder {
    public CommonMultipleBallsFragment target;

    public CommonMultipleBallsFragment_ViewBinding(CommonMultipleBallsFragment target, View source) {
        this.target = target;

        target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.frameLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        CommonMultipleBallsFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.frameLayout = null;
    }
}
