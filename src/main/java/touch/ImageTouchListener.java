/*
 * Moves the image by the finger's raw-screen movement, kept inside the parent's bounds. Down
 * returns false, and moves under 8 pixels of travel from the down point return false too, so a
 * small touch is left to the click listener; once moved is set, the rest of that gesture, up
 * included, is consumed.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a floating image (kind 1: the home promotion button) inside its parent; a touch that does not move is left
 * to the image's click listener.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final int kind;
    public final View parent;
    public final View image;
    public float lastX;
    public float lastY;
    public boolean moved;

    public ImageTouchListener(int kind, View parent, View image) {
        this.kind = kind;
        this.parent = parent;
        this.image = image;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Travel adds both axes: dx 5 and dy 2 give 7, still a tap; dx 5 and dy 3 give 8
                // and start the drag.
                if (!moved && Math.abs(dx) + Math.abs(dy) < 8) {
                    return false;
                }
                moved = true;
                // An image wider than its parent is pinned at 0, because the negative upper bound
                // loses to the max with 0.
                image.setX(Math.max(0, Math.min(parent.getWidth() - image.getWidth(), image.getX() + dx)));
                image.setY(Math.max(0, Math.min(parent.getHeight() - image.getHeight(), image.getY() + dy)));
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return moved;
        }
    }
}
