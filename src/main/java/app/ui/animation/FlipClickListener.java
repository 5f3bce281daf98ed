package app.ui.animation;

import android.view.View;

import app.lottery.ui.LotteryMenuAdapter;
import listener.ItemListener;

/**
 * A tap on a card of a card grid (kind 3: a LotteryMenuAdapter in card mode) tells the grid's ItemListener which card.
 */
public final class FlipClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object owner;

    public FlipClickListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            ((ItemListener) ((LotteryMenuAdapter) owner).contextRef).onItemClick(position);
        }
    }
}
