/*
 * Runnable that performs one activity update picked by its action code. Code 0 refreshes the
 * adapter; code 1 loads through the presenter, ends loading and shows content; code 2 updates the
 * tabs; any other code posts message 0 to the activity handler.
 */
package room;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

public final class RoomMainTask implements Runnable {
  public final RoomMainActivity activity;
  public final int action;

  public RoomMainTask(RoomMainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: activity.adapter.notifyDataSetChanged(); break;
      case 1:
        activity.presenter.load();
        activity.presenter.setLoading(false);
        activity.presenter.showContent();
        break;
      case 2: activity.updateTabs(); break;
      default: activity.handler.sendEmptyMessage(0x0); break;
    }
  }
}
