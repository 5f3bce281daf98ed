/*
 * Walks the lottery screens from the app's start. startLoggedIn puts an account into the server's
 * shared state and saves a matching token and user locally; enterRoom opens the first hot room,
 * and pick chooses a lottery in that room's picker. Charges are checked twice: on the server's
 * live account map, which the server updates for each accepted bet, and on screen. The helpers lay
 * lists out at a fixed 1080 by 40000 pixels so each row gets a view holder, tap rows, fetch the
 * latest started activity or popup, and poll card flips until they settle.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.liuhecai.GamePlayDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayRulesFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.BothSidesTabContentFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameBothSidesFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.ConfigManager;
import app.gameui.BettingView;
import app.gameui.CommonDialog;
import app.room.lottery.EvsaDexDialog;
import app.ui.holder.ProxyHolder;
import bean.BetItem;
import evsadex.BetPanel;
import response.OutIssueRecordResponse;

/** The lottery screens, each from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends AppTest {
    /**
     * The server's live map for this user; tests read total_account from it to see what a bet
     * cost, and write to it to set the balance between steps.
     */
    Map<String, Object> account;

    /** A user logged in (as the login leaves it) with the balance on the server; from the start to the home screen. */
    Activity startLoggedIn(String balance) throws Exception {
        // Map.of is immutable, and the server changes the balance in place, so a ConcurrentHashMap
        // copy is used, which is also safe for the server's threads. The phone is left empty, so
        // this user has no bound phone.
        account = new ConcurrentHashMap<>(Map.of("id", 1, "token", "t1", "total_account", balance, "phone", ""));
        ((Map<String, Object>) server.state.get("accounts")).put("device:test", account);
        // The saved user JSON has the same id 1 and balance as the server account, so screens that
        // start from the cached user show the same balance the server charges against.
        ConfigManager.getInstance().put("token", "t1");
        ConfigManager.getInstance().put("user", "{\"id\":1,\"total_account\":\"" + balance + "\"}");
        // The isLogin flag in the BASE_URL_KEY store, together with the token, is what takes
        // launch past the login screen to MainActivity.
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        return launch();
    }

    /** The live room entered from the home screen's hot list (its first room). */
    RoomMainActivity enterRoom(Activity activity) throws Exception {
        MainActivity main = (MainActivity) activity;
        // Selecting tab 0 first makes sure the home fragment is showing before its hot page is
        // read.
        main.bottomNavigationBar.selectTab(0);
        Fragment home = (Fragment) ((HomeFragment) main.fragments.get(0)).pageFragments.get(0);
        waitUntil(() -> home.getView() != null);
        RecyclerView hot = HomeTest.rows(home.getView(), R.id.recycler_lottery_live, 1);
        // Adapter position 0 of the hot list is a header row (HomeTest counts 1 + 20 items), so
        // position 1 is the first room.
        hot.findViewHolderForAdapterPosition(1).itemView.performClick();
        return (RoomMainActivity) start(shadowOf(main).getNextStartedActivity());
    }

    /** The room's lottery picker (Lottery 1, 2, 3, 4, 9, then baccarat): a tap on the lottery at the position. */
    static void pick(RoomMainActivity room, int position) throws Exception {
        room.findViewById(R.id.tv_lottery).performClick();
        // The picker is the dialog the room keeps in tipDialog; its six lotteries arrive
        // asynchronously, so the wait is for the full list before it is drawn and tapped.
        EvsaDexDialog picker = (EvsaDexDialog) room.tipDialog;
        waitUntil(() -> picker.items.size() == 6);
        assertTrue(visibleText(laidOut(picker.recyclerView)).startsWith("Lottery 1\nLottery 2\n"));
        tapRow(picker.recyclerView, position);
        // Waiting for the picker to close makes sure the pick has been handled before the caller
        // reads the room's next started activity.
        waitUntil(() -> !picker.isShowing());
    }

    static String startedName(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The activity the screen started last, started. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    /**
     * The content of the latest popup window shown anywhere in the application; this throws if no
     * popup has been shown yet.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Exact specs tall enough that these short lists bind every row; without this layout,
     * findViewHolderForAdapterPosition returns null and visibleText sees no rows.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    /** A tap on the row, then the next frame's layout. */
    static void tapRow(RecyclerView list, int position) {
        // The second layout binds any rows the click changed, so the next read sees the new
        // selection.
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        laidOut(list);
    }

    /**
     * A lottery picked in the room's picker opens its betting page; no pick and no stake are refused; two picks at stake 2
     * times 5 cost 20 and lower the balance; a bet above the balance is refused with the server's message; my bets show
     * the bet; the draw results page through the history, the repeated issues of a later page dropped; a pull reloads.
     */
    @Test
    public void betOnOutsideLottery() throws Exception {
        // Balance 100.00 is the base for the charge checks below, and picker position 1 is Lottery
        // 2, whose betting page opens as OriginalLotteryActivity.
        RoomMainActivity room = enterRoom(startLoggedIn("100.00"));
        pick(room, 1);
        OriginalLotteryActivity lottery = (OriginalLotteryActivity) next(room);
        waitUntil(() -> lottery.currentFragment != null && lottery.currentFragment.getView() != null);
        assertEquals("Lottery 2", lottery.title.getText().toString());
        LottertFragment bet = (LottertFragment) lottery.currentFragment;
        View page = bet.getView();
        RecyclerView options = laidOut(page.findViewById(R.id.lottery_recycler));
        assertEquals(14, options.getAdapter().getItemCount());
        assertTrue(visibleText(options).startsWith("大\n1.98\n小\n"));

        // The stake is checked three ways: no option picked, a stake of 0, and a stake of 1.5.
        // Each refusal is a toast shown at once, with no request made.
        page.findViewById(R.id.touzhu).performClick();
        assertEquals("请选择投注内容", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_money)).setText("0");
        page.findViewById(R.id.touzhu).performClick();
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_money)).setText("1.5");
        page.findViewById(R.id.touzhu).performClick();
        assertEquals("请输入整数金额", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_money)).setText("2");

        // Rows 0 and 9 are the two options the bet record later shows as 大&5. notifyDataSetChanged
        // and a fresh layout rebind them, so their selected state is drawn before the bet popup
        // reads it.
        tapRow(options, 0);
        tapRow(options, 9);
        options.getAdapter().notifyDataSetChanged();
        laidOut(options);
        page.findViewById(R.id.touzhu).performClick();
        View pop = popup();
        assertTrue(visibleText(pop).contains("已选2注,共计4元,预期可获23.56"));
        // The popup fills in the issue number from a request, so the wait is needed; 20031 is the
        // issue after 20030, the latest one drawn.
        waitUntil(() -> "20031".equals(bet.pop_qishu.getText().toString()));
        // Worked numbers: 2 picks at 2 each come to 4. Multiplier row 3 makes that 40, so it
        // multiplies by 10. Row 2 then gives the 20 the server takes, 100.00 down to 80.00, so it
        // multiplies by 5.
        tapRow(pop.findViewById(R.id.bs_recyler), 3);
        assertTrue(visibleText(pop).contains("已选2注,共计40元"));
        tapRow(pop.findViewById(R.id.bs_recyler), 2);
        pop.findViewById(R.id.bt_touzhu).performClick();
        waitUntil(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("80.00", account.get("total_account"));
        assertEquals("80.00", ((TextView) page.findViewById(R.id.tv_yue)).getText().toString());

        ((EditText) page.findViewById(R.id.et_money)).setText("500");
        page.findViewById(R.id.touzhu).performClick();
        popup().findViewById(R.id.bt_touzhu).performClick();
        waitUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("80.00", account.get("total_account"));

        RadioGroup tabs = lottery.tabs;
        tabs.getChildAt(1).performClick();
        // currentFragment follows the selected tab; recordAdapter exists only once the bet records
        // have loaded.
        MyBetFragment mine = (MyBetFragment) lottery.currentFragment;
        waitUntil(() -> mine.recordAdapter != null);
        assertEquals(1, mine.recordAdapter.getItemCount());
        // The single record reads issue 20031, the two picks joined with "&", and the 20.0
        // charged.
        assertTrue(visibleText(laidOut(mine.getView().findViewById(R.id.recycler))).contains("20031\n大&5\n20.0\n"));
        tapRow(mine.getView().findViewById(R.id.recycler), 0);
        String detail = visibleText(popup());
        assertTrue(detail, detail.contains("投注详情") && detail.contains("第20031期") && detail.contains("2注") && detail.contains("¥20.00元")
                && detail.contains("待开奖"));

        tabs.getChildAt(2).performClick();
        OpenLotteryDetailFragment draws = (OpenLotteryDetailFragment) lottery.currentFragment;
        // The first page holds 20 issues, newest first from 20030; a load-more brings the list to
        // 30.
        waitUntil(() -> draws.adapter != null && draws.adapter.getItemCount() == 20);
        assertTrue(visibleText(laidOut(draws.getView().findViewById(R.id.recycler))).startsWith("20030\n"));
        SmartRefreshLayout refresh = draws.getView().findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        waitUntil(() -> draws.adapter.getItemCount() == 30);
        // A later page that overlaps the shown one (a draw came in between): only the new issue is added.
        draws.onDataLoaded(new Gson().fromJson("{\"code\":0,\"data\":{\"data\":[{\"issue\":\"20011\"},"
                + "{\"issue\":\"20031\"}]}}", OutIssueRecordResponse.class));
        // With 30 issues shown, a page holding 20011 (already in the list) and 20031 must add only
        // 20031, so the count is 31 and the new issue goes last.
        assertEquals(31, draws.adapter.getItemCount());
        assertEquals("20031", ((BetItem) draws.adapter.data.get(30)).getIssue());
        // A pull reloads from the first page, replacing the 30 rows with 20.
        refresh.autoRefresh();
        waitUntil(() -> draws.adapter.getItemCount() == 20);

        // A second activity is built from the same intent. Visiting tabs 1 and 2 creates all three
        // fragments, so recreate has three to rebuild.
        ActivityController<OriginalLotteryActivity> rotated = Robolectric.buildActivity(OriginalLotteryActivity.class, lottery.getIntent()).setup();
        waitUntil(() -> rotated.get().currentFragment != null && rotated.get().currentFragment.getView() != null);
        rotated.get().tabs.getChildAt(1).performClick();
        rotated.get().tabs.getChildAt(2).performClick();
        waitUntil(() -> rotated.get().currentFragment.getView() != null);
        // After recreate, the fragment manager rebuilds each fragment. Each must come back with
        // its lottery id, its 14 options and its title, so that state cannot live only in fields
        // the first activity set.
        rotated.recreate();
        List<Fragment> rebuilt = rotated.get().getSupportFragmentManager().getFragments();
        assertEquals(lottery.lotteryId, ((LottertFragment) rebuilt.get(0)).lotteryId);
        assertEquals(14, ((LottertFragment) rebuilt.get(0)).options.size());
        assertEquals("Lottery 2", ((MyBetFragment) rebuilt.get(1)).title);
        assertEquals(lottery.lotteryId, ((OpenLotteryDetailFragment) rebuilt.get(2)).lotteryType);
    }

    /**
     * The room's Mark Six sheet shows the last draw and the play methods; no pick is refused; two picks at chip 10 times
     * 2 cost 40 and lower the balance; a linked-zodiac game needs its number of picks and charges each combination; a
     * bet above the balance is refused; the rules, issue records and bet records tabs; deposit opens recharge.
     */
    @Test
    public void markSixBetSheet() throws Exception {
        // Picker position 3 is Lottery 4, shown inside the room as the BetPanel held in
        // RoomMainActivity's static lotteryFragment.
        RoomMainActivity room = enterRoom(startLoggedIn("100.00"));
        pick(room, 3);
        BetPanel sheet = (BetPanel) RoomMainActivity.lotteryFragment;
        waitUntil(() -> sheet.gameFragment != null && sheet.gameFragment.getView() != null);
        assertEquals("Lottery 4", sheet.lotteryNameText.getText().toString());
        // The last draw lists 7 balls and there are 10 play methods. The first, 特码, is selected by
        // default, and the balance shows with a 元 suffix.
        assertEquals(7, laidOut(sheet.latestIssueList).getAdapter().getItemCount());
        assertEquals(10, sheet.gameTabsList.getAdapter().getItemCount());
        assertEquals("特码", sheet.currentGameName);
        assertEquals("100.00元", sheet.diamondsText.getText().toString());

        // With no picks, the bet is refused for the numbers; with two picks but an empty amount,
        // it is refused for the amount.
        sheet.bettingButton.performClick();
        assertEquals("投注号码选择不正确", ShadowToast.getTextOfLatestToast());
        RecyclerView picks = (RecyclerView) sheet.gameFragment.getView();
        tapRow(picks, 0);
        tapRow(picks, 1);
        sheet.bettingAccountInput.setText("");
        sheet.bettingButton.performClick();
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        // Chip row 2 fills in 10; the next tap on the bet button opens the confirm panel,
        // panelTwo.
        tapRow(sheet.accountList, 2);
        assertEquals("10", sheet.bettingAccountInput.getText().toString());
        sheet.bettingButton.performClick();
        assertEquals(View.VISIBLE, sheet.panelTwo.getVisibility());
        sheet.bettingAccountInput.setText("");
        tapRow(sheet.lotteryTimesList, 0);
        // With amount 10, multiplier row 1 gives 2 picks × 10 × 2 = 40.0, which takes the server
        // balance from 100.00 to 60.00.
        sheet.bettingAccountInput.setText("10");
        tapRow(sheet.lotteryTimesList, 1);
        assertTrue(sheet.confirmStatusText.getText().toString().startsWith("已选2注，共计40.0元"));
        sheet.confirmBetButton.performClick();
        waitUntil(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60.00", account.get("total_account"));
        // The sheet shows the new balance as 60.0, a different format from the account's 60.00.
        assertEquals("60.0", sheet.diamondsText.getText().toString());

        // Tab 6 is 二连肖, which needs two picks per bet. One zodiac is refused; three zodiacs make 3
        // pairs, so at 5 each the cost is 15.0 and the balance goes from 60.00 to 45.00.
        tapRow(sheet.gameTabsList, 6);
        waitUntil(() -> "二连肖".equals(sheet.currentGameName) && sheet.gameFragment.getView() != null);
        RecyclerView zodiacs = (RecyclerView) sheet.gameFragment.getView();
        tapRow(zodiacs, 0);
        sheet.bettingAccountInput.setText("5");
        sheet.bettingButton.performClick();
        assertEquals("当前投注选项不足，请再添加投注选项！", ShadowToast.getTextOfLatestToast());
        tapRow(zodiacs, 1);
        tapRow(zodiacs, 2);
        sheet.bettingButton.performClick();
        assertEquals("已选3注，共计15.0元，预期可获35.00元", sheet.confirmStatusText.getText().toString());
        sheet.confirmBetButton.performClick();
        waitUntil(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("45.00", account.get("total_account"));

        // Back on 特码, one pick at 100 is above the 45.00 left; the server refuses it and the
        // balance stays.
        tapRow(sheet.gameTabsList, 0);
        waitUntil(() -> "特码".equals(sheet.currentGameName) && sheet.gameFragment.getView() != null);
        tapRow((RecyclerView) sheet.gameFragment.getView(), 5);
        sheet.bettingAccountInput.setText("100");
        sheet.bettingButton.performClick();
        sheet.confirmBetButton.performClick();
        waitUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("45.00", account.get("total_account"));

        // The rules tab loads a single entry that mentions 连肖; issue records come 15 per page, 30
        // after a load-more; bet records list the two accepted bets, the later one with its three
        // zodiacs.
        sheet.playRulesTab.performClick();
        waitUntil(() -> sheet.gameRulesAdapter.getItemCount() == 1);
        assertTrue(visibleText(laidOut(sheet.gameRulesList)).contains("连肖"));
        sheet.tabIssueRecords.performClick();
        waitUntil(() -> sheet.issueRecordsAdapter.getItemCount() == 15);
        sheet.issueRecordsRefresh.autoLoadMore();
        waitUntil(() -> sheet.issueRecordsAdapter.getItemCount() == 30);
        sheet.tabBetRecords.performClick();
        waitUntil(() -> sheet.betRecordAdapter.getItemCount() == 2);
        assertTrue(visibleText(laidOut(sheet.betRecordsList)).contains("鼠&牛&虎"));

        // The deposit button starts the recharge screen from the room.
        sheet.deposit1.performClick();
        assertEquals(RechargeActivity.class.getName(), startedName(room));
    }

    /**
     * The sheet's lottery name opens its Mark Six game choice; a bet with no pick is refused; the picks go to
     * the betting page (its 24-hour countdown) and come back as the saved bets; the methods panel shows a linked game's
     * balls; the "more" menu's draw records, trend cards and game notes; the rules and the coupon description.
     */
    @Test
    public void markSixGameChoice() throws Exception {
        RoomMainActivity room = enterRoom(startLoggedIn("100.00"));
        pick(room, 3);
        BetPanel sheet = (BetPanel) RoomMainActivity.lotteryFragment;
        waitUntil(() -> sheet.gameFragment != null);
        // Tapping the lottery name opens the game choice screen, which starts on 特码 with the same
        // 10 methods.
        sheet.lotteryNameText.performClick();
        LotteryGameChoiceActivity choice = (LotteryGameChoiceActivity) next(room);
        waitUntil(() -> "特码".equals(choice.header.titleView.getText().toString()));
        assertEquals(10, choice.items.size());

        choice.findViewById(R.id.tvBet).performClick();
        assertEquals("请选择投注内容", ShadowToast.getTextOfLatestToast());
        // The first tab page of the one-ball game; cells 0 and 6 are balls 1 and 7, saved as
        // number@value pairs.
        RecyclerView cells = (RecyclerView) ((Fragment) ((CommonOneBallFragment)
                choice.currentPage).tabFragments.get(0)).getView();
        tapRow(cells, 0);
        tapRow(cells, 6);
        choice.findViewById(R.id.tvBet).performClick();
        // The betting page is started for a result. The test starts it itself, waits for its
        // countdown to read 23:59:5x, and backs out. The page's result intent is then fed to
        // choice, which shows the saved bets.
        Intent toBet = shadowOf(choice).getNextStartedActivityForResult().intent;
        Activity betting = start(toBet);
        waitUntil(() -> visibleText(betting.getWindow().getDecorView()).contains("23:59:5"));
        betting.findViewById(R.id.ic_back).performClick();
        assertTrue(betting.isFinishing());
        shadowOf(choice).receiveResult(toBet, Activity.RESULT_OK, shadowOf(betting).getResultIntent());
        assertEquals("1@48 7@48", choice.savedBetsText.getText().toString());

        // Tapping the header title opens the method list; row 1 is 两面.
        choice.header.titleView.performClick();
        tapRow(choice.chooseActionRecycler, 1);
        waitUntil(() -> "两面".equals(choice.header.titleView.getText().toString()));
        BothSidesTabContentFragment sides = (BothSidesTabContentFragment)
                ((GameBothSidesFragment) choice.currentPage).tabFragments.get(0);
        waitUntil(() -> sides.getView() != null);
        RecyclerView zodiacs = laidOut(sides.getView().findViewById(R.id.recyclerView));
        assertEquals(12, zodiacs.getAdapter().getItemCount());
        // Each of the 12 rows holds its own ball list; ball 0 of row 1 is "2", and currentPicks
        // pairs it with its value 1.98.
        RecyclerView balls = zodiacs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        tapRow(balls, 0);
        assertEquals(List.of("2"), sides.items);
        assertEquals(List.of("2@1.98"), choice.currentPicks());

        // The method list opens on a title tap and closes again once a method is chosen, which the
        // GONE check confirms.
        choice.header.titleView.performClick();
        assertEquals(View.VISIBLE, choice.chooseActionRecycler.getVisibility());
        tapRow(choice.chooseActionRecycler, 6);
        waitUntil(() -> "二连肖".equals(choice.header.titleView.getText().toString()));
        assertEquals(View.GONE, choice.chooseActionRecycler.getVisibility());
        Fragment linked = (Fragment) ((CommonMultipleBallsFragment) choice.currentPage).tabFragments.get(0);
        waitUntil(() -> linked.getView() != null);
        RecyclerView linkedBalls = laidOut((RecyclerView) linked.getView());
        // Linked-zodiac balls show the name and a number; picking 牛 is reported as 牛@4, the same
        // number it shows.
        assertTrue(visibleText(linkedBalls).startsWith("鼠  3\n牛  4\n"));
        tapRow(linkedBalls, 1);
        assertEquals(List.of("牛@4"), choice.currentPicks());

        // The more menu's draw records show 20 issues; the close button hides the whole records
        // panel.
        choice.findViewById(R.id.tvMore).performClick();
        assertTrue(choice.menuWindow.isShowing());
        choice.menuWindow.getContentView().findViewById(R.id.btnLotteryRecord).performClick();
        waitUntil(() -> choice.issueRecordList.getAdapter() != null);
        assertEquals(20, choice.issueRecordList.getAdapter().getItemCount());
        choice.findViewById(R.id.ivCloseIssueRecord).performClick();
        assertEquals(View.GONE, choice.dialogLiuhecaiIssueRecord.getVisibility());

        choice.findViewById(R.id.tvMore).performClick();
        choice.menuWindow.getContentView().findViewById(R.id.btnDailyAchieve).performClick();
        // The trend page's two cards both start at the latest issue 40030, the sum card with 11
        // rows; viewBet hides the sum card, and back finishes the page.
        Activity trend = next(choice);
        waitUntil(() -> visibleText(laidOut(trend.findViewById(R.id.totalCoderecyclerView))).startsWith("40030  总码 "));
        waitUntil(() -> visibleText(laidOut(trend.findViewById(R.id.sumTotalrecyclerView))).startsWith("40030  总和 "));
        assertEquals(11, ((RecyclerView) trend.findViewById(R.id.sumTotalrecyclerView)).getAdapter().getItemCount());
        trend.findViewById(R.id.viewBet).performClick();
        assertEquals(View.GONE, trend.findViewById(R.id.sumTotalCard).getVisibility());
        waitUntil(() -> true);
        trend.findViewById(R.id.back).performClick();
        assertTrue(trend.isFinishing());

        choice.findViewById(R.id.tvMore).performClick();
        choice.menuWindow.getContentView().findViewById(R.id.btnGameNotes).performClick();
        // The notes start on the first lottery's description; method row 6 switches them to Mark
        // Six. rb_2 shows the paged rules: 5 rules, 8 after a load-more, then back to page 1 and 5
        // rules after a refresh.
        GamePlayDescriptionActivity notes = (GamePlayDescriptionActivity) next(choice);
        waitUntil(() -> visibleText(notes.getWindow().getDecorView()).contains("时时彩：选好投注内容"));
        ((LiuhecaiHeader) notes.findViewById(R.id.toolBarBg)).titleView.performClick();
        tapRow(notes.findViewById(R.id.chooseActionRecycler), 6);
        waitUntil(() -> visibleText(notes.getWindow().getDecorView()).contains("六合彩：选好投注内容"));
        notes.findViewById(R.id.rb_2).performClick();
        GamePlayDescriptionFragment play =
                (GamePlayDescriptionFragment) notes.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        GamePlayRulesFragment playRules = (GamePlayRulesFragment) play.current;
        waitUntil(() -> playRules.adapter != null && playRules.adapter.getItemCount() == 5);
        assertEquals("第1条：玩法106的投注与派彩规则", playRules.rule.lines.get(0));
        ((SmartRefreshLayout) playRules.getView()).autoLoadMore();
        waitUntil(() -> playRules.adapter.getItemCount() == 8);
        ((SmartRefreshLayout) playRules.getView()).autoRefresh();
        waitUntil(() -> playRules.page == 1 && playRules.adapter.getItemCount() == 5);
        // A fresh notes activity on the rules tab, once recreated, must come back on its default
        // description.
        ActivityController<GamePlayDescriptionActivity> rotated = Robolectric.buildActivity(GamePlayDescriptionActivity.class).setup();
        waitUntil(() -> rotated.get().findViewById(R.id.rb_2) != null);
        rotated.get().findViewById(R.id.rb_2).performClick();
        waitUntil(() -> ((GamePlayDescriptionFragment) rotated.get().getSupportFragmentManager()
                .findFragmentById(R.id.frameLayout)).current.getView() != null);
        rotated.recreate();
        waitUntil(() -> visibleText(rotated.get().getWindow().getDecorView()).contains("时时彩：选好投注内容"));

        choice.findViewById(R.id.tvRules).performClick();
        Activity rules = next(choice);
        // The rules page names the lottery in its text, and back finishes it. Built with no
        // intent, the rules activity must hide its loading dialog and leave the rules text empty.
        waitUntil(() -> visibleText(rules.getWindow().getDecorView()).contains("Lottery 4：每期开出7个号码"));
        ((LiuhecaiHeader) rules.findViewById(R.id.header)).backView.performClick();
        assertTrue(rules.isFinishing());
        LiuhecaiLotteryRulesActivity noRules = Robolectric.buildActivity(LiuhecaiLotteryRulesActivity.class).setup().get();
        waitUntil(() -> !noRules.loading.isShowing());
        assertEquals("", ((TextView) noRules.findViewById(R.id.tvRules)).getText().toString());

        // The coupon button opens the coupon description page.
        choice.findViewById(R.id.tvCoupon).performClick();
        Activity coupon = next(choice);
        assertTrue(visibleText(coupon.getWindow().getDecorView()).contains("优惠券说明"));
    }

    /**
     * The room's tips banner "梦幻夺宝" (type 6) opens the dream lottery of the room's pool and joins
     * its IM group; a card flipped costs 10 and is turned with the outcome (the second flip wins 50); a touch closes the
     * result; a flip above the balance is refused. The room's confirm dialog of kind 23 opens the dream lottery too.
     */
    @Test
    public void dreamCardFlip() throws Exception {
        // Starting balance 25.00 and a cost of 10 per flip: the first flip loses (25 − 10 =
        // 15.00), and the second wins 50 (15 − 10 + 50 = 55.00). With the balance then set to
        // 5.00, the next flip is refused.
        RoomMainActivity room = enterRoom(startLoggedIn("25.00"));
        // Row 1 of the tips list is the 梦幻夺宝 banner; the rows helper waits until more than two
        // tips are loaded.
        room.findViewById(R.id.tv_tips).performClick();
        waitUntil(() -> room.tipDialog != null && room.tipDialog.isShowing());
        RecyclerView tips = HomeTest.rows(room.tipDialog.getWindow().getDecorView(), R.id.rv_tips, 2);
        tips.findViewHolderForAdapterPosition(1).itemView.performClick();
        DreamLotteryActivity dream = (DreamLotteryActivity) next(room);
        waitUntil(() -> dream.menuAdapter != null);
        assertEquals("每次翻牌 10.00 元", dream.poolText.getText().toString());
        // A zero retry count means the IM group was joined on the first try.
        assertEquals(0, dream.joinGroupRetryCount);
        RecyclerView cards = laidOut(dream.grid);
        assertEquals(9, cards.getAdapter().getItemCount());

        flip(dream, 1);
        waitUntil(() -> dream.resultText.getVisibility() == View.VISIBLE);
        assertEquals("未中奖 0.00 元（已翻 1 张）", dream.resultText.getText().toString());
        assertEquals("15.00", account.get("total_account"));
        // A single ACTION_DOWN anywhere on the result text hides it, making room for the next
        // flip.
        dream.resultText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, dream.resultText.getVisibility());
        flip(dream, 4);
        waitUntil(() -> dream.resultText.getVisibility() == View.VISIBLE);
        assertEquals("中奖 50.00 元（已翻 2 张）", dream.resultText.getText().toString());
        assertEquals("55.00", account.get("total_account"));
        assertTrue(!dream.cards.get(4).isOpen());

        // Writing the server's balance directly makes the next flip cost more than the user holds.
        account.put("total_account", "5.00");
        flip(dream, 0);
        waitUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> dream.menuClosed && dream.cards.get(0).isOpen());

        // A CommonDialog whose callback is a kind-23 ProxyHolder must dismiss on its positive
        // button and start the dream lottery from the room.
        CommonDialog ask = new CommonDialog(room);
        ask.callback = new ProxyHolder(room, ask, 23);
        ask.show();
        ask.positiveButton.performClick();
        assertTrue(!ask.isShowing());
        assertEquals(DreamLotteryActivity.class.getName(), startedName(room));
    }

    /** A tap on the card's back, then the half second before it turns and the turn itself. */
    static void flip(DreamLotteryActivity dream, int card) throws Exception {
        // The flip happens after a delay, so this polls for up to 2 seconds. It idles the main
        // looper in 100 ms steps so the delayed turn runs, and sleeps so background replies can
        // arrive. It stops once the result shows or the menu closes.
        laidOut(dream.grid).findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.item_image_back).performClick();
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end && dream.resultText.getVisibility() != View.VISIBLE && !dream.menuClosed) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The text of the toast shown last (a prepared toast shows it in its own view). */
    static String toast() {
        // A toast built with its own view gives no text to getTextOfLatestToast, so the text is
        // read from its view, which must be a TextView.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView()).getText().toString();
    }

    /**
     * Baccarat from the room's picker: the last round's cards fly in and turn; the chip bar holds the six
     * chips kept, the chooser refuses fewer than six and a seventh, and saves six; chips dropped on the player and
     * banker areas are bet on confirming and lower the balance; a bet above the balance is refused; records and rules.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void baccarat() throws Exception {
        // The qualifier sets a 411 by 891 dp screen for this test only; picker position 5 is
        // baccarat.
        RoomMainActivity room = enterRoom(startLoggedIn("100.00"));
        pick(room, 5);
        GameBaccaratActivity game = (GameBaccaratActivity) next(room);
        BettingView chips = game.bettingView;
        assertEquals("100.00", chips.amountText.getText().toString());
        RecyclerView bar = laidOut(chips.chipRecyclerView);
        // The default chip bar holds 1, 5, 10, 20, 50 and 100, with chip 1 selected.
        assertEquals("1\n5\n10\n20\n50\n100\n", visibleText(bar));
        assertEquals(1, chips.chipAmount);

        waitUntil(() -> game.issueText.getText().length() > 0);
        assertTrue(game.statusImage.getDrawable() != null);
        // Three seconds of main-looper time let the last round's cards fly in and turn, so the
        // first card ends up holding a bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(game.cards.get(0).getDrawable() instanceof BitmapDrawable);

        chips.chooseChipHint.performClick();
        RecyclerView all = laidOut(chips.chipHandler.findViewById(R.id.xChooseChipRecyclerView));
        assertEquals(15, all.getAdapter().getItemCount());
        // Chips at positions 0, 2, 4, 6 and 8 are picked. Saving with five is refused; position 10
        // makes six, and position 12 would be a seventh, so it is refused. Saving then leaves 1,
        // 10, 50, 200, 1000 and 2500.
        for (int i = 0; i < 5; i++) {
            tapRow(all, i * 2);
        }
        chips.chipHandler.findViewById(R.id.tv_edit_chip).performClick();
        assertEquals("请选择6个筹码", toast());
        tapRow(all, 10);
        tapRow(all, 12);
        assertEquals("最多只能选择6个筹码", toast());
        chips.chipHandler.findViewById(R.id.tv_edit_chip).performClick();
        assertTrue(!chips.chipHandler.isShowing());
        assertEquals("1\n10\n50\n200\n1000\n2500\n", visibleText(laidOut(chips.chipRecyclerView)));

        // With chip 10, two drops on the player area and one on the banker area give 闲 20, 庄 10, 共
        // 30, which takes the balance from 100.00 to 70.00. Area 0 goes from 3 children to 1 after
        // the bet, so the dropped chips are cleared.
        tapRow(chips.chipRecyclerView, 1);
        assertEquals(10, chips.chipAmount);
        game.areas[0].performClick();
        waitUntil(() -> true);
        game.areas[0].performClick();
        waitUntil(() -> true);
        game.areas[2].performClick();
        assertEquals(3, game.areas[0].getChildCount());
        waitUntil(() -> true);
        game.findViewById(R.id.tv_confirm).performClick();
        assertTrue(visibleText(game.inputDialog.getWindow().getDecorView()).contains("闲 20  和 0  庄 10\n共 30 元"));
        game.inputDialog.findViewById(R.id.tv_dialog_ok).performClick();
        // A negative betting value and a zero banker stake mark that the confirmed round has been
        // sent and its stakes reset.
        waitUntil(() -> game.betting < 0 && game.stakes[2] == 0);
        assertEquals("投注成功", toast());
        assertEquals("70.00", account.get("total_account"));
        assertEquals("70.00", chips.amountText.getText().toString());
        assertEquals(1, game.areas[0].getChildCount());

        // Chip row 5 is 2500, far above the 70.00 left; the server refuses it and the balance
        // stays.
        tapRow(chips.chipRecyclerView, 5);
        game.areas[2].performClick();
        waitUntil(() -> true);
        game.findViewById(R.id.tv_confirm).performClick();
        game.inputDialog.findViewById(R.id.tv_dialog_ok).performClick();
        waitUntil(() -> "余额不足，请先充值".equals(toast()));
        assertEquals("70.00", account.get("total_account"));

        waitUntil(() -> true);
        // The records show the banker bet of 10 as pending. Dismissing the dialog clears
        // detailDialog back to null, and the rules dialog shows banker odds of 1.95.
        game.findViewById(R.id.tv_record).performClick();
        waitUntil(() -> game.detailDialog != null);
        assertTrue(visibleText(game.detailDialog.getWindow().getDecorView()).contains("庄  10.0  待开奖"));
        game.detailDialog.dismiss();
        waitUntil(() -> game.detailDialog == null);
        game.findViewById(R.id.tv_rule).performClick();
        waitUntil(() -> game.optionDialog != null);
        assertTrue(visibleText(game.optionDialog.getWindow().getDecorView()).contains("庄 赔 1.95"));
        waitUntil(() -> true);
        chips.rechargeButton.performClick();
        assertEquals(RechargeActivity.class.getName(), startedName(game));
    }

    /**
     * The confirm dialog's routes on the Mine tab: a guest's withdrawal asks first (kind 26): binding the phone opens
     * BindPhoneActivity, withdrawing anyway opens WithdrawalActivity (kind 23, the room's, is in dreamCardFlip).
     */
    @Test
    public void confirmDialogRoutes() throws Exception {
        // Balance 0.00 with an empty phone. The Mine tab is at index 4, and its withdrawal button
        // asks first: the positive button goes to phone binding, the negative one still goes to
        // withdrawal.
        MainActivity main = (MainActivity) startLoggedIn("0.00");
        main.bottomNavigationBar.selectTab(4);
        waitUntil(() -> main.fragments.get(4).getView() != null);
        View mine = main.fragments.get(4).getView();
        mine.findViewById(R.id.mine_withdrawal).performClick();
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        ask.positiveButton.performClick();
        assertTrue(!ask.isShowing());
        assertEquals(BindPhoneActivity.class.getName(), startedName(main));
        waitUntil(() -> true);
        mine.findViewById(R.id.mine_withdrawal).performClick();
        ask = (CommonDialog) ShadowDialog.getLatestDialog();
        ask.negativeButton.performClick();
        assertEquals(WithdrawalActivity.class.getName(), startedName(main));
    }
}
