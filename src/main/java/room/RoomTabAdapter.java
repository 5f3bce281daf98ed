/*
 * Tab adapter with two modes chosen by type: type 0 builds room category tabs for the room
 * activity, and any other type builds ranking tabs for a ranking item. createFragment and bindTab
 * both branch on the same type, so source must be a room activity when type is 0 and a ranking
 * item otherwise, or the casts fail. bindTab caches the title view in the holder's views array, so
 * later binds skip findViewById.
 */
package room;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import app.room.view.RoomRankingItem;

import bean.RoomTabItem;

import base.BaseFragment;

import tabs.BaseTabAdapter;
import tabs.TabViewHolder;

import com.quanelin.myframe.R;

public final class RoomTabAdapter extends BaseTabAdapter {
  public final Object source;
  public final int type;
  public RoomTabAdapter(Object source, FragmentManager fm, int type) {
    super(fm);
    this.type = type;
    this.source = source;
  }

  public final BaseFragment createFragment(int position) {
    switch(type) {
      case 0:
        RoomMainActivity activity = ((RoomMainActivity)source);
        // The category comes from the activity's tab list at the same position, so tabItems must
        // hold at least position + 1 entries.
        int cate = ((RoomTabItem) activity.tabItems.get(position)).getClassfy();
        // The drawer is stored in a static field shared by every room tab fragment, so the value
        // set last applies to all of them.
        FragmentRightRoomTab.drawerLayout = activity.roomDrawalLayout;
        Bundle args = new Bundle();
        args.putInt("cate", cate);

        BaseFragment fragment = new FragmentRightRoomTab();
        fragment.setArguments(args);
        return fragment;
      case 1: default:
        Bundle rankingArgs = new Bundle();
        // The ranking type argument is just the tab position.
        rankingArgs.putInt("type", position);
        // Each new ranking fragment replaces the static current field and is appended to the
        // item's fragments list, so current points at the latest one created.
        FragmentRoomRanking.current = new FragmentRoomRanking();
        FragmentRoomRanking.current.setArguments(rankingArgs);
        ((RoomRankingItem) source).fragments.add(FragmentRoomRanking.current);
        return FragmentRoomRanking.current;
    }
  }

  public final void bindTab(TabViewHolder holder, String title, boolean sel) {
    switch(type) {
      case 0:
        SparseArray views = holder.views;
        View view = (View) views.get(R.id.tv);
        if (view == null) {
          view = holder.itemView.findViewById(R.id.tv);
          views.put(R.id.tv, view);
        }
        TextView tv = (TextView) view;
        // Selected room tabs get the accent color in bold, and the others dark gray in normal
        // weight.
        if (sel) {
          tv.setTextColor(0xFFE45540);
          tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
          tv.setTextColor(Color.DKGRAY);
          tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv.setText(title);
        break;
      case 1:
      default:
        SparseArray views2 = holder.views;
        View view2 = (View) views2.get(R.id.tv);
        if (view2 == null) {
          view2 = holder.itemView.findViewById(R.id.tv);
          views2.put(R.id.tv, view2);
        }
        TextView tv2 = (TextView) view2;
        // Ranking tabs stay white either way; selection only changes the font weight.
        if (sel) {
          tv2.setTextColor(Color.parseColor("#ffffff"));
          tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
          tv2.setTextColor(Color.parseColor("#ffffff"));
          tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv2.setText(title);
        break;
    }
  }
}
