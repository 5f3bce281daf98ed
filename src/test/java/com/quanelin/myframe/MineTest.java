/*
 * Covers the Mine tab itself and its smaller screens: each test signs member 7 in with mineTab,
 * works one screen through taps, dialogs, pop-ups and typed text, and checks the result both on
 * screen and in the server's account map or wallet. Screens are opened from Mine entries with
 * open(), and ones a screen asks for are read from the started intent. Server values such as base
 * URL, invite code R7 and the member's nickname come from the shared test server, so expected text
 * is built from server.baseUrl() rather than fixed.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.dispatch.ConfigManager;
import app.gameui.DatePickerHelper;
import standin.MineEndpoints;
import standin.Wallet;

/** The Mine tab and its smaller screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineBase {
    /** Profile and wallet from the server, refreshed by a pull; each entry opens its own screen. */
    @Test
    public void profileWalletAndEntries() throws Exception {
        mineTab("13800000007", "100.00");
        // The balance and the unset withdrawal password arrive from the server after the view
        // exists, so the checks wait for both.
        waitUntil(() -> text().contains("余额：100.00") && text().contains("提现密码：未设置"));
        assertTrue(text().startsWith("Tester  VIP2\nID：7\n"));
        // The server-side wallet drops by 30 without the app knowing; only the pull-to-refresh
        // below brings 100.00 - 30 = 70.00 onto the screen.
        Wallet.move(account, new BigDecimal("-30"));
        ((SmartRefreshLayout) mine().getView().findViewById(R.id.smart_refresh)).autoRefresh();
        waitUntil(() -> text().contains("余额：70.00"));
        assertEquals("u7", ConfigManager.getInstance().getString("account"));
        // Starts at index 1, skipping the entry at 0; each getNextStartedActivity call consumes
        // that tap's intent, so every iteration checks its own entry against the screen at the
        // same index in SCREENS.
        for (int i = 1; i < MineFragment.ENTRIES.length; i++) {
            mine().getView().findViewById(MineFragment.ENTRIES[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MineFragment.SCREENS[i].getName(), next.getComponent().getClassName());
        }
    }

    /** The profile loads; a wrong e-mail is refused; sex and birthday are picked; the save reaches the server. */
    @Test
    public void personalDataPickAndSave() throws Exception {
        mineTab("13800000007", "0.00");
        Activity data = open(R.id.mine_personal_data);
        View screen = data.getWindow().getDecorView();
        waitUntil(() -> "u7".equals(((TextView) screen.findViewById(R.id.tv_account)).getText().toString()));
        click(screen, R.id.tv_sex);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView sexes = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The first sex in the dialog is shown on screen as the value that the save stores on the
        // server as "1".
        sexes.performItemClick(null, 0, 0);
        assertEquals("男", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        click(screen, R.id.tv_both);
        // DatePicker months are zero-based, so month 0 is January and the label becomes
        // 2000-01-05.
        DatePickerHelper.dialog.updateDate(2000, 0, 5);
        DatePickerHelper.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "2000-01-05".equals(((TextView) screen.findViewById(R.id.tv_both)).getText().toString()));
        type(screen, R.id.et_email, "wrong@");
        click(screen, R.id.head_right);
        // An e-mail without a domain is refused by toast before any request, so the server keeps
        // the old fields until the valid address is saved.
        toast("请输入正确的邮箱地址");
        type(screen, R.id.et_email, "me@example.com");
        click(screen, R.id.head_right);
        toast("保存成功");
        assertEquals("1", account.get("sex"));
        assertEquals("2000-01-05", account.get("birth_day"));
    }

    /** The account's changes, filtered by a trade type picked from the server's. */
    @Test
    public void accountDetailsFilterByType() throws Exception {
        mineTab("13800000007", "100.00");
        MineEndpoints.move(account, new BigDecimal("50"), "充值", "充值");
        MineEndpoints.move(account, new BigDecimal("-20"), "提现", "提现");
        Activity details = open(R.id.mine_account_details);
        View screen = details.getWindow().getDecorView();
        RecyclerView records = rows(screen, R.id.recycler, 1);
        // Balance traced: 100.00 + 50 - 20 = 130.00, shown on the withdrawal row as the balance
        // after that change.
        assertTrue(visibleText(records).contains("提现\n20.00\n0.00\n130.00\n"));
        // The type selector can only list trade types once gameList has been filled from the
        // server, so the tap waits for it.
        waitUntil(() -> ((AccountDetailsActivity) details).gameList != null);
        click(screen, R.id.layout_select_game);
        // The pop-up's content has no id to search by, so find() takes its first RecyclerView and
        // -1 makes rows() use that view as the list itself; it needs more than 4 types.
        RecyclerView types = rows(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class), -1, 4);
        types.getChildAt(2).performClick();
        // Picking the third type keeps only the one withdrawal record, and the selector label
        // shows that type.
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("提现", ((TextView) screen.findViewById(R.id.tv_game)).getText().toString());
    }

    /** The promotion hub's tabs (code and levels, commissions, members searched by code), its guide image, and the share page copying the link. */
    @Test
    public void promotionTabsGuideAndShare() throws Exception {
        mineTab("13800000007", "0.00");
        Activity hub = open(R.id.mine_extension);
        View mine = page(hub, 0);
        waitUntil(() -> visibleText(mine).startsWith("邀请码：R7\n" + server.baseUrl() + "invite?code=R7\n"));
        assertTrue(visibleText(rows(mine, R.id.recycler, 2)).contains("1级代理\n3.50%\n"));
        assertEquals(10, rows(page(hub, 1), R.id.recycler, 9).getAdapter().getItemCount());
        View members = page(hub, 2);
        // Waiting for the unfiltered members (more than 9) first means the single row seen later
        // comes from the search, not from an empty list still loading.
        rows(members, R.id.recycler, 9);
        type(members, R.id.et_code, "R7010");
        click(members, R.id.extension_serch);
        waitUntil(() -> ((RecyclerView) members.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        click(hub.getWindow().getDecorView(), R.id.head_right);
        Intent guide = shadowOf(hub).getNextStartedActivity();
        // The header's right button asks for the guide screen, whose icon URL is passed as the
        // share_icon extra.
        assertEquals(server.baseUrl() + "img/share.png", guide.getStringExtra("share_icon"));
        Activity share = open(R.id.mine_share);
        waitUntil(() -> visibleText(share.getWindow().getDecorView()).contains("邀请码：R7"));
        click(share.getWindow().getDecorView(), R.id.share_copy);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The share page's copy button puts the same invite link the hub shows onto the system
        // clipboard.
        assertEquals(server.baseUrl() + "invite?code=R7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The online customer service page, and the backup one from the header. */
    @Test
    public void customerServicePages() throws Exception {
        mineTab("13800000007", "0.00");
        Activity service = open(R.id.mine_customer);
        waitUntil(() -> find(page(service, 0), WebView.class) != null);
        assertEquals(server.baseUrl() + "customer", shadowOf(find(page(service, 0), WebView.class)).getLastLoadedUrl());
        click(service.getWindow().getDecorView(), R.id.head_right);
        // The header swaps the page's WebView to the backup URL; page() and find() are re-run on
        // each check because the page may be rebuilt before the new URL loads.
        waitUntil(() -> find(page(service, 0), WebView.class) != null
                && (server.baseUrl() + "customer2").equals(shadowOf(find(page(service, 0), WebView.class)).getLastLoadedUrl()));
    }
}
