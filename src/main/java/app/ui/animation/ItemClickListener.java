package app.ui.animation;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.ItemHolder;
import app.ui.LiuhecaiAdapter;

import com.quanelin.myframe.R;

/**
 * A tap on a Mark Six ball picks it or, when picked, unpicks it (red ball and white number while picked), then tells
 * the adapter's listener which ball it was.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LiuhecaiAdapter adapter;
    public final ItemHolder holder;
    public final TextView ball;
    public final ConstraintLayout parent;
    public final int kind;

    public ItemClickListener(LiuhecaiAdapter adapter, ItemHolder holder, TextView ball, ConstraintLayout parent, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.ball = ball;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        parent.setSelected(!parent.isSelected());
        ball.setBackgroundResource(parent.isSelected() ? R.drawable.ball_red : R.drawable.liuhecai_ball_white);
        ball.setTextColor(parent.isSelected() ? Color.WHITE : Color.BLACK);
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.getBindingAdapterPosition(), view, adapter);
        }
    }
}
