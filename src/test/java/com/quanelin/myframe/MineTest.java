package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.ConfigManager;
import standin.Wallet;

/** The Mine tab (D1) and the base of the mine screens' tests: a signed-in member, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {
    protected MainActivity main;
    protected Map<String, Object> account;

    /** A member known to the server (phone "" for a guest) with the balance, signed in; the app started on its Mine tab. */
    protected View mineTab(String phone, String balance) throws Exception {
        @SuppressWarnings("unchecked") Map<String, Map<String, Object>> accounts = (Map<String, Map<String, Object>>) server.state.get("accounts");
        account = new ConcurrentHashMap<>(Map.of("id", 7, "token", "tok7", "phone", phone, "total_account", balance, "nick_name", "Tester", "vip", 2, "head_img", ""));
        accounts.put("phone:" + phone, account);
        ConfigManager.getInstance().put("token", "tok7");
        ConfigManager.getInstance().put("phone", phone);
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        main = (MainActivity) launch();
        main.bottomNavigationBar.selectTab(4);
        waitUntil(() -> mine().getView() != null && visibleText(mine().getView()).contains("u7") || text().contains("Tester"));
        return mine().getView();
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

    /** D1: profile and wallet from the server, refreshed by a pull; each entry opens its own screen. */
    @Test
    public void profileWalletAndEntries() throws Exception {
        mineTab("13800000007", "100.00");
        waitUntil(() -> text().contains("余额：100.00") && text().contains("提现密码：未设置"));
        assertTrue(text().startsWith("Tester  VIP2\nID：7\n"));
        Wallet.move(account, new BigDecimal("-30"));
        ((SmartRefreshLayout) mine().getView().findViewById(R.id.smart_refresh)).autoRefresh();
        waitUntil(() -> text().contains("余额：70.00"));
        assertEquals("u7", ConfigManager.getInstance().getString("account"));
        for (int i = 1; i < MineFragment.ENTRIES.length; i++) {
            mine().getView().findViewById(MineFragment.ENTRIES[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MineFragment.SCREENS[i].getName(), next.getComponent().getClassName());
        }
    }
}
