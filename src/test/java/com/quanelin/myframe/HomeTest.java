package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.youth.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    MainActivity main;

    /** A kept login, from the app's start to MainActivity's home tab. */
    MainActivity startLoggedIn() throws Exception {
        ConfigManager.getInstance().put("token", "t1");
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        return main = (MainActivity) launch();
    }

    /** The view of the home tab's page (0 hot, 1 draw results). */
    View page(int index) {
        return ((Fragment) ((HomeFragment) main.fragments.get(0)).pageFragments.get(index)).getView();
    }

    /** The view of MainActivity's tab, once a tap on it has shown it. */
    View tab(int index) throws Exception {
        main.bottomNavigationBar.selectTab(index);
        waitUntil(() -> main.fragments.get(index).getView() != null);
        return main.fragments.get(index).getView();
    }

    /** The list, laid out, once it has more rows than the given count. */
    static RecyclerView rows(View root, int id, int moreThan) throws Exception {
        RecyclerView recycler = root.findViewById(id);
        waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > moreThan);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 40000);
        return recycler;
    }

    static int count(RecyclerView recycler) {
        return recycler.getAdapter().getItemCount();
    }

    /** The hot tab shows the stand-in's banners and rooms; load-more appends page 2, a pull reloads page 1. */
    @Test
    public void hotRoomsPageAndRefresh() throws Exception {
        startLoggedIn();
        RecyclerView rooms = rows(page(0), R.id.recycler_lottery_live, 1);
        assertEquals(1 + 20, count(rooms));
        assertTrue(visibleText(rooms).contains("Room 1\nAnchor 1\n"));
        Banner banner = page(0).findViewById(R.id.banner);
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 3);
        SmartRefreshLayout refresh = page(0).findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        assertEquals(1 + 40, count(rows(page(0), R.id.recycler_lottery_live, 21)));
        refresh.autoRefresh();
        waitUntil(() -> count(rooms) == 21 && !refresh.refreshing);
    }

    /** The home tab's hot and draw tabs and customer button; its search box opens the live search, which shows only the rooms whose title holds the text. */
    @Test
    public void searchShowsMatchingRooms() throws Exception {
        startLoggedIn();
        View home = main.fragments.get(0).getView();
        assertTrue(visibleText(home).startsWith("热门\n开奖\n"));
        home.findViewById(R.id.customer).performClick();
        assertEquals(CustomerServiceNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitUntil(() -> true);
        home.findViewById(R.id.serch_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveSerchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = start(next);
        ((EditText) search.findViewById(R.id.et_serch)).setText("Room 4");
        RecyclerView found = rows(search.getWindow().getDecorView(), R.id.recycler_follow, 1);
        assertEquals(7, count(found));
        assertTrue(visibleText(found).contains("Room 45\n") && !visibleText(found).contains("Room 1"));
        ((EditText) search.findViewById(R.id.et_serch)).setText("nothing");
        waitUntil(() -> count(found) == 1 && found.getAdapter().getItemViewType(0) == adapter.AdapterBase.EMPTY_VIEW);
    }

    /** A logged-in user gets the notice popup, showing the first notice. */
    @Test
    public void noticePopupForLoggedInUser() throws Exception {
        startLoggedIn();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(visibleText(popup.getContentView()).contains("Welcome back"));
        popup.getContentView().findViewById(R.id.notice_close).performClick();
        assertFalse(popup.isShowing());
    }

    /** A guest on the home tab gets the rooms but no notice popup. */
    @Test
    public void noNoticeForGuest() throws Exception {
        MainAPP.checkLine(new BasePresenter());
        waitUntil(() -> MainAPP.line != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows(page(0), R.id.recycler_lottery_live, 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** The draw-results tab lists each lottery's latest draw; a row opens that lottery's draw history, paged. */
    @Test
    public void drawResultOpensHistory() throws Exception {
        startLoggedIn();
        RecyclerView draws = rows(page(1), R.id.recycler_lottery_open, 0);
        assertEquals(5, count(draws));
        assertTrue(visibleText(draws).contains("Lottery 2\n20030\n"));
        draws.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("id", 0));
        Activity history = start(next);
        View root = history.getWindow().getDecorView();
        RecyclerView issues = rows(root, R.id.recycler_lottery_detail, 0);
        assertEquals(20, count(issues));
        assertTrue(visibleText(issues).contains("20030"));
        ((SmartRefreshLayout) root.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitUntil(() -> count(issues) == 30);
    }

    /** The Live tab pages through the rooms live now; the Follow tab shows the followed rooms, one page, no load-more. */
    @Test
    public void liveAndFollowTabs() throws Exception {
        startLoggedIn();
        View live = tab(1);
        assertEquals(20, count(rows(live, R.id.recycler, 0)));
        SmartRefreshLayout liveRefresh = live.findViewById(R.id.smart_refresh);
        assertTrue(liveRefresh.autoLoadMore());
        waitUntil(() -> count(live.findViewById(R.id.recycler)) == 30);
        assertFalse(liveRefresh.enableLoadMore);
        View follow = tab(2);
        assertEquals(9, count(rows(follow, R.id.recycler, 0)));
        assertTrue(visibleText(follow).contains("Room 5\n"));
        assertFalse(((SmartRefreshLayout) follow.findViewById(R.id.smart_refresh)).autoLoadMore());
    }
}
