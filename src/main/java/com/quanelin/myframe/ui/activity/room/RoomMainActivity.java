package com.quanelin.myframe.ui.activity.room;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quanelin.myframe.R;
import app.net.ResponseCallback;
import app.room.lottery.EvsaDexDialog;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import live.LotteryResult;
import presenters.HotPresenter;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

import base.BaseActivity;
import bean.BannerItem;
import evsadex.BetPanel;
import presenter.RoomPresenter;
import room.RoomEventHandler;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanelin.im.ImClient;
import com.quanelin.im.MessageSender;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import app.adapter2.OpenLotteryAdapter;
import app.adapter2.RoomMainAdapter;
import app.common.KeyboardDialog;
import app.gift.anim.GiftCarAnimator;
import app.model.message.DrawMessage;
import app.model.message.Message;
import app.room.view.RoomGuardDialog;
import app.room.view.RoomMsgView;
import app.room.view.RoomRankingItem;
import app.ui.adapter.AdapterListener;
import app.ui.dialog.ConfirmView;
import app.util.Preconditions;
import bean.BetItem;
import bean.RoomTabItem;
import holder.CurrentRoomHolder;
import live.VideoResponse;
import model.GiftMessage;
import model.User;
import net.NetClient;
import response.NetInitializer;
import room.JoinRoomCallback;
import room.PayFeeTask;
import room.RoomDismissListener;
import room.RoomTabAdapter;
import room.RowAdapter;
import security.NetworkState;

/**
 * The live room, entered from a room row of the hot, live, follow and search lists (extras pos, videoListBean, cate,
 * record, records). The rooms page vertically: a swipe leaves the room's IM group and joins the next one's, and the
 * next page of rooms loads at the end. A room shows its cover (no video is played), its chat, the gift and draw
 * bulletins fed by its IM group, and asks a paid room's fee before joining; its drawer lists the room categories.
 */
public class RoomMainActivity extends BaseActivity<RoomPresenter, Object> implements AdapterListener, DrawerLayout.DrawerListener, MessageSender.Receiver {
    /** The room on screen, while one is. */
    public static RoomMainActivity instance;
    public static ClearScreenLayout clearScreenLayout;
    public static KeyboardDialog keyboardDialog;
    public static Dialog roomInputDialog;
    /** The lottery sheet shown over the room, or null. */
    public static Fragment lotteryFragment;
    public View roomControls;
    public View hintView;
    public Dialog tipDialog;
    public Dialog roomDialog;
    public KeyboardDialog keyboard;
    public BannerItem pendingBanner;
    /** IM join failures since the last success (counted from 1), and "failed to join" dialogs shown. */
    public int joinAttempts = 1;
    public int joinFailures;
    public AlertDialog joinFailedDialog;
    /** Message 0 joins the room's IM group (again). */
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    /** Cleared by the room's own panels while they take a touch, so that it does not page the rooms. */
    public boolean touchEnabled = true;

    public int roomType;
    public NetInitializer roomListResult;
    public int page;
    public ArrayList<NetClient> roomList = new ArrayList<>();
    public int currentPosition;
    public NetClient currentRoom;
    public RoomMainAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    public RecyclerView pager;

    public VideoResponse roomInfo;
    public ConfirmView payConfirm;
    public boolean payFeeShown;
    /** The IM group joined, or null. */
    public String joinedGroup;
    public RoomMsgView msgView;

    /** The draws announced in the room, newest first, and the draw rows showing them while open. */
    public final ArrayList<BetItem> draws = new ArrayList<>();
    public OpenLotteryAdapter drawAdapter;

