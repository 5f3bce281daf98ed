/*
 * Closes a BetPopup when one of its tab views is clicked. tabIndex records which tab the listener
 * was built for, but it does not change the outcome.
 */
package app.ui3;

import android.view.View;

import popup.BetPopup;

public final class TabClickListener implements View.OnClickListener {
    /**
     * The cases cover 1 to 7; an index of 0 or 8, or a negative one, reaches the default branch,
     * which does the same thing.
     */
    public final int tabIndex;
    public final BetPopup host;

    public TabClickListener(BetPopup host, int tabIndex) {
        this.tabIndex = tabIndex;
        this.host = host;
    }

    /**
     * Every branch ends in the same host.dismiss() call.
     */
    @Override
    public final void onClick(View v) {
        final BetPopup host = this.host;
        switch (this.tabIndex){
            case 1:
                host.dismiss();
                break;
            case 2:
                host.dismiss();
                break;
            case 3:
                host.dismiss();
                break;
            case 4:
                host.dismiss();
                break;
            case 5:
                host.dismiss();
                break;
            case 6:
                host.dismiss();
                break;
            case 7:
                host.dismiss();
                break;
            default:
                host.dismiss();
                break;
        }
    }
}
