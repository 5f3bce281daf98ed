package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.widget.GridView;

import app.gameui.KeyboardItemClickListener;
import app.ui.dialog.MenuAdapter;

/**
 * A number pad: its keys in a three-column grid (position 9 the delete key, 11 in red).
 */
public class Keyboard extends GridView {
    public static int DEFAULT_KEY = -1;

    public final Context context;
    public String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "."};

    public Keyboard(Context context) {
        super(context);
        this.context = context;
        setNumColumns(3);
        setAdapter(new MenuAdapter(this, 1));
        setOnItemClickListener(new KeyboardItemClickListener(this));
    }
}
