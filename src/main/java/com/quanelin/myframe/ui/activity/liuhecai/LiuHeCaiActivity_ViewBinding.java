/*
 * Binding for LiuHeCaiActivity subclasses. The constructor finds and casts the liu_parent_layout
 * view but keeps it only in a local, then ends with throw null, which raises a
 * NullPointerException. unbind throws IllegalStateException on every call.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class LiuHeCaiActivity_ViewBinding implements Unbinder {
  public LiuHeCaiActivity_ViewBinding(LiuHeCaiActivity target, View source) {
    ConstraintLayout parentLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.liu_parent_layout, source, "field 'parentLayout'"), R.id.liu_parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    // No field receives the view, so binding always fails here.
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