    public List<RoomTabItem> tabItems = new ArrayList<>();
    public DrawerLayout roomDrawalLayout;
    public RoomTabAdapter tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_main;
    }

    @Override
    public void initPresenter() {
        presenter = new RoomPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        instance = this;
        MessageSender.receiver = this;
        roomList.addAll((List<NetClient>) getIntent().getSerializableExtra("records"));
        currentPosition = getIntent().getIntExtra("pos", 0);
        roomType = getIntent().getIntExtra("cate", 0);
        roomListResult = (NetInitializer) getIntent().getSerializableExtra("videoListBean");
        // The room pager asks for pages of 10 after the rooms the list already holds.
        page = roomList.size() / 10;
        currentRoom = roomList.get(currentPosition);
        roomDrawalLayout = findViewById(R.id.room_drawer);
        roomDrawalLayout.addDrawerListener(this);
        clearScreenLayout = findViewById(R.id.clear_screen);
        roomControls = findViewById(R.id.room_controls);
        hintView = findViewById(R.id.tv_hint);
        hintView.setOnClickListener(v -> showInput());
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.tv_guard).setOnClickListener(v -> showPanel(new RoomGuardDialog(this)));
        findViewById(R.id.tv_rank).setOnClickListener(v -> new RoomRankingItem().show(getSupportFragmentManager(), "rank"));
        findViewById(R.id.tv_more_rooms).setOnClickListener(v -> roomDrawalLayout.openDrawer(GravityCompat.END));
        findViewById(R.id.tv_draws).setOnClickListener(v -> showDraws());
        findViewById(R.id.tv_tips).setOnClickListener(v -> presenter.loadBanners());
        findViewById(R.id.tv_mute_list).setOnClickListener(v -> startActivity(new Intent(this, MuteActivity.class)));
        findViewById(R.id.tv_lottery).setOnClickListener(v -> showLotteryPicker());
        pager = findViewById(R.id.room_pager);
        layoutManager = new ViewPagerLayoutManager();
        layoutManager.joinRoomCallback = new JoinRoomCallback(this);
        pager.setLayoutManager(layoutManager);
        adapter = new RoomMainAdapter(this, roomList);
        pager.setAdapter(adapter);
        pager.scrollToPosition(currentPosition);
        tabAdapter = new RoomTabAdapter(this, getSupportFragmentManager(), 0);
        ((ViewPager) findViewById(R.id.vp_room_tab)).setAdapter(tabAdapter);
        presenter.refresh();
    }

    /** Opens the room the intent names, with the rooms of its list around it. */
    public static void open(android.content.Context context, List<NetClient> rooms, int position, int roomType, NetInitializer lastPage) {
        Intent intent = new Intent(context, RoomMainActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("videoListBean", lastPage);
        intent.putExtra("cate", roomType);
        intent.putExtra("record", rooms.get(position));
        intent.putExtra("records", new ArrayList<>(rooms));
        context.startActivity(intent);
    }

    /** The first page is on screen: its room is joined. */
    public void onFirstPageAttached() {
        joinRoom();
    }

    /** The room of the page the pager shows. */
    public NetClient shownRoom() {
        View view = layoutManager.snapHelper.findSnapView(layoutManager);
        int position = view == null ? currentPosition : layoutManager.getPosition(view);
        return position < roomList.size() ? roomList.get(position) : null;
    }

    public void joinRoom() {
        CurrentRoomHolder.room = currentRoom;
        presenter.load();
    }

    public void leaveRoom() {
        handler.removeMessages(0);
        if (joinedGroup != null) {
            ImClient.quitGroup(joinedGroup);
            joinedGroup = null;
        }
        clearPayState();
        roomInfo = null;
        AccountManager.currentRoom = null;
    }

    /** The room's detail: once per join it shows the room, then asks the fee or joins the room's IM group. */
    public void showRoomInfo(VideoResponse response) {
        if (currentRoom == null || response.getData().getRoom_id() != currentRoom.getRoom_id() || roomInfo != null) {
            return;
        }
        roomInfo = response;
        AccountManager.currentRoom = response.getData();
        ((TextView) findViewById(R.id.tv_room_title)).setText(response.getData().getTitle() + "  " + response.getData().getHostName());
        MyApplication.app.historyData = response.getData().getHistory();
        ViewGroup chat = findViewById(R.id.room_msg_container);
        chat.removeAllViews();
        chat.addView(msgView = new RoomMsgView(this, this));
        if (response.getData().isNeed_pay()) {
            handler.post(new PayFeeTask(this));
        } else {
            joinIm();
        }
    }

    /** The fee is paid: the room is loaded again, now without the fee. */
    public void onFeePaid() {
        clearPayState();
        roomInfo = null;
        handler.post(new room.RoomMainTask(this, 1));
    }

    public void joinIm() {
        joinedGroup = roomInfo.getData().getGroup_id();
        ImClient.joinGroup(me().getUser_id(), joinedGroup, new JoinRoomCallback(this));
    }

    private boolean handleMessage(android.os.Message message) {
        if (message.what == 0 && roomInfo != null && !roomInfo.getData().isNeed_pay()) {
            joinIm();
        }
        return true;
    }

    /** After each join result: the entry is announced in the group; where that fails, the join is tried again. */
    public void refreshJoinState() {
        if (joinedGroup == null) {
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("type", 107);
        entry.add("sender", new Gson().toJsonTree(me()));
        ImClient.sendMessage(joinedGroup, entry.toString(), new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                handler.sendEmptyMessageDelayed(0, 500);
            }
        });
    }

    /** The signed-in user as a message sender (a guest by the device's id). */
    public static Message.Sender me() {
        User user = AccountManager.getUserInfo();
        if (user == null) {
            return new Message.Sender(CurrentRoomHolder.getUniqueId(MyApplication.app), "游客", 0);
        }
        return new Message.Sender(String.valueOf(user.id), user.nick_name, user.vip);
    }

    /** A message of a joined group: chat, bets and entries go to the chat list, the others to their bulletins. */
    @Override
    public void onImMessage(String groupId, Message message) {
        if (!groupId.equals(joinedGroup) || msgView == null) {
            return;
        }
        switch (message.getType()) {
            case 102:
                GiftMessage gift = (GiftMessage) message;
                if (gift.isCar()) {
                    new GiftCarAnimator(this).play(gift);
                } else {
                    ((RoomGiftPlayViewC) findViewById(R.id.room_gift_play)).play(gift);
                }
                break;
            case 103:
                ((RoomCaipiaoZJViewC) findViewById(R.id.room_win)).show(message.getText());
                break;
            case 104:
                draws.add(0, ((DrawMessage) message).getData());
                if (drawAdapter != null) {
                    drawAdapter.notifyDataSetChanged();
                }
                break;
            case 106:
                ((RoomPopMsgViewC) findViewById(R.id.room_pop)).show(message.getText());
                break;
            case 105:
                ((RoomWheelBulletinViewC) findViewById(R.id.room_wheel)).show(message.getText());
                break;
            default:
                msgView.addMessage(message);
                break;
        }
    }

    /** A tap on a chat row: the room's officer may mute its sender. */
    @Override
    public void onMessageClick(Message message) {
        if (message.getSender() == null || message.getSender().getUser_id().equals(me().getUser_id())) {
            return;
        }
        new AlertDialog.Builder(this).setMessage("禁言 " + message.getSender().getNick_name() + "?")
                .setPositiveButton("禁言", (d, w) -> presenter.mute(message.getSender(), msgView))
                .setNegativeButton("取消", null).show();
    }

    /** The next page of rooms (the pager asked at its last room). */
    public void onRoomList(NetInitializer response) {
        roomListResult = response;
        roomList.addAll(response.getData().getList());
        handler.post(new room.RoomMainTask(this, 0));
    }

    public void clearPayState() {
        if (payConfirm != null) {
            payConfirm.getDialoger().dismiss();
            payConfirm = null;
        }
        payFeeShown = false;
    }

    /** Hides the bulletins (gift row, win, turntable, pop message, draw), ready for the next ones. */
    public void clearBulletins() {
        for (int id : new int[]{R.id.room_gift_play, R.id.room_win, R.id.room_wheel, R.id.room_pop, R.id.room_draw}) {
            View bulletin = findViewById(id);
            Preconditions.detach(bulletin);
            Preconditions.recycle(bulletin);
        }
        RoomGiftPlayViewC gift = findViewById(R.id.room_gift_play);
        gift.active = false;
        gift.playing = false;
        ((RoomCaipiaoZJViewC) findViewById(R.id.room_win)).animating = false;
        ((RoomWheelBulletinViewC) findViewById(R.id.room_wheel)).animating = false;
    }

    /** The room's controls come back once a dialog over them is gone. */
    public void refreshViews() {
        roomControls.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
    }

    /** The chat input: the text goes to the room's group through the server. */
    public void showInput() {
        keyboardDialog = new KeyboardDialog(this);
        keyboardDialog.setContentView(R.layout.dialog_room_input);
        android.widget.EditText input = keyboardDialog.findViewById(R.id.et_input);
        keyboardDialog.findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                presenter.sendMessage(text);
                keyboardDialog.dismiss();
            }
        });
        keyboardDialog.setOnDismissListener(new RoomDismissListener(this, 1));
        hintView.setVisibility(View.INVISIBLE);
        keyboardDialog.show();
    }

    /** A panel over the room (guards, rankings), shown in roomDialog. */
    public void showPanel(View panel) {
        roomDialog = new Dialog(this);
        roomDialog.setContentView(panel);
        roomDialog.setOnDismissListener(new RoomDismissListener(this, 3));
        hintView.setVisibility(View.INVISIBLE);
        roomDialog.show();
    }

    /** The draws announced in the room, a row each, its numbers drawn as its lottery's type draws them. */
    public void showDraws() {
        RecyclerView rows = new RecyclerView(this);
        rows.setId(R.id.rv_draws);
        rows.setLayoutManager(new XLinearLayoutManager());
        rows.setAdapter(drawAdapter = new OpenLotteryAdapter(this, draws));
        showPanel(rows);
        roomDialog.setOnDismissListener(dialog -> {
            drawAdapter = null;
            new RoomDismissListener(this, 3).onDismiss(dialog);
        });
    }

    /** The banners as the room's tips: a tap goes by the banner's type (RoomEventHandler 0), closing drops them (2). */
    public void showBannerTips(List<BannerItem> banners) {
        View tips = getLayoutInflater().inflate(R.layout.dialog_room_tips, null);
        RecyclerView rows = tips.findViewById(R.id.rv_tips);
        rows.setLayoutManager(new XLinearLayoutManager());
        RowAdapter adapter = new RowAdapter(R.layout.item_room_row, banners, (holder, item) -> holder.setText(R.id.tv_row, ((BannerItem) item).getName()));
        adapter.itemClickListener = (position, view, a) -> new RoomEventHandler(this, 0).onViewEvent(position, view, banners.get(position));
        rows.setAdapter(adapter);
        pendingBanner = banners.isEmpty() ? null : banners.get(0);
        tips.findViewById(R.id.tv_tips_close).setOnClickListener(v -> {
            new RoomEventHandler(this, 2).onViewEvent(0, v, pendingBanner);
            tipDialog.dismiss();
        });
        tipDialog = new Dialog(this);
        tipDialog.setContentView(tips);
        tipDialog.setOnDismissListener(new RoomDismissListener(this, 4));
        hintView.setVisibility(View.INVISIBLE);
        tipDialog.show();
    }

    /** The drawer's room categories, as tabs. */
    public void updateTabs() {
        List<String> titles = new ArrayList<>();
        for (RoomTabItem item : tabItems) {
            titles.add(item.getName());
        }
        tabAdapter.setup(findViewById(R.id.vp_room_tab), findViewById(R.id.room_tab_bar), titles);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchEnabled = true;
        }
        clearScreenLayout.onRoomTouch(event);
        boolean handled = super.dispatchTouchEvent(event);
        layoutManager.canScroll = touchEnabled;
        return handled;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    /** A room picked in the drawer: the pager turns to its category's rooms, at that room. */
    @Override
    @SuppressWarnings("unchecked")
    public void onDrawerClosed(View drawerView) {
        if (!NetworkState.connecting) {
            return;
        }
        NetworkState.connecting = false;
        leaveRoom();
        roomList.clear();
        roomList.addAll(NetworkState.pending);
        roomType = NetworkState.label;
        roomListResult = null;
        page = roomList.size() / 10;
        currentPosition = NetworkState.failCount;
        currentRoom = roomList.get(currentPosition);
        adapter.notifyDataSetChanged();
        pager.scrollToPosition(currentPosition);
        joinRoom();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    protected void onDestroy() {
        leaveRoom();
        if (instance == this) {
            instance = null;
            MessageSender.receiver = null;
            clearScreenLayout = null;
        }
        super.onDestroy();
    }

    public void restoreRoomUi() {
        refreshViews();
    }

    public void openLink(int id, String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens baccarat (lottery 2001), picked in the room's lottery picker. */
    public void openRoom(int lotteryId) {
        startActivity(new Intent(this, GameBaccaratActivity.class));
    }

    /** Opens the outside lottery picked in the room's lottery picker. */
    public void openRoomByIcon(int lotteryId, String icon, Object extra) {
        startActivity(new Intent(this, OriginalLotteryActivity.class).putExtra("id", lotteryId).putExtra("icon", icon));
    }

    /** Shows the bet sheet of the lottery picked in the room. */
    public void openRoomByName(int lotteryId, String name, String icon) {
        BetPanel panel = new BetPanel(name, lotteryId, icon, this, new RoomEventHandler(this, 1));
        lotteryFragment = panel;
        panel.show(getSupportFragmentManager(), "lottery");
    }

    /** The room's lottery picker: the live lotteries; a pick closes it (RoomEventHandler) and opens that lottery. */
    public void showLotteryPicker() {
        EvsaDexDialog picker = new EvsaDexDialog(this);
        picker.listener = new RoomEventHandler(this, 1);
        tipDialog = picker;
        picker.show();
        CardImageRegistrar.bind(this, HotPresenter.api().listLotteryLive().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        picker.updateItems((LotteryResult) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
