package app.ui;

import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.lottery.DialogClickAction;
import app.ui.animation.ItemClickListener;

import adapter.AdapterBase;
import adapter.ItemHolder;
import model.BetItem2;

import com.quanelin.myframe.R;

/**
 * Two-level adapter: outer rows hold a zodiac option (BetItem2) and show an inner type-0 adapter over that
 * group's codes; inner rows are single balls.
 */
public final class LiuhecaiAdapter extends AdapterBase {

    /**
     * 1: both-sides layout, anything else: single ball layout
     */
    public final int layoutType;

    public final DialogClickAction listener;

    public LiuhecaiAdapter(List list, DialogClickAction listener, int layoutType) {
        // The layout is chosen once from layoutType, so convert must only bind views that exist in
        // that layout.
        super(list, layoutType != 1 ? R.layout.item_liuhecai_one_ball : R.layout.item_liuhecai_both_sides);
        this.layoutType = layoutType;
        this.listener = listener;
    }

    @Override
    public final void convert(ItemHolder holder, Object dataObj) {
        // Type 0 expects String items and every other value expects BetItem2 (zodiac) items; a mismatch
        // fails the cast.
        switch (layoutType) {
            case 0: {
                String title = (String) dataObj;
                ConstraintLayout parent = (ConstraintLayout) holder.getView(R.id.parent);
                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvOdds = (TextView) holder.getView(R.id.tvOdds);
                parent.setBackgroundColor(ContextCompat.getColor(context, R.color.liuhecai_game_1st_row_bg));
                tvInfo.setBackground(AppCompatResources.getDrawable(context, R.drawable.liuhecai_ball_white));
                tvInfo.setText(title);
                ItemClickListener l = new ItemClickListener(this, holder, tvInfo, parent, 1);
                parent.setOnClickListener(l);
                break;
            }
            default: {
                BetItem2 info = (BetItem2) dataObj;
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                // A new inner adapter on each bind stops a recycled row from showing the previous
                // group's codes; the listener is shared with the outer adapter.
                LiuhecaiAdapter odd = new LiuhecaiAdapter(info.getShengXiaoCodes(), listener, 0);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2, 1, false));
                recyclerView.setAdapter(odd);
                break;
            }
        }
    }

}
