package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The trend card of the draws' sums (a TotalCodeCardView).
 */
public class SumTotalCardView extends TotalCodeCardView {
    public SumTotalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
