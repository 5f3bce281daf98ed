package com.quanelin.myframe.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager made without a Context (LinearLayoutManager does not use the one it is given).
 */
public class XLinearLayoutManager extends LinearLayoutManager {
    public XLinearLayoutManager() {
        this(VERTICAL);
    }

    public XLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public XLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
