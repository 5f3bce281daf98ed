/*
 * Wires GamePlayDescriptionActivity's views: the dim overlay is stored both in the target's
 * mainDim field and in this binding's mainDimView, and it gets an ActivityClickListener with index
 * 1. The header, recycler and frame are only found and cast into their fields. unbind clears the
 * four fields and then removes the overlay's listener.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import com.quanelin.myframe.R;

public class GamePlayDescriptionActivity_ViewBinding implements Unbinder {
  public GamePlayDescriptionActivity target;

  /**
   * The binding holds this reference so unbind can still reach the overlay after target.mainDim
   * has been nulled.
   */
  public View mainDimView;

  public GamePlayDescriptionActivity_ViewBinding(final GamePlayDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(R.id.mainDim, source, "field 'mainDim' and method 'OnClick'");
    // mainDim is declared as a plain View, so no cast is needed.
    target.mainDim = view;
    mainDimView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 1));
    target.toolBarBg = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.toolBarBg, source, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", LiuhecaiHeader.class);
    target.chooseActionRecycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
    target.frameLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    GamePlayDescriptionActivity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainDim = null;
    target.toolBarBg = null;
    target.chooseActionRecycler = null;
    target.frameLayout = null;

    mainDimView.setOnClickListener(null);
    mainDimView = null;
  }
}
