package app.runnable;

import app.room.view.CaipiaoAnimListener;
import app.room.view.ControlAnimListener;
import app.room.view.WheelBulletinAnimListener;

/**
 * A bulletin's shown time is over: code 23 plays the win bulletin out, 29 the draw bulletin, 1 the turntable
 * bulletin (the listener that posted it names the view).
 */
public final class ActionRunnable implements Runnable {
    public final int code;
    public final Object listener;

    public ActionRunnable(int code, Object listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (code == 23) {
            ((CaipiaoAnimListener) listener).view.playOut();
        } else if (code == 29) {
            ((ControlAnimListener) listener).target.playOut();
        } else {
            ((WheelBulletinAnimListener) listener).view.playOut();
        }
    }
}
