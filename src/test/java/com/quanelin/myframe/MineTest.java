package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import app.dispatch.ConfigManager;
import standin.Wallet;

/** The Mine tab (D1) and its smaller screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineBase {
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
