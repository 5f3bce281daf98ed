/*
 * Fills the radio group, refresh layout and frame fields of a TaskActionFragment from its inflated
 * view, and fails if any id is missing or has the wrong widget type. unbind sets all three fields
 * back to null, which is why the fragment checks smartRefresh for null before calling it.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class TaskActionFragment_ViewBinding implements Unbinder {
  public TaskActionFragment target;

  public TaskActionFragment_ViewBinding(TaskActionFragment target, View source) {
    this.target = target;

    target.rgMain = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.frameLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    TaskActionFragment target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.smartRefresh = null;
    target.frameLayout = null;
  }
}
