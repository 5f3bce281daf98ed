/*
 * Binds the one RecyclerView of a BothSidesTabContentFragment by looking it up by id in the
 * inflated layout and casting it. unbind clears that field again.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class BothSidesTabContentFragment_ViewBinding implements Unbinder {
    public BothSidesTabContentFragment target;

    public BothSidesTabContentFragment_ViewBinding(BothSidesTabContentFragment target, View source) {
        this.target = target;

        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        BothSidesTabContentFragment target = this.target;
        // A second unbind fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
