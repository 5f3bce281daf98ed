/*
 * Dismiss listener for the room activity's dialogs, where the action code given at construction
 * picks which reference to clear. Codes 1 and 3 show hintView, drop the keyboard or room dialog
 * and refresh the views. Code 2 drops the static input dialog and refreshes. Codes 0 and 4 show
 * hintView and clear tipDialog. Any other code only hides the activity keyboard.
 */
package room;

import android.content.DialogInterface;
import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

public final class RoomDismissListener implements DialogInterface.OnDismissListener {
  public final RoomMainActivity activity;
  public final int action;
  public RoomDismissListener(RoomMainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch(action) {
      case 1:
        // The keyboard is hidden before the static reference is dropped, while the dialog can
        // still be reached.
        if(RoomMainActivity.keyboardDialog != null) {
          RoomMainActivity.keyboardDialog.hideKeyboard();
        }
        if(activity.hintView != null) {
          activity.hintView.setVisibility(View.VISIBLE);
        }
        RoomMainActivity.keyboardDialog = null;
        activity.refreshViews();
        break;
      case 3:
        if(activity.hintView != null) {
          activity.hintView.setVisibility(View.VISIBLE);
        }
        activity.roomDialog = null;
        activity.refreshViews();
        break;
      case 4:
        if(activity.hintView != null) {
          activity.hintView.setVisibility(View.VISIBLE);
        }
        activity.tipDialog = null;
        break;
      case 2:
        RoomMainActivity.roomInputDialog = null;
        activity.refreshViews();
        break;
      case 0:
        if(activity.hintView != null) {
          activity.hintView.setVisibility(View.VISIBLE);
        }
        activity.tipDialog = null;
        break;
      default:
        activity.keyboard.hideKeyboard();
        break;
    }
  }
}
