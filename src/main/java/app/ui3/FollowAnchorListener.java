/*
 * Handles taps on FollowAnchorActivity's list of followed anchors. A click unfollows the anchor
 * through the activity's presenter and drops it from anchorList. A long press on a live anchor
 * opens RoomMainActivity with the whole list. Both methods ignore positions at or past the end of
 * the list.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.io.Serializable;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import net.NetClient;
import presenter.FollowAnchorPresenter;
import request.BettingClickListener;

public final class FollowAnchorListener implements ItemClickListener {
    public final FollowAnchorActivity activity;

    public FollowAnchorListener(FollowAnchorActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onItemClick(int position, View view, AdapterBase adapter) {
        final FollowAnchorActivity activity = this.activity;
        if (position < activity.anchorList.size()){
            activity.showLoading();
            BettingClickListener request = new BettingClickListener();
            // The id is read before the remove below, because removing first would shift a
            // different anchor into this position.
            request.setAnchorId(activity.anchorList.get(position).getId());
            ((FollowAnchorPresenter) activity.presenter).unfollow(request);
            activity.anchorList.remove(position);
        }
    }

    public final void onItemChildLongClick(int position, View view, AdapterBase adapter) {
        final FollowAnchorActivity activity = this.activity;
        if (position < activity.anchorList.size()) {
            final NetClient record = activity.anchorList.get(position);
            // Calling equals on "1" avoids a NullPointerException when getLiveIn returns null; any
            // value other than "1" leaves the long press with no effect.
            boolean live_in = "1".equals(record.getLiveIn());
            if (live_in) {
                Intent intent = new Intent(activity, RoomMainActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("videoListBean", activity.anchorModel);
                intent.putExtra("cate", -1);
                intent.putExtra("record", (Serializable)record);
                intent.putExtra("records", (Serializable)activity.anchorList);
                activity.startActivity(intent);
            }
        }
    }
}
