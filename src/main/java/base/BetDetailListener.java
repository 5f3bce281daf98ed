package base;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import adapter.AdapterBase;
import adapter.ItemClickListener;

/**
 * Kind 21: a countdown that reports each second left and its end to a Tick. Kind 5: the delete button of a pick in
 * the bet popup of a LottertFragment drops that pick. Kind 4: a paid room's fee dialog is gone.
 */
public final class BetDetailListener implements ItemClickListener, DialogInterface.OnDismissListener {
    /** Told of each second left and of the end of a countdown. */
    public interface Tick {
        void onTick(long millisLeft);

        void onFinish();
    }

    public final int kind;
    public final Object owner;
    public CountDownTimer timer;

    public BetDetailListener(int kind) {
        this(kind, null);
    }

    public BetDetailListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void start(long millis, Tick tick) {
        stop();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tick.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                tick.onFinish();
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        LottertFragment fragment = (LottertFragment) owner;
        fragment.betList.remove(position);
        if (fragment.betList.isEmpty()) {
            fragment.betPopup.dismiss();
        } else {
            fragment.updateBetSummary(fragment.betList);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((room.PayFeeTask) owner).activity.payFeeShown = false;
    }
}
