/*
 * Fills the discount RecyclerView field of a ChessDiscountFragment from its inflated view, and
 * fails if the id is missing or the view is not a RecyclerView. unbind sets the field back to null
 * and throws if it is called a second time on the same binding, because target is cleared by the
 * first call.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class ChessDiscountFragment_ViewBinding implements Unbinder {
  public ChessDiscountFragment target;

  public ChessDiscountFragment_ViewBinding(ChessDiscountFragment target, View source) {
    this.target = target;

    target.recyclerChessDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_chess_discount, source, "field 'recyclerChessDiscount'"), R.id.recycler_chess_discount, "field 'recyclerChessDiscount'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    ChessDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChessDiscount = null;
  }
}
