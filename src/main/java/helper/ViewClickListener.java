package helper;

import android.view.View;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

/**
 * The bound clicks of a LottertFragment (index 0 the bet button, 1 the recharge button): both go to its onClick.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final LottertFragment target;
    public final int index;

    public ViewClickListener(LottertFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
