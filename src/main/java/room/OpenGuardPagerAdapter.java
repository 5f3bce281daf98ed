/*
 * Pages between two guard fragments of the open-guard activity. Position 0 is built from the
 * activity's firstGuard and position 1 from secondGuard, and each fragment is also given its
 * position.
 */
package room;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

public final class OpenGuardPagerAdapter extends FragmentPagerAdapter {
  public final OpenGuardActivity activity;
  public OpenGuardPagerAdapter(OpenGuardActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public final int getCount() {
    // Fixed count, so getItem only receives positions 0 and 1.
    return 2;
  }

  @Override
  public final Fragment getItem(int position) {
    // Any position other than 0 falls through to secondGuard.
    if(position == 0)
      return FragmentOpenGuard.newInstance(activity.firstGuard, position);
    else return FragmentOpenGuard.newInstance(activity.secondGuard, position);
  }
}
