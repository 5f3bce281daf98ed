/*
 * Binds the tab strip and content frame of a GameBothSidesFragment by looking each view up by id
 * in the inflated layout and casting it. unbind clears both fields so the fragment no longer holds
 * the views.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class GameBothSidesFragment_ViewBinding implements Unbinder {
    public GameBothSidesFragment target;

    public GameBothSidesFragment_ViewBinding(GameBothSidesFragment target, View source) {
        this.target = target;

        target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.frameLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        GameBothSidesFragment target = this.target;
        // Guards against a repeated unbind: target is null after the first call, so this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.frameLayout = null;
    }
}
