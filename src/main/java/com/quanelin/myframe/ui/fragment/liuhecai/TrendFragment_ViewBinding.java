/*
 * Connects a TrendFragment to its inflated layout. The constructor looks up each view by id in the
 * source view, casts it to the field's type, stores it in the fragment and attaches click
 * listeners to the two buttons. unbind reverses this by clearing the fragment's fields and
 * detaching the listeners, and it works only once per binding.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.SumTotalCardView;
import com.quanelin.myframe.ui.widget.TotalCodeCardView;

import binding.ButterKnifeUtils;
import app.ui.listener2.TrendClickListener;

import com.quanelin.myframe.R;

public class TrendFragment_ViewBinding implements Unbinder {
    public TrendFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still reach the buttons to remove their
     * listeners after those fields are nulled.
     */
    public View viewBetButton;
    public View viewWaitButton;

    public TrendFragment_ViewBinding(TrendFragment target, View source) {
        this.target = target;

        View view;
        view = ButterKnifeUtils.findRequiredView(R.id.viewBet, source, "field 'viewBet' and method 'OnClick'");
        target.viewBet = ButterKnifeUtils.castView(view, R.id.viewBet, "field 'viewBet'", TextView.class);
        viewBetButton = view;
        // The second argument tells the two listeners apart: 0 for viewBet and 1 for viewWait.
        view.setOnClickListener(new TrendClickListener(target, 0));
        view = ButterKnifeUtils.findRequiredView(R.id.viewWait, source, "field 'viewWait' and method 'OnClick'");
        target.viewWait = ButterKnifeUtils.castView(view, R.id.viewWait, "field 'viewWait'", TextView.class);
        viewWaitButton = view;
        view.setOnClickListener(new TrendClickListener(target, 1));
        target.parentLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.parentLayout, source, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
        target.totalCodeCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.totalCodeCard, source, "field 'totalCodeCard'"), R.id.totalCodeCard, "field 'totalCodeCard'", TotalCodeCardView.class);
        target.sumTotalrecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.sumTotalrecyclerView, source, "field 'sumTotalrecyclerView'"), R.id.sumTotalrecyclerView, "field 'sumTotalrecyclerView'", RecyclerView.class);
        target.totalCoderecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.totalCoderecyclerView, source, "field 'totalCoderecyclerView'"), R.id.totalCoderecyclerView, "field 'totalCoderecyclerView'", RecyclerView.class);
        target.sumTotalCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.sumTotalCard, source, "field 'sumTotalCard'"), R.id.sumTotalCard, "field 'sumTotalCard'", SumTotalCardView.class);
    }

    @Override
    public final void unbind() {
        TrendFragment target = this.target;
        // A second call finds target already null and throws, so unbind cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first and uses the local copy for the rest of the
        // method.
        this.target = null;

        target.viewBet = null;
        target.viewWait = null;
        target.parentLayout = null;
        target.totalCodeCard = null;
        target.sumTotalrecyclerView = null;
        target.totalCoderecyclerView = null;
        target.sumTotalCard = null;

        // Removes the listeners installed in the constructor, which were built with the fragment,
        // and then drops the button references.
        viewBetButton.setOnClickListener(null);
        viewBetButton = null;
        viewWaitButton.setOnClickListener(null);
        viewWaitButton = null;
    }
}
