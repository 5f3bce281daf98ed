/*
 * Timer task that asks the viewer to confirm before entering a paid live room, then records the
 * room. It clears the activity's earlier pay state and builds a non-cancelable confirm dialog
 * whose text combines the room's live fee with the configured currency name. It shows the dialog
 * and sets payFeeShown. When a current room is held, it appends that room's id and the current
 * time to the account's joined-room list and saves the list as JSON under "payfee", unless the id
 * is already listed.
 */
package room;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import account.AccountManager;
import app.lottery.DialogClickAction;
import base.BetDetailListener;
import base.DialogClickListener;
import bean.JoinedRoomInfo;
import callback.DialogCallback;
import app.common.JsonUtils;
import app.dispatch.ConfigManager;
import dialogimpl.ConfirmDialoger;
import holder.CurrentRoomHolder;
import app.ui.dialog.ConfirmView;

public final class PayFeeTask extends TimerTask {
  public final RoomMainActivity activity;

  public PayFeeTask(RoomMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Clearing first drops any earlier confirm state before payConfirm is replaced.
    activity.clearPayState();
    activity.payConfirm = new ConfirmView(activity);
    activity.payConfirm.setTitle("付费直播");
    activity.payConfirm.setCancelText("取消");
    activity.payConfirm.setConfirmText("确定");
    activity.payConfirm.setContentText("主播开启了付费直播," + activity.roomInfo.getData().getLive_fee() + MyApplication.initActModel.getData().getLive_config().getDiamond_name() + "/场,是否进入?或滑动下一个");
    activity.payConfirm.listener = new DialogClickListener(1, this);
    ((ConfirmDialoger) activity.payConfirm.getDialoger()).setCallback(new DialogCallback());
    ((ConfirmDialoger) activity.payConfirm.getDialoger()).setCancelable(false);
    ((ConfirmDialoger) activity.payConfirm.getDialoger()).show();
    activity.payFeeShown = true;
    ((ConfirmDialoger) activity.payConfirm.getDialoger()).clickAction = new DialogClickAction(21, this);
    ((ConfirmDialoger) activity.payConfirm.getDialoger()).detailListener = new BetDetailListener(4, this);
    List roomList = AccountManager.getInstance().getJoinedRooms();
    if (CurrentRoomHolder.room != null) {
      // A missing or empty stored list starts a fresh one holding just this room.
      if (roomList == null || roomList.size() == 0) {
        roomList = new ArrayList();
        JoinedRoomInfo info = new JoinedRoomInfo();
        info.setRoomId("" + CurrentRoomHolder.room.getRoom_id());
        info.setTime(System.currentTimeMillis());
        roomList.add(info);
        // When no Gson instance is set, null is stored under the key.
        String data = JsonUtils.GSON == null ? null : JsonUtils.GSON.toJson(roomList);
        ConfigManager.getInstance().put("payfee", data);
      }
      else {
        boolean alreadyJoined = false;
        
        // Ids are compared as text built with "" + so numeric room ids match the stored strings.
        // The scan does not stop at the first match.
        for (int i = 0; i < roomList.size(); i++) {
          if ((((JoinedRoomInfo) roomList.get(i)).getRoomId()).equals("" + CurrentRoomHolder.room.getRoom_id())) {
            alreadyJoined = true;
          }
        }
        // A repeated room returns without writing, so the saved list keeps the first time recorded
        // for it.
        if (alreadyJoined) {
          return;
        }
        JoinedRoomInfo info = new JoinedRoomInfo();
        info.setRoomId("" + CurrentRoomHolder.room.getRoom_id());
        info.setTime(System.currentTimeMillis());
        roomList.add(info);
        String data = JsonUtils.GSON == null ? null : JsonUtils.GSON.toJson(roomList);
        ConfigManager.getInstance().put("payfee", data);
      } 
    }
  }
}
