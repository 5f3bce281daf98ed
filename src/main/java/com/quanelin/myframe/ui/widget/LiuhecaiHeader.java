package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.gameui.HeaderCallback;
import app.gameui.HeaderClickListener;

/**
 * The title bar of the Mark Six screens.
 */
public class LiuhecaiHeader extends LinearLayout {
    /** Marks a header event (HeaderClickListener reads it before each action). */
    public static final int HEADER_ID = 0;

    public final ImageView backView;
    public final TextView titleView;
    public final ImageView imgArrow;

    /** A back button, the title and the arrow that tells the title opens a panel. */
    public LiuhecaiHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.liuhecai_back);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        imgArrow = new ImageView(context);
        imgArrow.setImageResource(R.drawable.liuhecai_arrow);
        imgArrow.setVisibility(GONE);
        addView(backView);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(imgArrow);
    }

    public void setBackAction(HeaderCallback action) {
        backView.setOnClickListener(new HeaderClickListener(action, 0));
    }

    public void setHeaderTitle(String title) {
        titleView.setText(title);
    }

    /** Style 2 shows the arrow of a title that opens a panel; other styles a plain title. */
    public void setStyle(int style) {
        imgArrow.setVisibility(style == 2 ? VISIBLE : GONE);
    }

    public View getimgArrow() {
        return imgArrow;
    }
}
