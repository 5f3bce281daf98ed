/*
 * Detects soft keyboard show and hide from changes in the visible window height on each global
 * layout pass. The first pass only records a baseline in keyboardState.lastHeight. Later passes
 * compare the current height with that baseline, and a change of more than 200 pixels either way
 * sets the bet detail view's keyboardShown flag and moves the baseline. On a hide, the room
 * activity's dialog is also dismissed when a room handler exists.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import bet.BetDetailView;
import betdetail.BetDetailListener;
import keyboard.KeyboardState;
import room.RoomEventHandler;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    /**
     * Holds the shared baseline height, where 0 means no baseline has been recorded yet.
     */
    public final KeyboardState keyboardState;
    public final BetDetailListener callback;

    public KeyboardVisibilityListener(View rootView, KeyboardState keyboardState,
                                      BetDetailListener callback) {
        this.rootView = rootView;
        this.keyboardState = keyboardState;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff;
        int currentHeight = r.height();
        KeyboardState keyboardState = this.keyboardState;
        int initialHeight = keyboardState.lastHeight;
        if (initialHeight == 0) {
            keyboardState.lastHeight = currentHeight;
            return;
        }
        // For example, with a baseline of 1800, a frame of 1000 gives a difference of 800, which
        // means shown. Going back to 1800 gives -800, which means hidden. A change of 200 or less
        // leaves the baseline as it is, so the next pass is measured against the older value.
        heightDiff = initialHeight - currentHeight;
        if (heightDiff > 200) {
            if (callback != null) {
                System.out.println("ttt");
                ((BetDetailView) callback.detailView).keyboardShown = true;
                RoomEventHandler roomEventHandler = ((BetDetailView) callback.detailView).roomHandler;
            }
            keyboardState.lastHeight = currentHeight;
        } else if (heightDiff < -200) {
            if (callback != null) {
                System.out.println("ttt");
                ((BetDetailView) callback.detailView).keyboardShown = false;
                RoomEventHandler roomEventHandler = ((BetDetailView) callback.detailView).roomHandler;
                // The dialog is dismissed only when the view has a room handler.
                if (roomEventHandler != null) {
                    roomEventHandler.activity.dialog.dismiss();
                }
            }
            keyboardState.lastHeight = currentHeight;
        }
    }
}
