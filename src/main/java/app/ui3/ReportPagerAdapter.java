/*
 * Creates report pages for a FragmentPagerAdapter. pageType picks the fragment class: 0 gives a
 * betting-game page, 1 a personal report, 2 a washing-code page and any other value a washing-code
 * detail page. The details and titles fields supply the fragment arguments, the page count and the
 * tab titles, and each page type reads them in its own combination.
 */
package app.ui3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;

import java.io.Serializable;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import bean.GameType;

public final class ReportPagerAdapter extends FragmentPagerAdapter {
    public final List details, titles;
    public final int pageType;
    public ReportPagerAdapter(FragmentManager fm, List details, List titles, int pageType) {
        super(fm);
        this.pageType = pageType;
        this.details = titles;
        this.titles = details;
    }

    @Override
    public final Fragment getItem(int index) {
        Fragment fragment;
        Bundle bundle;
        switch (pageType) {
            case 0: {
                fragment = new BettingGameFragment();
                bundle = new Bundle();
                // For page type 0, each entry of the titles field must be a GameType, and its id
                // becomes the fragment's type argument.
                bundle.putString("type", ((GameType) this.titles.get(index)).getId());
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                fragment = new PersonalReportFragment();
                bundle = new Bundle();
                // For page type 1, the GameType entries come from the details field instead.
                bundle.putString("type", ((GameType) this.details.get(index)).getId());
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                fragment = new WashingCadeFragment();
                bundle = new Bundle();
                // An index past the end of details gets a WashingCadeFragment with no arguments at
                // all instead of throwing.
                if (index < this.details.size()) {
                    bundle.putSerializable("data", (Serializable) this.details.get(index));
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
            default: {
                // Any page type other than 0, 1 or 2 gets a WashingCadeDetailFragment with an
                // empty argument bundle.
                fragment = new WashingCadeDetailFragment();
                bundle = new Bundle();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public final int getCount() {
        // Example: page type 2 with four titles and two details reports four pages. Pages 2 and 3
        // then fail the size check in getItem and receive no data.
        switch (pageType) {
            case 0: {
                return this.titles.size();
            }
            case 1: {
                return this.titles.size();
            }
            case 2: {
                return this.titles.size();
            }
            default: {
                return this.details.size();
            }
        }
    }

    @Override
    public final CharSequence getPageTitle(int index) {
        // Whichever list a branch reads here must hold CharSequence entries, such as String, or
        // the cast throws ClassCastException.
        switch (pageType) {
            case 0: {
                return (CharSequence) this.details.get(index);
            }
            case 1: {
                return (CharSequence) this.titles.get(index);
            }
            case 2: {
                return (CharSequence) this.titles.get(index);
            }
            default: {
                return (CharSequence) this.details.get(index);
            }
        }
    }
}
