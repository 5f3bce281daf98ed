package com.quanelin.myframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.ConfigManager;

/** Base of the mine screens' tests: a signed-in member, from the app's start to the screen a Mine tab entry opens. */
public abstract class MineBase extends AppTest {
    protected MainActivity main;
    protected Map<String, Object> account;

    /** A member (id 7) known to the server with the phone ("" for a guest) and balance, signed in; the app started on its Mine tab. */
    protected View mineTab(String phone, String balance) throws Exception {
        account = member(7, phone, balance);
        ConfigManager.getInstance().put("token", "tok7");
        ConfigManager.getInstance().put("phone", phone);
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        main = (MainActivity) launch();
        main.bottomNavigationBar.selectTab(4);
        waitUntil(() -> text().contains("Tester"));
        waitUntil(() -> "u7".equals(ConfigManager.getInstance().getString("account")));
        return mine().getView();
    }

    /** A member the server knows (token "tok" + id). */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> member(int id, String phone, String balance) {
        Map<String, Object> member = new ConcurrentHashMap<>(Map.of("id", id, "token", "tok" + id, "phone", phone, "total_account", balance, "nick_name", "Tester", "vip", 2, "head_img", ""));
        ((Map<String, Map<String, Object>>) server.state.get("accounts")).put("phone:" + id, member);
        return member;
    }

    protected MineFragment mine() {
        return (MineFragment) main.fragments.get(4);
    }

    protected String text() {
        return mine().getView() == null ? "" : visibleText(mine().getView());
    }

    /** Taps the Mine tab's entry and starts the screen it opens. */
    protected Activity open(int entry) throws Exception {
        mine().getView().findViewById(entry).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Starts the screen the activity has just asked for. */
    protected static Activity next(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The view of a tab's page, once shown. */
    protected static View page(Activity screen, int index) throws Exception {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index);
        String tag = "android:switcher:" + R.id.view_pager + ":" + ((FragmentPagerAdapter) pager.getAdapter()).getItemId(index);
        waitUntil(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The list, laid out, once it has more rows than the given count. */
    protected static RecyclerView rows(View root, int id, int moreThan) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(() -> (found[0] = id == -1 ? (RecyclerView) root : root.findViewById(id)) != null
                && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() > moreThan);
        RecyclerView recycler = found[0];
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 40000);
        return recycler;
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the view and lets the main thread run what the tap posted. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with the text. */
    protected static void toast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view of the type under the root (breadth first), or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** Waits until the list, laid out, shows the text. */
    protected static void listShows(View root, int id, String text) throws Exception {
        waitUntil(() -> visibleText(rows(root, id, -1)).contains(text));
    }
}
