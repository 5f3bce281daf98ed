/*
 * Maps the checked radio button to its position among the group's children. It then switches the
 * owning fragment, a ChildActionFragment for kind 1 and a TaskActionFragment for any other kind,
 * to the tab fragment at that position and records it as selectedIndex.
 */
package listeners;

import android.widget.RadioGroup;

import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;

/**
 * The category buttons of the activities tab (kind 1) and the tasks tab (kind 2): the checked button's page is shown.
 */
public final class CategoryCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object fragment;

    public CategoryCheckListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index depends on child order, so the buttons must be direct children in the same
        // order as tabFragments.
        int index = group.indexOfChild(group.findViewById(checkedId));
        // This returns when the check is cleared (checkedId -1 finds no view) or when the id is
        // not a direct child, so no tab is switched.
        if (index < 0) {
            return;
        }
        if (kind == 1) {
            ChildActionFragment page = (ChildActionFragment) fragment;
            page.selectedIndex = index;
            page.switchFragment(page.currentFragment, page.tabFragments.get(index));
        } else {
            TaskActionFragment page = (TaskActionFragment) fragment;
            page.selectedIndex = index;
            page.switchFragment(page.currentFragment, page.tabFragments.get(index));
        }
    }
}
