/*
 * Binds each String item to a ball TextView. When mHighlighted is set, every ball gets the white
 * background and black text; otherwise BetRules.applyBallStyle styles it from its text.
 */
package app.ui;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import app.thread.BetRules;

import com.quanelin.myframe.R;

public final class BallAdapter extends AdapterBase {

    /**
     * Applies to every row at once, not per item, and is read only in convert, so a change shows
     * after the rows are rebound.
     */
    public boolean mHighlighted;


    public BallAdapter(List list) {
        super(list, R.layout.item_liuhecai_ball);
    }

    @Override
    public final void convert(ItemHolder holder, Object dataObj) {
        String title = (String) dataObj;
        TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
        tvInfo.setText(title);
        if (mHighlighted) {
            tvInfo.setBackgroundResource(R.drawable.ball_white);
            tvInfo.setTextColor(ContextCompat.getColor(context, R.color.mark_six_clicked_item_text_color_black));
        } else {
            BetRules.applyBallStyle(tvInfo, title);
        }
    }
}
