package app.webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import event.RoomGuardEvent;

import org.greenrobot.eventbus.EventBus;

public final class ButtonClickListener
implements View.OnClickListener {
    public final int kind;

    public ButtonClickListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                int n = RoomGuardViewC.TYPE;
                RoomGuardEvent roomGuardEvent = new RoomGuardEvent();
                EventBus.getDefault().post(roomGuardEvent);
                return;
            }
            case 3: {
                int n = RoomGuardViewC.TYPE;
                RoomGuardEvent roomGuardEvent = new RoomGuardEvent();
                EventBus.getDefault().post(roomGuardEvent);
                return;
            }
            case 2: {
                int n = WebViewActivity.TYPE;
                return;
            }
            case 1: {
                int n = WebViewActivity.TYPE;
                return;
            }
            case 0: {
                int n = AgentWebActivity.TYPE;
                return;
            }
        }
    }
}
