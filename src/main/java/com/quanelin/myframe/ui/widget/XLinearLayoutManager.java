package com.quanelin.myframe.ui.widget;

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
}
