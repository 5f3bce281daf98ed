/*
 * Panel callback for a RoomGuardViewC: showing the panel sets the view's state to 1 before calling
 * RoomGuardViewC.refresh, while a retry refreshes with state left unchanged.
 */
package app.room.view;

import app.ui.panel.PanelCallback;
import app.ui.panel.PanelRetryCallback;

import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

public final class GuardViewCallback implements PanelCallback, PanelRetryCallback {
    public final RoomGuardViewC view;

    public GuardViewCallback(RoomGuardViewC view) {
        this.view = view;
    }

    @Override
    public final void onShow() {
        view.state = 1;
        RoomGuardViewC.refresh(view);
    }

    @Override
    public final void onRetry() {
        RoomGuardViewC.refresh(view);
    }
}
