/*
 * Click handler whose effect depends on the kind given at construction.
 */
package app.webview;

import android.view.View;

import event.RoomGuardEvent;

import org.greenrobot.eventbus.EventBus;

public final class ButtonClickListener
implements View.OnClickListener {
    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 do nothing. Kind 3 and every other value post a new RoomGuardEvent on
        // the default EventBus for its subscribers.
        switch (this.kind) {
            default: {
                RoomGuardEvent roomGuardEvent = new RoomGuardEvent();
                EventBus.getDefault().post(roomGuardEvent);
                return;
            }
            case 3: {
                RoomGuardEvent roomGuardEvent = new RoomGuardEvent();
                EventBus.getDefault().post(roomGuardEvent);
                return;
            }
            case 2: {
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                return;
            }
        }
    }
}
