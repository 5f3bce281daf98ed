package actions;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import popup.BetPopup;
import presenter.WithdrawalPresenter;
import response.WithdrawalPassword;

/**
 * A popup button of the withdraw screen, by kind: 9 sends the withdrawal password typed in the PIN field (the
 * reply goes on to the withdrawal), 10 closes the result popup.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) target;
            WithdrawalPassword request = new WithdrawalPassword();
            request.setPassword(((PinEntryEditText) arg).getText().toString());
            fragment.showLoading();
            ((WithdrawalPresenter) fragment.presenter).checkPassword(request);
        } else if (kind == 10) {
            ((BetPopup) arg).dismiss();
        }
    }
}
