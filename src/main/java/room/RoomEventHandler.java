/*
 * Routes view callbacks to the room activity, with the action code from construction choosing the
 * branch. Action 0 treats the tag as a banner item, dismisses tipDialog and opens a tip, a confirm
 * dialog, the lottery screen or the item's link, depending on the item's type. Action 2 shows
 * hintView and clears the pending banner. Other codes dismiss tipDialog and open a room for the
 * item. onLoginSuccess posts message 0 to the activity handler and closes the join-failure dialog.
 */
package room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.ui.callback2.ViewEventListener;

import item.RoomItemListener;
import bean.BannerItem;
import listener.RoomEventListener;
import tip.ConfirmDialogFragment;
import tip.TipDialogFragment;

public final class RoomEventHandler implements ViewEventListener, RoomEventListener, RoomItemListener {
  public final int action;
  public final RoomMainActivity activity;
  public RoomEventHandler(RoomMainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onLoginSuccess() {
    activity.handler.sendEmptyMessage(0);
    // Needs joinFailedDialog to be set. Nulling it afterwards lets the join callback build a new
    // one.
    activity.joinFailedDialog.dismiss();
    activity.joinFailedDialog = null;
  }

  @Override
  public final void onViewEvent(int viewEvent, View v, Object tag) {
    // The branch depends on the action chosen at construction, not on viewEvent or v.
    switch(action)  {

      case 0:
        BannerItem item = (BannerItem)tag;
        activity.tipDialog.dismiss();
        // A null type skips every branch, including the link fallback.
        if(item.getType() != null) {
          switch (item.getType()) {
            case "2":
              new TipDialogFragment(1).show(activity.getSupportFragmentManager(), "Dialog");
              break;
            case "3":
              new TipDialogFragment(2).show(activity.getSupportFragmentManager(), "Dialog");
              break;
            case "4":
              new ConfirmDialogFragment().show(activity.getSupportFragmentManager(), "Dialog");
              break;
            case "6":
              activity.startActivity(new Intent(activity, DreamLotteryActivity.class));
              break;
            default:
              // Types other than 2, 3, 4 and 6 open the item's link, but only when the link is
              // non-empty.
              if (!TextUtils.isEmpty(item.getLink()))
                activity.openLink(item.getId(), item.getLink());
              break;
          }
        }
        break;
      case 2:
        BannerItem item2 = (BannerItem)tag;
        if(activity.hintView != null) {
          activity.hintView.setVisibility(View.VISIBLE);
        }
        activity.pendingBanner = null;
        break;
      default:
        BannerItem item1 = (BannerItem)tag;
        activity.tipDialog.dismiss();
        // Id 2001 goes to openRoom. Other ids open by name and icon when MyApplication marks them
        // special, and by icon alone otherwise.
        if(item1.getId() == 2001) {
          activity.openRoom(item1.getId());
        } else {
          if(MyApplication.isSpecialLottery(item1.getId())) {
            activity.openRoomByName(item1.getId(), item1.getName(), item1.getIcon());
          } else activity.openRoomByIcon(item1.getId(), item1.getIcon(), null);
        }
        break;
    }
  }
}
