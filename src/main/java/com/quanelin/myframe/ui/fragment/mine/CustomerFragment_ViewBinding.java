/*
 * Assigns CustomerFragment's recyclerCustomer and linWeb from their required ids in source,
 * casting each view to its field type, and clears both fields again in unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class CustomerFragment_ViewBinding implements Unbinder {
    public CustomerFragment target;

    public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
        this.target = target;

        target.recyclerCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_customer, source, "field 'recyclerCustomer'"), R.id.recycler_customer, "field 'recyclerCustomer'", RecyclerView.class);
        target.linWeb = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        CustomerFragment target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerCustomer = null;
        target.linWeb = null;
    }
}
