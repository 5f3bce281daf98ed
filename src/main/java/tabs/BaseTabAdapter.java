package tabs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import com.quanelin.myframe.R;

/**
 * Pages of fragments under a bar of tabs: a tab tap turns the pager to its page, and the tabs are bound again each
 * time the page changes (the subclass styles the selected one).
 */
public abstract class BaseTabAdapter extends FragmentPagerAdapter {
    public final List<String> titles = new ArrayList<>();
    public final List<TabViewHolder> tabs = new ArrayList<>();

    public BaseTabAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract BaseFragment createFragment(int position);

    public abstract void bindTab(TabViewHolder holder, String title, boolean sel);

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** Shows the titles as tabs in the bar, the pager paging through their fragments. */
    public void setup(ViewPager pager, ViewGroup bar, List<String> newTitles) {
        titles.clear();
        titles.addAll(newTitles);
        pager.setAdapter(this);
        bar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            TabViewHolder holder = new TabViewHolder(LayoutInflater.from(bar.getContext()).inflate(R.layout.item_room_tab, bar, false));
            int position = i;
            holder.itemView.setOnClickListener(v -> pager.setCurrentItem(position));
            bar.addView(holder.itemView);
            tabs.add(holder);
        }
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindTabs(position);
            }
        });
        bindTabs(pager.getCurrentItem());
    }

    void bindTabs(int selected) {
        for (int i = 0; i < tabs.size(); i++) {
            bindTab(tabs.get(i), titles.get(i), i == selected);
        }
    }
}
