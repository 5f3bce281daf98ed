/*
 * Handles the result of a room join request, keeping the room activity's attempt and failure
 * counters in step. Success resets the attempt count to 1 and refreshes the join state. Each error
 * also refreshes the join state and raises the count until it passes 20. After that, a
 * non-cancelable failure dialog is shown, but only while fewer than two failures have been counted
 * and no such dialog exists. Its buttons are wired to room click actions 3 and 4.
 */
package room;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import app.constraint.AppContextHolder;

import androidx.appcompat.app.AlertDialog;

import com.quanelin.myframe.R;

public final class JoinRoomCallback implements V2TIMCallback {
  public final RoomMainActivity activity;
  public JoinRoomCallback(RoomMainActivity activity) {
    this.activity = activity;
  }

  /**
   * Resets, loads and refreshes the activity's presenter, in that order.
   */
  public final void refreshRoomState() {
    activity.presenter.reset();
    activity.presenter.load();
    activity.presenter.refresh();
  }

  @Override
  public final void onSuccess() {
    AppContextHolder.log("发送加入消息===", "我真的发送了加入房间消息");
    activity.joinAttempts = 1;
    activity.refreshJoinState();
  }

  @Override
  public final void onError(int code, String desc) {
    activity.refreshJoinState();
    AppContextHolder.log("发送加入消息===", "加入房间失败");
    // While the count is 20 or less an error only increments it. A count of 20 becomes 21, so the
    // next error takes the dialog branch.
    if(activity.joinAttempts <= 20)
      activity.joinAttempts++;
    else {
      if(activity.joinFailures < 2) {
        activity.joinFailures++;
        if (activity.joinFailedDialog == null) {
          activity.joinFailedDialog = new AlertDialog.Builder(activity).create();
          Window dialogWindow = activity.joinFailedDialog.getWindow();
          // A transparent window background lets the inflated layout supply the dialog's visible
          // shape.
          dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_failed_join_im,
            null);
          activity.joinFailedDialog.setCancelable(false);
          activity.joinFailedDialog.setView(dialogView);
          activity.joinFailedDialog.show();
          // Resets attempts to 1 once the dialog opens, so another round of more than 20 errors is
          // needed before the failure counter can rise again.
          activity.joinAttempts = 1;
          dialogView.findViewById(R.id.et_cancel).setOnClickListener(new RoomClickListener(activity, 3));
          dialogView.findViewById(R.id.et_confirm).setOnClickListener(new RoomClickListener(activity, 4));
        }
      }
    }
  }
}
