/*
 * Binds CustomerServiceNewActivity's views from a root view, wires the back button's click, and
 * undoes both in unbind. The constructor looks up each required view by id and casts it to its
 * field's type. unbind clears those fields and removes the click listener.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import app.ui.click.ActivityClickListener;
import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class CustomerServiceNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public CustomerServiceNewActivity target;

    public View backView;

    public CustomerServiceNewActivity_ViewBinding(CustomerServiceNewActivity target, View source) {
        this.target = target;

        View view;
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The listener gets this binding, the target and the code 4.
        view.setOnClickListener(new ActivityClickListener(this, target, 4));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.linWeb = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        CustomerServiceNewActivity target = this.target;
        // A second unbind call finds target null and throws, so the bindings are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.linWeb = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
