/*
 * Holds the two clickable views of a SearchCustomerService after attaching ServiceClickListener
 * instances to them, so unbind can detach them later.
 */
package com.quanelin.myframe.view;

import android.view.View;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import listener.ServiceClickListener;

import com.quanelin.myframe.R;

public class SearchCustomerService_ViewBinding implements Unbinder {
  public SearchCustomerService target;

  public View customerView;

  public View searchLayoutView;

  public SearchCustomerService_ViewBinding(final SearchCustomerService target, View source) {
    this.target = target;

    View view;
    // The lookup is by id within source; the text describes the binding and is passed along with
    // it.
    view = ButterKnifeUtils.findRequiredView(R.id.customer, source, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new ServiceClickListener(target, 0));
    view = ButterKnifeUtils.findRequiredView(R.id.serch_layout, source, "method 'onClick'");
    searchLayoutView = view;
    view.setOnClickListener(new ServiceClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    // target is cleared before anything else, so a second unbind throws instead of running again;
    // afterwards both views lose their listeners and their references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    customerView.setOnClickListener(null);
    customerView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
