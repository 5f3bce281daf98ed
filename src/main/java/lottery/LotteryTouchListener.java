/*
 * Touch handler with two modes: type 0 forwards a finger-down to the lottery activity and consumes
 * it, and any other type drives the idle check of a RoomMsgView.
 */
package lottery;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import app.room.view.RoomMsgView;

public final class LotteryTouchListener implements View.OnTouchListener {

    public final int type;
    public final Object target;
    public LotteryTouchListener(int type, Object target){
        this.type = type;
        this.target = target;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0 -> {
                DreamLotteryActivity activity = (DreamLotteryActivity) target;
                // Only ACTION_DOWN is consumed; other actions fall through to return false.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    activity.handleTouchDown();
                    return true;
                }
            }
            default -> {
                RoomMsgView roomMsgView = (RoomMsgView) target;
                // Every event first clears idleCheckRunning; a move then disables idle checking
                // and removes any pending idleChecker, and lifting the finger re-enables it and
                // restarts the check through checkIdle.
                roomMsgView.idleCheckRunning = false;
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Log.d("mars-dev", "MOVE");
                    roomMsgView.idleCheckRunning = false;
                    Log.d("EVENTXX", "MOVE");
                    roomMsgView.idleCheckEnabled = false;
                    roomMsgView.handler.removeCallbacks(roomMsgView.idleChecker);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("mars-dev", "UP");
                    roomMsgView.idleCheckEnabled = true;
                    roomMsgView.idleCheckRunning = false;
                    roomMsgView.checkIdle();
                }
            }
        }
        // Returning false lets the view go on handling the event as usual.
        return false;
    }
}
