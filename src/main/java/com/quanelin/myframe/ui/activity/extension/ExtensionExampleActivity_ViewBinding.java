/*
 * Wires ExtensionExampleActivity's views: the constructor looks up each required view in the
 * source, casts it into the target's field and gives the back arrow a click listener, and unbind
 * undoes this. The binding keeps its own reference to the back view so the listener can still be
 * removed after the target's fields are nulled.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.R;

public class ExtensionExampleActivity_ViewBinding implements Unbinder {
  public ExtensionExampleActivity target;

  public View backView;

  public ExtensionExampleActivity_ViewBinding(final ExtensionExampleActivity target, View source) {
    this.target = target;

    View view;
    target.shareIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.share_icon, source, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 0));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.emptyView = ButterKnifeUtils.findRequiredView(R.id.emptyView, source, "field 'emptyView'");
  }

  @Override
  public final void unbind() {
    ExtensionExampleActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.back = null;
    target.headTitle = null;
    target.emptyView = null;

    // Uses backView, not target.back, which was set to null just above.
    backView.setOnClickListener(null);
    backView = null;
  }
}
