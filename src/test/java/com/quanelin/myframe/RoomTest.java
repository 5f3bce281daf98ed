/*
 * Robolectric tests take the app from a kept login into RoomMainActivity and check group joins,
 * paging, chat, muting, tips, paid entry, guards, the drawer and draw rows against the data in
 * server.state. startLoggedIn puts an account map into the server's accounts, stores the token,
 * the isLogin flag and a matching User, launches MainActivity and returns the hot-room list. enter
 * then taps one of its rows and starts the room activity that the tap asks for. Most checks wait
 * with waitUntil for work that finishes later, and sendToGroup puts messages into a room's group
 * from member "99".
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import account.AccountManager;
import app.dispatch.ConfigManager;
import model.User;

@RunWith(RobolectricTestRunner.class)
public class RoomTest extends AppTest {
    /**
     * The MainActivity that startLoggedIn launched; enter and floatOpensPromotionHub read the
     * activities it started.
     */
    MainActivity main;
    /**
     * The same map object that is stored in the server's accounts, so a balance the server takes
     * shows up here, and a balance set here reaches the server (5.00 is raised to 50.00 in
     * paidRoomAsksFeeAndRefusesLowBalance).
     */
    Map<String, Object> account;

    /** A kept login of an account holding the balance, from the app's start to the home tab's hot rooms. */
    RecyclerView startLoggedIn(String balance) throws Exception {
        // Map.of gives an immutable map, so it is copied into a ConcurrentHashMap; without the
        // copy, the later put of total_account would throw.
        account = new ConcurrentHashMap<>(Map.of("id", 7, "token", "t7", "total_account", balance, "nick_name", "小明", "vip", 1));
        ((Map<String, Object>) server.state.get("accounts")).put("phone:13800000007", account);
        // Token t7 is the same as the account's own token, which ties this login to the map above.
        ConfigManager.getInstance().put("token", "t7");
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        // The saved User carries the same id, nick_name and vip as the account map, so the name in
        // chat and guard checks is the one stored here.
        User user = new User();
        user.setId(7);
        user.setNick_name("小明");
        user.setVip(1);
        AccountManager.getInstance().saveUser(user);
        main = (MainActivity) launch();
        // The home fragment's page 0 is the hot tab; the cast to Fragment gives access to its
        // view.
        View hot = ((Fragment) ((HomeFragment) main.fragments.get(0)).pageFragments.get(0)).getView();
        return HomeTest.rows(hot, R.id.recycler_lottery_live, 1);
    }

    /** Taps the hot list's row of the room (1-based, after the header) and starts the room it opens. */
    RoomMainActivity enter(RecyclerView rooms, int room) throws Exception {
        // The list has a header at adapter position 0, so position n is room n: row 1 opens the
        // room with extra pos 0, and row 19 opens index 18.
        rooms.findViewHolderForAdapterPosition(room).itemView.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, and start then brings up
        // the activity it names.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        return (RoomMainActivity) start(next);
    }

    static String chat(RoomMainActivity room) {
        // Gives "" until msgView exists, so the waitUntil conditions can call contains before the
        // chat is built.
        return room.msgView == null ? "" : visibleText(room.msgView);
    }

    /** The stand-in's side of the IM: a message into a room's group, as the server sends it. */
    static void sendToGroup(String group, String json) {
        // The JSON goes out as UTF-8 bytes, with member "99" as the sender.
        V2TIMManager.sendToGroup(group, new V2TIMGroupMemberInfo("99"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** A room row opens the room at that room; it joins the room's IM group and announces the entry there. */
    @Test
    public void roomRowOpensRoomAndJoinsGroup() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        assertEquals(0, room.getIntent().getIntExtra("pos", -1));
        // Both the join and the entry line in chat must appear; the join is async, so a direct
        // assert could run before it.
        waitUntil(() -> "room_1".equals(room.joinedGroup) && chat(room).contains("小明 进入直播间"));
        assertTrue(visibleText(room.findViewById(R.id.tv_room_title)).contains("Room 1"));
    }

    /** A swipe to the next room leaves the first room's group and joins the next one's. */
    @Test
    public void swipeJoinsNextRoomAndLeavesFirst() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        waitUntil(() -> "room_1".equals(room.joinedGroup));
        // Pager position 1 is the second room of the list, so the group should change from room_1
        // to room_2.
        room.pager.smoothScrollToPosition(1);
        waitUntil(() -> "room_2".equals(room.joinedGroup) && chat(room).contains("进入直播间"));
        assertTrue(visibleText(room.findViewById(R.id.tv_room_title)).contains("Room 2"));
        // The room_1 message is sent before the room_2 one, so once "here now" shows, the check
        // for "left behind" runs after both have been sent.
        sendToGroup("room_1", "{\"type\":1,\"text\":\"left behind\",\"sender\":{\"nick_name\":\"Ann\"}}");
        sendToGroup("room_2", "{\"type\":1,\"text\":\"here now\",\"sender\":{\"nick_name\":\"Ann\"}}");
        waitUntil(() -> chat(room).contains("Ann: here now"));
        assertFalse(chat(room).contains("left behind"));
    }

    /** At the last room of its list the pager loads the next page of rooms; at the end of a search it says so. */
    @Test
    public void pagerLoadsNextPageAtTheEnd() throws Exception {
        // Row 19 opens index 18; scrolling to 19 reaches room 20, the last of the loaded list,
        // which starts the load of the next page.
        RoomMainActivity room = enter(startLoggedIn("500.00"), 19);
        waitUntil(() -> "room_19".equals(room.joinedGroup));
        room.pager.smoothScrollToPosition(19);
        // The loaded list grows to 30 entries, with "Room 21" at index 20; room 20 also brings up
        // the fee prompt, so payFeeShown is part of the wait.
        waitUntil(() -> room.currentRoom.getRoom_id() == 20 && room.payFeeShown && room.roomList.size() == 30);
        assertEquals("Room 21", room.roomList.get(20).getTitle());

        // Second part: a room opened from the search results, whose list has no next page.
        View home = main.fragments.get(0).getView();
        home.findViewById(R.id.serch_layout).performClick();
        Activity search = start(shadowOf(main).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_serch)).setText("Room 4");
        // The search for "Room 4" fills recycler_follow, and position 5 opens room 44.
        RecyclerView found = HomeTest.rows(search.getWindow().getDecorView(), R.id.recycler_follow, 6);
        found.findViewHolderForAdapterPosition(5).itemView.performClick();
        RoomMainActivity last = (RoomMainActivity) start(shadowOf(search).getNextStartedActivity());
        waitUntil(() -> last.currentRoom.getRoom_id() == 44 && last.payFeeShown);
        // Position 6 is room 45, the last of the 7 entries, so the activity shows the end-of-list
        // toast and the list stays at 7.
        last.pager.smoothScrollToPosition(6);
        waitUntil(() -> "room_45".equals(last.joinedGroup));
        assertEquals("最后一个直播了", ShadowToast.getTextOfLatestToast());
        assertEquals(7, last.roomList.size());
    }

    /** A room whose IM group cannot be joined: the join is tried again; after twenty failures a dialog offers to retry or leave. */
    @Test
    public void failedJoinAsksRetryOrLeave() throws Exception {
        RecyclerView rooms = startLoggedIn("500.00");
        ((List<Map<String, Object>>) server.state.get("rooms")).get(1).put("group_id", "");
        RoomMainActivity room = enter(rooms, 2);
        // Waits until at least two attempts have been made; the next line checks that no dialog
        // shows this early.
        waitUntil(() -> room.roomInfo != null && room.joinAttempts > 1);
        assertEquals(null, room.joinFailedDialog);
        AlertDialog first = failedJoinDialog(room);
        assertTrue(visibleText(first.getWindow().getDecorView()).contains(room.getString(R.string.room_join_failed)));
        // Confirm closes the dialog and lets the retries go on; cancel on the next failed-join
        // dialog finishes the room.
        first.findViewById(R.id.et_confirm).performClick();
        assertFalse(first.isShowing());
        failedJoinDialog(room).findViewById(R.id.et_cancel).performClick();
        assertTrue(room.isFinishing());
    }

    /** Lets the retries run (500 ms apart) until the failed-join dialog shows. */
    static AlertDialog failedJoinDialog(RoomMainActivity room) {
        // At most 30 rounds of 500 ms, so 15 s of main-looper time, enough for twenty retries 500
        // ms apart; the loop stops as soon as the dialog field is set.
        for (int i = 0; i < 30 && room.joinFailedDialog == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertTrue(room.joinFailedDialog.isShowing());
        return room.joinFailedDialog;
    }

    /** A chat typed in the room goes through the server into the group and shows in the chat list; another user's entry shows as the banner. */
    @Test
    public void groupMessageShowsInChat() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        waitUntil(() -> "room_1".equals(room.joinedGroup));
        // The hint view opens the static keyboardDialog, whose input and send button are used
        // next.
        room.hintView.performClick();
        ((EditText) RoomMainActivity.keyboardDialog.findViewById(R.id.et_input)).setText("hello room");
        RoomMainActivity.keyboardDialog.findViewById(R.id.tv_send).performClick();
        // The own message comes back as "nick: text" with the saved nick_name.
        waitUntil(() -> chat(room).contains("小明: hello room"));
        // A type 107 message from another sender goes to the banner laileTextView, not to the chat
        // rows, which the last check confirms.
        sendToGroup("room_1", "{\"type\":107,\"sender\":{\"user_id\":\"8\",\"nick_name\":\"Bob\",\"user_level\":2}}");
        TextView banner = room.msgView.laileTextView;
        waitUntil(() -> banner.getText().toString().contains("Bob 进入直播间"));
        assertFalse(chat(room).contains("Bob:"));
    }

    /** A tap on a chat row mutes its sender in the room; the mute list shows the sender, and a tap there lifts it. */
    @Test
    public void muteFromChatAndMuteList() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        waitUntil(() -> "room_1".equals(room.joinedGroup));
        sendToGroup("room_1", "{\"type\":1,\"text\":\"spam\",\"sender\":{\"user_id\":\"8\",\"nick_name\":\"Bob\"}}");
        waitUntil(() -> chat(room).contains("Bob: spam"));
        // Adapter position 0 is Bob's spam row; the dialog opened by tapping it mutes him when the
        // positive button is pressed.
        RecyclerView rows = HomeTest.rows(room.msgView, R.id.lv_content, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
        room.findViewById(R.id.tv_mute_list).performClick();
        Activity mutes = start(shadowOf(room).getNextStartedActivity());
        RecyclerView muted = HomeTest.rows(mutes.getWindow().getDecorView(), R.id.rv_mute, 0);
        // The mute list shows the muted sender's nick as the first line.
        assertTrue(visibleText(muted).startsWith("Bob\n"));
        muted.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The unmute is confirmed only once both the toast shows and the list is empty.
        waitUntil(() -> "已解除禁言".equals(ShadowToast.getTextOfLatestToast()) && muted.getAdapter().getItemCount() == 0);
    }

    /** The room's tips list the banners; a banner goes by its type (a tip, or its link opened), closing restores the hint. */
    @Test
    public void bannerTips() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        waitUntil(() -> "room_1".equals(room.joinedGroup));
        room.findViewById(R.id.tv_tips).performClick();
        waitUntil(() -> room.tipDialog != null && room.tipDialog.isShowing());
        RecyclerView tips = HomeTest.rows(room.tipDialog.getWindow().getDecorView(), R.id.rv_tips, 2);
        // Three banners show in the tips list, and the hint stays hidden while the dialog is open.
        assertEquals("新手指引\n梦幻夺宝\n客服中心\n", visibleText(tips));
        assertEquals(View.INVISIBLE, room.hintView.getVisibility());
        // The first banner is a tip: tipDialog is cleared, a dialog with room_tip_1 appears and
        // the hint becomes visible again.
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> room.tipDialog == null && ShadowDialog.getLatestDialog() != null
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(room.getString(R.string.room_tip_1)));
        assertEquals(View.VISIBLE, room.hintView.getVisibility());
        room.findViewById(R.id.tv_tips).performClick();
        waitUntil(() -> room.tipDialog != null && room.tipDialog.isShowing());
        // The third banner is a link, opened as an ACTION_VIEW intent whose address ends in
        // /customer.
        HomeTest.rows(room.tipDialog.getWindow().getDecorView(), R.id.rv_tips, 2).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent link = shadowOf(room).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/customer"));

        // A second room activity built from the same intent checks that a tip dialog survives
        // recreation: the tip is shown as a fragment tagged "Dialog", and after recreate its text
        // is shown again.
        ActivityController<RoomMainActivity> rotated = Robolectric.buildActivity(RoomMainActivity.class, room.getIntent()).setup();
        rotated.get().findViewById(R.id.tv_tips).performClick();
        waitUntil(() -> rotated.get().tipDialog != null && rotated.get().tipDialog.isShowing());
        HomeTest.rows(rotated.get().tipDialog.getWindow().getDecorView(), R.id.rv_tips, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> rotated.get().getSupportFragmentManager().findFragmentByTag("Dialog") != null);
        rotated.recreate();
        waitUntil(() -> visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(room.getString(R.string.room_tip_1)));
    }

    /** A paid room asks for its fee before joining; too little balance is refused and the room is not joined; paid, it is. */
    @Test
    public void paidRoomAsksFeeAndRefusesLowBalance() throws Exception {
        // A balance of 5.00 and row 4, a paid room at 10 per show as the prompt says.
        RoomMainActivity room = enter(startLoggedIn("5.00"), 4);
        waitUntil(() -> room.payFeeShown);
        View fee = room.payConfirm;
        assertTrue(visibleText(fee).contains("付费直播"));
        assertTrue(visibleText(fee).contains("10钻石/场"));
        // 5.00 is less than 10, so the fee is refused; the prompt stays, no group is joined and
        // the balance is unchanged.
        fee.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(room.payFeeShown);
        assertEquals(null, room.joinedGroup);
        assertEquals("5.00", account.get("total_account"));
        // With 50.00 the payment goes through: 50.00 − 10 = 40.00, and room_4 is joined once the
        // prompt is gone.
        account.put("total_account", "50.00");
        fee.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "room_4".equals(room.joinedGroup) && !room.payFeeShown);
        assertEquals("40.00", account.get("total_account"));
    }

    /** The guard panel opens the guard screen; a guard bought for a month is paid from the balance and listed in the room. */
    @Test
    public void guardPurchase() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        waitUntil(() -> "room_1".equals(room.joinedGroup));
        room.findViewById(R.id.tv_guard).performClick();
        // A condition that holds at once, so waitUntil makes one pass before the latest dialog is
        // read.
        waitUntil(() -> true);
        View panel = ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_guard);
        panel.performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(OpenGuardActivity.class.getName(), next.getComponent().getClassName());
        OpenGuardActivity guards = (OpenGuardActivity) start(next);
        waitUntil(() -> guards.firstGuard != null && guards.findViewById(R.id.tv_open) != null);
        assertTrue(visibleText(guards.getWindow().getDecorView()).contains("88/月"));
        guards.findViewById(R.id.tv_open).performClick();
        waitUntil(() -> true);
        android.app.AlertDialog months = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The months dialog holds its list of lengths as the first child of its custom view.
        RecyclerView lengths = (RecyclerView) ((android.view.ViewGroup) months.findViewById(android.R.id.custom)).getChildAt(0);
        lengths.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is three months at 88 each, 3 × 88 = 264, and the selection mark moves to
        // that row.
        waitUntil(() -> visibleText(lengths).startsWith("○ 1个月  88\n● 3个月  264\n"));
        months.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        // 500.00 − 264 = 236.00, and the user is then first in currentRoom's guards.
        assertEquals("236.00", account.get("total_account"));
        assertTrue(AccountManager.currentRoom.getGuards().get(0).get("nick_name").equals("小明"));
        room.findViewById(R.id.tv_rank).performClick();
        waitUntil(() -> FragmentRoomRanking.current != null && FragmentRoomRanking.current.getView() != null);
        RecyclerView ranks = HomeTest.rows(FragmentRoomRanking.current.getView(), R.id.rv_rank, 0);
        // The ranking lists the guard with the 264 that was paid.
        assertTrue(visibleText(ranks).startsWith("1. 小明  264"));
    }

    /** The drawer lists the room categories; a room picked there is joined once the drawer closes. */
    @Test
    public void drawerRoomIsJoined() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        // The wait also covers the tab adapter reaching its three categories before the drawer
        // opens.
        waitUntil(() -> "room_1".equals(room.joinedGroup) && room.tabAdapter.getCount() == 3);
        room.roomDrawalLayout.openDrawer(GravityCompat.END, false);
        assertTrue(visibleText(room.findViewById(R.id.room_tab_bar)).equals("热门\n直播中\n关注\n"));
        waitUntil(() -> room.findViewById(R.id.rv_rooms) != null);
        RecyclerView rooms = HomeTest.rows(room.findViewById(R.id.vp_room_tab), R.id.rv_rooms, 2);
        // Position 2 is the third room; the join waits until the drawer has closed, and then
        // currentPosition is 2.
        rooms.findViewHolderForAdapterPosition(2).itemView.performClick();
        room.roomDrawalLayout.closeDrawer(GravityCompat.END, false);
        waitUntil(() -> "room_3".equals(room.joinedGroup));
        assertEquals(2, room.currentPosition);
    }

    /** Draws announced in the group fill the room's draw rows, by lottery type (Mark Six balls with the "+"); a gift runs the gift row's count up. */
    @Test
    public void drawRowsAndGiftBulletin() throws Exception {
        RoomMainActivity room = enter(startLoggedIn("500.00"), 1);
        waitUntil(() -> "room_1".equals(room.joinedGroup));
        // Type 104 messages carry draws: type 2 shows each number as its own line, type 4 puts "+"
        // before the last ball.
        sendToGroup("room_1", "{\"type\":104,\"data\":{\"issue\":\"90001\",\"code\":\"3 5 6\",\"type\":2,\"analyse\":\"Dice\"}}");
        sendToGroup("room_1", "{\"type\":104,\"data\":{\"issue\":\"40001\",\"code\":\"01 12 23 34 45 03 49\",\"type\":4,\"analyse\":\"Mark Six\"}}");
        // A type 102 gift with count 3 runs the gift row's count up to "3" beside the "送出" line.
        sendToGroup("room_1", "{\"type\":102,\"gift_name\":\"Rose\",\"count\":3,\"sender\":{\"nick_name\":\"Ann\"}}");
        // The draw row shows the newest first, so Mark Six, sent second, comes before Dice.
        waitUntil(() -> room.draws.size() == 2);
        room.findViewById(R.id.tv_draws).performClick();
        RecyclerView rows = HomeTest.rows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_draws, 1);
        assertTrue(visibleText(rows).startsWith("Mark Six\n40001期\n01\n12\n23\n34\n45\n03\n+\n49\nDice\n90001期\n3\n5\n6\n"));
        TextView count = room.findViewById(R.id.tv_gift_play_count);
        waitUntil(() -> "3".equals(count.getText().toString()));
        assertTrue(visibleText(room.findViewById(R.id.room_gift_play)).contains("Ann 送出 Rose x3"));
    }

    /** The hot tab's promotion float opens the promotion hub. */
    @Test
    public void floatOpensPromotionHub() throws Exception {
        // A zero balance, since no room is entered; only the float's start intent is checked.
        startLoggedIn("0.00");
        View hot = ((Fragment) ((HomeFragment) main.fragments.get(0)).pageFragments.get(0)).getView();
        hot.findViewById(R.id.home_tuiguang).performClick();
        assertEquals(ExtensionMoneyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
