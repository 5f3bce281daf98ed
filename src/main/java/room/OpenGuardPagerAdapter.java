package room;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u694_2;

import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

import pager.PagerFragmentManager;

/**
 * Always two pages. Position 0 uses firstGuard and every other position uses secondGuard.
 */
public final class OpenGuardPagerAdapter extends u694_2 {
  public final OpenGuardActivity activity;
  public OpenGuardPagerAdapter(OpenGuardActivity activity, PagerFragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public final int ਜ਼() {
    // Fixed count, so ᖐ only receives positions 0 and 1.
    return 2;
  }

  @Override
  public final Fragment ᖐ(int position) {
    if(position == 0)
      return FragmentOpenGuard.newInstance(activity.firstGuard, position);
    else return FragmentOpenGuard.newInstance(activity.secondGuard, position);
  }
}
