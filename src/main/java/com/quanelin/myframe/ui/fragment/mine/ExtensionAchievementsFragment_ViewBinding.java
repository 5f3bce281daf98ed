/*
 * Fills the fragment's view fields from its inflated root. Each required view is looked up by id,
 * cast to its widget type and stored on the target. The search and reset views also get a click
 * listener that carries an index, 0 or 1. unbind reverses all of this and may run only once: it
 * clears target first, so a second call finds it null and throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listener.ExtensionAchievementsClickListener;
import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

/**
 * Binds ExtensionAchievementsFragment's views; the search and reset buttons go to its onClick.
 */
public class ExtensionAchievementsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses it as its once-only guard.
   */
  public ExtensionAchievementsFragment target;

  /**
   * Kept after binding so unbind can detach its click listener.
   */
  public View searchView;

  public View resetView;

  public ExtensionAchievementsFragment_ViewBinding(ExtensionAchievementsFragment target, View source) {
    this.target = target;

    target.etCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_code, source, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    searchView = ButterKnifeUtils.findRequiredView(R.id.extension_serch, source, "field 'extensionSerch' and method 'onClick'");
    target.extensionSerch = ButterKnifeUtils.castView(searchView, R.id.extension_serch, "field 'extensionSerch'", TextView.class);
    // Index 0 marks the search button; the reset button gets 1, so one listener class can tell the
    // two apart.
    searchView.setOnClickListener(new ExtensionAchievementsClickListener(target, 0));
    resetView = ButterKnifeUtils.findRequiredView(R.id.extension_reset, source, "field 'extensionReset' and method 'onClick'");
    target.extensionReset = ButterKnifeUtils.castView(resetView, R.id.extension_reset, "field 'extensionReset'", ImageView.class);
    resetView.setOnClickListener(new ExtensionAchievementsClickListener(target, 1));
    target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    // Read into a local first, so the fields can still be cleared after this.target is set to
    // null.
    ExtensionAchievementsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.extensionSerch = null;
    target.extensionReset = null;
    target.recycler = null;
    target.smartRefresh = null;

    // Removing the listeners drops their reference to the fragment, so the unbound fragment is no
    // longer held through these views.
    searchView.setOnClickListener(null);
    searchView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
