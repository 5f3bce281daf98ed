/*
 * Runs the room's card-flip draw. initData loads the pool for the current room, using 0 when no
 * room is held. onPoolLoaded shows the price, builds one face-down card per pool card, fills the
 * three-column grid and joins the pool's IM group. A tap goes through onItemClick, which blocks
 * further taps and asks the presenter to flip that card. onFlipped either restores the card on
 * failure or stores the answer and starts a DelayedCallThread. That thread is given this activity,
 * and handleMenuItem turns the card on the main thread. showResult and handleTouchDown show and
 * hide the result text.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.im.ImClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dispatch.ToastUtil;
import app.lottery.ui.LotteryMenuAdapter;
import app.util.ImageConfig;
import account.AccountManager;
import base.BaseActivity;
import holder.CurrentRoomHolder;
import listener.ItemListener;
import lottery.AnimatorEndListener;
import lottery.DelayedCallThread;
import lottery.GroupJoinCallback;
import lottery.LotteryTouchListener;
import presenter.DreamLotteryPresenter;
import wheel.WheelClickResponse;
import wheel.WheelPoolInfoResponse;

/**
 * The dream card-flip lottery of the room (banner "6", CommonDialog kind 23): the room's pool of face-down cards,
 * joined through its IM group; a tapped card costs the pool's price, is turned half a second after the server tells
 * the outcome, and the result (the money won, or nothing) is shown until the screen is touched.
 */
public class DreamLotteryActivity extends BaseActivity<DreamLotteryPresenter, Object> implements ItemListener {
    public LotteryMenuAdapter menuAdapter;
    /**
     * One entry per pool card; a card's list index is its grid position and the index sent to the
     * server by flip.
     */
    public final ArrayList<ImageConfig> cards = new ArrayList<>();
    /** The cards turned so far. */
    public final List<Integer> selectedItems = new ArrayList<>();
    /**
     * Position of the card being turned; onFlipped and handleMenuItem both read it.
     */
    public int menuIndex;
    /**
     * Last successful flip answer; handleMenuItem takes the outcome's status from it.
     */
    public WheelClickResponse lotteryInfo;
    /**
     * False from a tap until a successful answer arrives.
     */
    public boolean lotteryInfoLoaded;
    /** No card is being turned. */
    public boolean menuClosed = true;
    public int joinGroupRetryCount;
    public WheelPoolInfoResponse.Data pool;
    public RecyclerView grid;
    public TextView poolText;
    public TextView resultText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_lottery;
    }

    @Override
    public void initPresenter() {
        presenter = new DreamLotteryPresenter();
    }

    @Override
    public void initView() {
        grid = findViewById(R.id.rv_cards);
        poolText = findViewById(R.id.tv_pool);
        resultText = findViewById(R.id.tv_result);
        // Touches on the result text go to LotteryTouchListener of kind 0.
        resultText.setOnTouchListener(new LotteryTouchListener(0, this));
        // Three cards per row, e.g. 9 cards make 3 rows.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        presenter.loadPool(CurrentRoomHolder.room == null ? 0 : CurrentRoomHolder.room.getRoom_id());
    }

    public void onPoolLoaded(WheelPoolInfoResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.show(response.getMsg());
            return;
        }
        pool = response.getData();
        // Locale.ROOT keeps the dot as the decimal mark whatever the device's locale, and the
        // price always shows two decimals.
        poolText.setText(String.format(Locale.ROOT, "每次翻牌 %.2f 元", pool.getPrice()));
        // Every card starts showing the back image and marked open, the state onItemClick
        // requires.
        for (int i = 0; i < pool.getCards(); i++) {
            ImageConfig card = new ImageConfig();
            card.setImageResourceBGId(R.mipmap.icon_puke_return);
            card.setOpen(true);
            cards.add(card);
        }
        menuAdapter = new LotteryMenuAdapter(this, cards, this);
        grid.setAdapter(menuAdapter);
        // Joins the group named by the pool, with the user's id as a string; GroupJoinCallback is
        // given this activity.
        ImClient.joinGroup(String.valueOf(AccountManager.getUserInfo().id), pool.getGroupId(), new GroupJoinCallback(this));
    }

    /** A tap on a face-down card while none is being turned: it is marked and flipped on the server. */
    @Override
    public void onItemClick(int position) {
        // Taps are dropped while another card is being turned or when the card is not open.
        if (!menuClosed || !cards.get(position).isOpen()) {
            return;
        }
        // Set before the request goes out, so a second tap before the answer is ignored.
        menuClosed = false;
        lotteryInfoLoaded = false;
        menuIndex = position;
        menuAdapter.flipCard(position);
        presenter.flip(pool.getId(), position);
    }

    public void onFlipped(WheelClickResponse response) {
        // On a null or refused answer, any message is toasted, the card gets its back image again
        // and taps are allowed again; the card is not added to selectedItems.
        if (response == null || !response.isSuccess()) {
            if (response != null) {
                ToastUtil.show(response.getMsg());
            }
            cards.get(menuIndex).setImageResourceBGId(R.mipmap.icon_puke_return);
            menuAdapter.notifyItemChanged(menuIndex);
            menuClosed = true;
            return;
        }
        lotteryInfo = response;
        lotteryInfoLoaded = true;
        selectedItems.add(menuIndex);
        // After a flip the text adds the balance from the answer to the price.
        poolText.setText(String.format(Locale.ROOT, "每次翻牌 %.2f 元  余额 %.2f", pool.getPrice(), response.getData().getMoney()));
        // The label depends only on whether status is 1 or anything else; the thread also gets the
        // turned card's config.
        new DelayedCallThread(this, response.getData().getStatus() == 1 ? "中奖" : "未中奖", cards.get(menuIndex)).start();
    }

    /** Turns the card (on the main thread): its face shows the outcome. */
    public void handleMenuItem(String name, ImageConfig item) {
        runOnUiThread(() -> {
            // Status 1 gives the p1_2 face and any other status gives p2_1, both set on the config
            // and on the front view.
            item.setImageResourceId(lotteryInfo.getData().getStatus() == 1 ? R.mipmap.p1_2 : R.mipmap.p2_1);
            View card = grid.getLayoutManager().findViewByPosition(menuIndex);
            ImageView back = card.findViewById(R.id.item_image_back);
            ImageView front = card.findViewById(R.id.item_image);
            front.setImageResource(item.getImageResourceId());
            // The back turns edge-on, from 0 to 90 degrees over 300 ms; AnimatorEndListener gets
            // both views, the label and the turned list.
            ObjectAnimator turn = ObjectAnimator.ofFloat(back, "rotationY", 0f, 90f);
            turn.setDuration(300);
            turn.addListener(new AnimatorEndListener(this, back, front, name, selectedItems, turn));
            turn.start();
        });
    }

    public void showResult(String label, float money, List turned) {
        // E.g. money 5 with 2 cards turned reads as the label, then "5.00 元（已翻 2 张）".
        resultText.setText(String.format(Locale.ROOT, "%s %.2f 元（已翻 %d 张）", label, money, turned.size()));
        resultText.setVisibility(View.VISIBLE);
    }

    /** A touch on the result closes it. */
    public void handleTouchDown() {
        resultText.setVisibility(View.GONE);
    }
}
