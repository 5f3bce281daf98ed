/*
 * Drives the Mine tab's record and reward screens end to end against the test server: each test
 * signs member 7 in through mineTab, opens a screen from a Mine entry or the bottom bar, waits for
 * lists and tabs to fill, then taps and checks toasts, shown text and the member's wallet in the
 * server state. Balances start at 0.00, so each final wallet value is exactly what the screen paid
 * out. The shared helpers wait rather than assume timing, so each step reads only views the
 * server's answers have already filled.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Wallet;

/** The Mine tab's record and reward screens. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends MineBase {
    /**
     * Counts the adapter's items, not laid-out children, so rows beyond the 40000-pixel layout
     * that rows() forces are still counted; call it only once rows() has seen a non-null adapter.
     */
    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The VIP levels and the member's; a salary is paid once a period. */
    @Test
    public void vipLevelsAndSalary() throws Exception {
        mineTab("13800000007", "0.00");
        Activity vip = open(R.id.mine_vip);
        View levels = page(vip, 0);
        // rows() waits for more than 5 rows, and the assert then pins the count at exactly 6,
        // catching a list that keeps growing.
        assertEquals(6, count(rows(levels, R.id.recycler, 5)));
        assertTrue(visibleText(levels), visibleText(levels).startsWith("当前等级：VIP2 累计流水：1260.00\nVIP0\n"));
        View privileges = page(vip, 1);
        click(privileges, R.id.vip_week);
        // The first claim on a 0.00 balance pays once, so the wallet reads 16.00 afterwards.
        toast("领取成功");
        click(privileges, R.id.vip_week);
        // A second claim in the same period shows a different toast and must not pay, which the
        // unchanged 16.00 below confirms.
        toast("本周俸禄已领取");
        assertEquals("16.00", Wallet.balance(account).toPlainString());
    }

    /** The unwashed turnover of each game is washed into the wallet once; the wash is in the records. */
    @Test
    public void washingCodeOnce() throws Exception {
        mineTab("13800000007", "0.00");
        Activity wash = open(R.id.mine_washing_code);
        View page = page(wash, 0);
        // Three games carry unwashed turnover, together 10.08, which is the amount the header
        // shows.
        assertEquals(3, count(rows(page, R.id.recycler, 2)));
        assertTrue(visibleText(page), visibleText(page).startsWith("可洗码金额：10.08\n"));
        click(page, R.id.wash_all);
        toast("洗码成功");
        // Starting from 0.00, the whole 10.08 lands in the wallet; the next wash finds nothing
        // left and is refused by toast.
        assertEquals("10.08", Wallet.balance(account).toPlainString());
        click(page, R.id.wash_all);
        toast("暂无可洗码金额");
        click(wash.getWindow().getDecorView(), R.id.head_right);
        // The header's right button asks for the records screen; next() starts it, and its first
        // tab lists the washed turnover 1260.00 followed by the 10.08 paid.
        assertTrue(visibleText(rows(page(next(wash), 0), R.id.recycler, 0)).contains("1260.00\n10.08\n"));
    }

    /** The system notices, the member's messages and the FAQ, paged. */
    @Test
    public void noticesMessagesAndFaq() throws Exception {
        mineTab("13800000007", "0.00");
        Activity messages = open(R.id.mine_message);
        assertTrue(visibleText(rows(page(messages, 0), R.id.recycler, 1)).startsWith("系统维护通知\n"));
        click(messages.getWindow().getDecorView(), R.id.head_right);
        // The messages screen opened from the header keeps its list under anchor_recycler rather
        // than recycler, hence the other id.
        assertTrue(visibleText(rows(next(messages).getWindow().getDecorView(), R.id.anchor_recycler, 0)).contains("欢迎您，Tester"));
        Activity faq = open(R.id.mine_problem);
        RecyclerView questions = rows(faq.getWindow().getDecorView(), R.id.recycler, 9);
        // The FAQ's first page holds exactly 10 questions; the load-more below must bring the
        // total to 12, a second page of 2.
        assertEquals(10, count(questions));
        ((SmartRefreshLayout) faq.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitUntil(() -> count(questions) == 12);
    }

    /** A game type's report for today, then for the month. */
    @Test
    public void personalReportByRange() throws Exception {
        mineTab("13800000007", "0.00");
        Activity report = open(R.id.mine_personal_report);
        View lottery = page(report, 0);
        // Today's figures: 120.00 bet and valid, 100.00 won, so the profit line is 100.00 - 120.00
        // = -20.00.
        waitUntil(() -> visibleText(lottery).contains("投注金额：120.00\n有效投注：120.00\n中奖金额：100.00\n盈亏：-20.00"));
        // Tapping the third entry of the time list switches the range; the larger bet total 420.00
        // proves the figures were reloaded.
        rows(lottery, R.id.recycler_time, 2).getChildAt(2).performClick();
        waitUntil(() -> visibleText(lottery).contains("投注金额：420.00"));
    }

    /** The bets of a game type; a platform's balance moved out to the wallet. */
    @Test
    public void bettingRecordsAndGameBalance() throws Exception {
        mineTab("13800000007", "0.00");
        Activity records = open(R.id.mine_betting_record);
        assertEquals(3, count(rows(page(records, 0), R.id.recycler, 2)));
        Activity balance = open(R.id.mine_game_balance);
        RecyclerView platforms = rows(balance.getWindow().getDecorView(), R.id.recycler, 2);
        assertTrue(visibleText(platforms).startsWith("彩票平台\n￥10.0\n"));
        // Moving the first platform's 10.0 out empties it on screen and puts 10.00 into the 0.00
        // wallet.
        platforms.getChildAt(0).findViewById(R.id.tv_transfer_out).performClick();
        toast("转出成功");
        waitUntil(() -> visibleText(platforms).startsWith("彩票平台\n￥0.0\n"));
        assertEquals("10.00", Wallet.balance(account).toPlainString());
    }

    /** The followed anchors; one is unfollowed; a live one opens its room. */
    @Test
    public void followedAnchors() throws Exception {
        mineTab("13800000007", "0.00");
        Activity follow = open(R.id.mine_follow);
        RecyclerView anchors = rows(follow.getWindow().getDecorView(), R.id.anchor_recycler, 8);
        assertEquals(9, count(anchors));
        anchors.getChildAt(0).findViewById(R.id.gz_status).performClick();
        // Unfollowing the first of 9 anchors drops the list to 8 once the server has answered.
        waitUntil(() -> count(anchors) == 8);
        anchors.getChildAt(0).performClick();
        // The room is only checked as the next started intent; it is never launched, so no room
        // screen runs.
        assertEquals(RoomMainActivity.class.getName(), shadowOf(follow).getNextStartedActivity().getComponent().getClassName());
    }

    /** The activities tab's categories and their activities; a finished task's reward is claimed once. */
    @Test
    public void activitiesAndTasks() throws Exception {
        mineTab("13800000007", "0.00");
        // The activities tab is index 3 of the bottom bar and of main.fragments; its two child
        // pages must both have views before either is read.
        main.bottomNavigationBar.selectTab(3);
        waitUntil(() -> main.fragments.get(3).getView() != null);
        ActionFragment action = (ActionFragment) main.fragments.get(3);
        waitUntil(() -> action.fragmentList.get(0).getView() != null && action.fragmentList.get(1).getView() != null);
        View activities = action.fragmentList.get(0).getView();
        waitUntil(() -> ((RadioGroup) activities.findViewById(R.id.rg_main)).getChildCount() == 2);
        RecyclerView list = rows(activities, R.id.recycler_chess_discount, 1);
        assertTrue(visibleText(list).startsWith("活动1-1\n"));
        RecyclerView quests = rows(action.fragmentList.get(1).getView(), R.id.recycler_task, 2);
        // Claiming the first task's reward adds 5.00 to the 0.00 wallet.
        quests.getChildAt(0).findViewById(R.id.btn_lingqu).performClick();
        toast("领取成功");
        assertEquals("5.00", Wallet.balance(account).toPlainString());
    }
}
