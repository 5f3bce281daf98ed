/*
 * Shows each drawn number of a draw as one ball row of the ball layout, putting the code text in
 * the num view.
 */
package number;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;

import com.quanelin.myframe.R;

/**
 * The drawn numbers of a draw row, one ball each.
 */
public class NumberAdapter extends AdapterBase {
    public final int lotteryId;

    public NumberAdapter(int lotteryId, List<String> codes) {
        super(codes, R.layout.item_liuhecai_winner_ball_bets);
        this.lotteryId = lotteryId;
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        // Items must be Strings, as the List<String> the constructor takes ensures.
        holder.setText(R.id.num, (String) item);
    }
}
