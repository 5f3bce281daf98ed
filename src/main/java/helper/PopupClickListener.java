package helper;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

/**
 * The buttons of a LottertFragment's bet popup: kind 0 places the bet, 1 closes the popup, 2 opens the recharge screen.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final LottertFragment fragment;
    public final int kind;

    public PopupClickListener(LottertFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.presenter.bet(fragment.betOrder);
        } else if (kind == 1) {
            fragment.betPopup.dismiss();
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), RechargeActivity.class));
        }
    }
}
