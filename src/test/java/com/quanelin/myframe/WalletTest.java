/*
 * Runs the wallet flows end to end from the Mine tab: recharge, withdraw, guest withdraw, safe box
 * and the gold market. Each flow is checked on the screen (texts, toasts, started activities) and
 * in the server-side account, through Wallet.balance and the account's recharge and card lists.
 * popup() is shared by the PIN and confirm steps: it waits for the application's latest popup
 * window to show and returns its content. The market test switches between two members by
 * rewriting the token and account in ConfigManager before each side acts.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.MineEndpoints;
import standin.Wallet;

/** The wallet's screens from the Mine tab: recharge, withdraw, safe box. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineBase {
    /**
     * Each call reads the latest popup window afresh, so after one popup replaces another the new
     * one is returned.
     */
    static View popup() throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** The server's recharge ways as tabs: an online recharge (amount picked from the quick amounts) opens its pay page and stays unpaid until the gateway settles it; the agent lines; a bank transfer reported for checking; both in the records. */
    @Test
    public void onlineRechargeOpensPayPageAndRecord() throws Exception {
        mineTab("13800000007", "0.00");
        Activity recharge = open(R.id.mine_recharge);
        View online = page(recharge, 0);
        // The server's recharge ways become tabs in this order, starting with online, agent, bank
        // transfer, USDT and VIP.
        assertTrue(visibleText(recharge.findViewById(R.id.tab_layout)).startsWith("在线支付\n代理充值\n银行转账\nUSDT\nVIP充值"));
        rows(online, R.id.recycler_qudao, 1);
        // The second quick amount fills the amount field with 200.
        rows(online, R.id.recycler_money, 3).getChildAt(1).performClick();
        assertEquals("200", ((TextView) online.findViewById(R.id.et_money)).getText().toString());
        // An empty amount and a lone "." both get the same 请输入正确金额 refusal.
        type(online, R.id.et_money, "");
        click(online, R.id.btn_charge);
        toast("请输入正确金额");
        type(online, R.id.et_money, ".");
        click(online, R.id.btn_charge);
        toast("请输入正确金额");
        type(online, R.id.et_money, "200");
        click(online, R.id.btn_charge);
        // The pay page starts only after the order request, so the test waits for the started
        // intent.
        waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").startsWith(server.baseUrl() + "pay/R"));
        assertTrue(visibleText(rows(page(recharge, 1), R.id.recycler_line, 0)).contains("代理小王\n50000.00\n"));
        View bank = page(recharge, 2);
        // The bank account shows once the bank page has loaded, before a transfer of 300 is
        // reported.
        waitUntil(() -> visibleText(bank).contains("6217000000000000001"));
        type(bank, R.id.et_money, "300");
        click(bank, R.id.unline_submit);
        toast("提交成功，请等待审核");
        // head_right in the recharge header opens the records screen.
        click(recharge.getWindow().getDecorView(), R.id.head_right);
        Activity records = next(recharge);
        // Records page 1 shows the 300 transfer as 审核中, and page 0 the 200 online order as 待支付.
        listShows(page(records, 1), R.id.recycler, "300.00\n审核中\n");
        listShows(page(records, 0), R.id.recycler, "200.00\n待支付\n");
        // The online order's number is read from the second entry in the account's recharges list.
        @SuppressWarnings("unchecked") String order = ((List<Map<String, Object>>) account.get("recharges")).get(1).get("order_no").toString();
        // Paying the order on the server side settles it, and only then does the balance go from
        // 0.00 to 200.00.
        assertTrue(MineEndpoints.pay(server, order));
        assertEquals("200.00", Wallet.balance(account).toPlainString());
    }

    /** A card is bound, then a withdrawal to it: the amount is checked, the first PIN is set, more than the balance or a wrong PIN is refused; a special bank's card is added from the cards tab. */
    @Test
    public void withdrawToBoundCard() throws Exception {
        mineTab("13800000007", "100.00");
        Activity withdraw = open(R.id.mine_withdrawal);
        click(page(withdraw, 0), R.id.add_card);
        Activity bind = next(withdraw);
        // Picking the second bank in the list makes its icon show before the card number and
        // holder are typed.
        rows(bind.getWindow().getDecorView(), R.id.recycler_bank, 2).getChildAt(1).performClick();
        waitUntil(() -> bind.findViewById(R.id.bank_icon).getVisibility() == View.VISIBLE);
        type(bind.getWindow().getDecorView(), R.id.et_card, "6222020000000001");
        type(bind.getWindow().getDecorView(), R.id.et_name, "张三");
        click(bind.getWindow().getDecorView(), R.id.btn_bind);
        toast("绑定成功");
        assertTrue(bind.isFinishing());
        Activity again = open(R.id.mine_withdrawal);
        View self = page(again, 0);
        // The reopened withdraw page shows the bound card, with the balance as its first text.
        waitUntil(() -> visibleText(self).contains("工商银行\n6222020000000001\n"));
        assertTrue(visibleText(self).startsWith("100.00\n"));
        click(self, R.id.btn_withdrawal);
        toast("请输入提现金额");
        type(self, R.id.withidrawal_money, "40");
        click(self, R.id.btn_withdrawal);
        // The first PIN entered, 1234, sets the withdraw PIN; the 40 withdrawal then leaves 100 -
        // 40 = 60.
        View pin = popup();
        type(pin, R.id.txt_pin_entry, "1234");
        click(pin, R.id.know);
        waitUntil(() -> "60.00".equals(Wallet.balance(account).toPlainString()));
        waitUntil(() -> visibleText(popup()).contains("提现申请已提交"));
        // 61 is more than the 60 left, so it is refused even with the right PIN.
        type(self, R.id.withidrawal_money, "61");
        click(self, R.id.btn_withdrawal);
        type(popup(), R.id.txt_pin_entry, "1234");
        click(popup(), R.id.know);
        toast("余额不足");
        type(self, R.id.withidrawal_money, "40");
        click(self, R.id.btn_withdrawal);
        // A wrong PIN is refused, and the balance stays at 60.00.
        type(popup(), R.id.txt_pin_entry, "9999");
        click(popup(), R.id.know);
        toast("提现密码错误");
        assertEquals("60.00", Wallet.balance(account).toPlainString());
        // The first row on the cards tab opens the bind screen for the special bank.
        rows(page(again, 1), R.id.recyclerBanks, 0).getChildAt(0).performClick();
        View usdt = next(again).getWindow().getDecorView();
        type(usdt, R.id.et_card, "TStandInAddress000000000000000002");
        type(usdt, R.id.et_name, "张三");
        click(usdt, R.id.btn_bind);
        toast("绑定成功");
        // The new card is the account's second, stored with bank_name USDT and bank_code 1.
        @SuppressWarnings("unchecked") Map<String, Object> card = ((List<Map<String, Object>>) account.get("cards")).get(1);
        assertEquals("USDT 1", card.get("bank_name") + " " + card.get("bank_code"));
    }

    /** A guest (no phone) is asked to bind a phone before withdrawing. */
    @Test
    public void guestWithdrawAsksForPhone() throws Exception {
        // An empty phone makes the member a guest.
        mineTab("", "100.00");
        // The withdraw entry is tapped on the Mine tab itself, because the phone dialog shows
        // before any withdraw screen would open.
        click(mine().getView(), R.id.mine_withdrawal);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("游客账号"));
    }

    /** Money moves into the safe box; taking it out needs the box password, set on first use; the records list both. */
    @Test
    public void safeBoxMovesWithPassword() throws Exception {
        mineTab("13800000007", "100.00");
        Activity safe = open(R.id.mine_safe_box);
        View into = page(safe, 0);
        waitUntil(() -> visibleText(into).contains("余额：100.00 保险箱：0.00"));
        // A lone "." gets the 请输入金额 refusal, and nothing is moved.
        type(into, R.id.et_money, ".");
        click(into, R.id.safe_submit);
        toast("请输入金额");
        type(into, R.id.et_money, "30");
        click(into, R.id.safe_submit);
        toast("转入成功");
        // Moving 30 in takes the balance from 100 to 70 and the box from 0 to 30.
        assertTrue(visibleText(into).contains("余额：70.00 保险箱：30.00"));
        View out = page(safe, 1);
        // On first use the out page asks for a box password; once it is set, the page switches to
        // transferring out.
        waitUntil(() -> visibleText(out).contains("设置保险箱密码"));
        type(out, R.id.et_password, "1234");
        click(out, R.id.safe_submit);
        toast("保险箱密码设置成功");
        waitUntil(() -> visibleText(out).contains("转出"));
        type(out, R.id.et_money, "10");
        type(out, R.id.et_password, "0000");
        click(out, R.id.safe_submit);
        toast("保险箱密码错误");
        // The password field still holds 1234; 50 is refused because the box holds only 30.
        type(out, R.id.et_money, "50");
        type(out, R.id.et_password, "1234");
        click(out, R.id.safe_submit);
        toast("保险箱余额不足");
        // With 1234 still typed, taking 10 out brings the balance from 70 to 80.
        type(out, R.id.et_money, "10");
        click(out, R.id.safe_submit);
        toast("转出成功");
        assertEquals("80.00", Wallet.balance(account).toPlainString());
        String records = visibleText(rows(page(safe, 2), R.id.recycler, 1));
        assertTrue(records, records.contains("转入\n30.00\n") && records.contains("转出\n10.00\n"));
    }

    /** A member puts coins on sale (PIN), another locks and pays them on the buy page, the seller sees the payment and releases the coins. */
    @Test
    public void goldMarketSaleBuyAndRelease() throws Exception {
        mineTab("13800000007", "500.00");
        // The seller gets one bound card, whose holder name 卖家 later shows on the open order.
        account.put("cards", new java.util.concurrent.CopyOnWriteArrayList<>(List.of(Map.of("id", "1", "bank_name", "中国银行", "bank_code", "BOC",
                "bank_account", "6217000000000000777", "real_name", "卖家", "dv", true))));
        Activity market = open(R.id.mine_market);
        click(market.getWindow().getDecorView(), R.id.tosell);
        waitUntil(() -> market.findViewById(R.id.sell_coin) != null);
        click(market.getWindow().getDecorView(), R.id.sell_coin);
        Activity sell = next(market);
        // The amount available to list equals the seller's 500.00 balance.
        waitUntil(() -> visibleText(sell.getWindow().getDecorView()).contains("可发布500.00金币"));
        type(sell.getWindow().getDecorView(), R.id.et_money, "200");
        click(sell.getWindow().getDecorView(), R.id.sell_confirm);
        type(popup(), R.id.txt_pin_entry, "1234");
        click(popup(), R.id.know);
        waitUntil(sell::isFinishing);
        // Listing 200 takes it off the balance: 500 - 200 = 300.
        assertEquals("300.00", Wallet.balance(account).toPlainString());

        // Member 8 is created with no money; rewriting the token and account makes the following
        // screens act as u8.
        Map<String, Object> buyer = member(8, "13800000008", "0.00");
        app.dispatch.ConfigManager.getInstance().put("token", "tok8");
        app.dispatch.ConfigManager.getInstance().put("account", "u8");
        Activity buyMarket = start(new Intent(market, com.quanelin.myframe.ui.activity.market.MarketActivity.class));
        androidx.recyclerview.widget.RecyclerView offers = rows(buyMarket.getWindow().getDecorView(), R.id.recycler_sell, 0);
        // The offer row begins with the seller's account, u7.
        assertTrue(visibleText(offers).startsWith("u7 "));
        offers.getChildAt(0).performClick();
        click(popup(), R.id.queding);
        Activity pay = next(buyMarket);
        waitUntil(() -> visibleText(pay.getWindow().getDecorView()).contains("购买 200 金币"));
        click(pay.getWindow().getDecorView(), R.id.buy_paid);
        // Marking the order paid without a payer name and account is refused.
        toast("请填写付款人姓名和账号");
        type(pay.getWindow().getDecorView(), R.id.buy_name, "买家");
        type(pay.getWindow().getDecorView(), R.id.buy_account, "6228000000001234");
        click(pay.getWindow().getDecorView(), R.id.buy_paid);
        waitUntil(pay::isFinishing);

        // Switching the token and account back lets the seller act on the open order.
        app.dispatch.ConfigManager.getInstance().put("token", "tok7");
        app.dispatch.ConfigManager.getInstance().put("account", "u7");
        click(market.getWindow().getDecorView(), R.id.order);
        Activity orders = next(market);
        androidx.recyclerview.widget.RecyclerView open = rows(page(orders, 0), R.id.recycler, 0);
        assertTrue(visibleText(open).contains("卖家\n"));
        open.getChildAt(0).performClick();
        // The popup shows the buyer's payer name before the seller confirms the release.
        waitUntil(() -> visibleText(popup()).contains("付款名称:买家"));
        click(popup(), R.id.queding);
        // Release credits the 200 coins to the buyer, whose balance goes from 0.00 to 200.00.
        waitUntil(() -> "200.00".equals(Wallet.balance(buyer).toPlainString()));
    }
}
