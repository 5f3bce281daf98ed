/*
 * Click listener that, for every kind value, toggles the track menu of its PlayerControls owner
 * through the static PlayerControls.toggleTrackMenu; both switch branches do the same thing.
 */
package app.ui.animation;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final PlayerControls owner;

    public ClickHandler(PlayerControls owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                PlayerControls.toggleTrackMenu(owner);
                break;
            default:
                PlayerControls.toggleTrackMenu(owner);
                break;
        }
    }
}
