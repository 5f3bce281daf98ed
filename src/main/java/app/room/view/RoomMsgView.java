/*
 * Chat list for a live room. It replays stored history into a RecyclerView, then appends each
 * incoming message through addMessage and decides between scrolling to the newest item and showing
 * an unread-count hint. Scrolling goes through checkIdle, which calls autoScrollSpeed when
 * idleCheckRunning is set and otherwise re-arms idleChecker on handler. messageCount, the hint
 * view and SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH are the state these steps share.
 */
package app.room.view;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.message.SpeedyLinearLayoutManager;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import account.AccountManager;
import app.dispatch.ToastUtil;
import app.drawables.KindClickListener;
import app.idle.IdleCheckRunnable;
import app.model.api.HistoryData;
import app.model.api.HistoryItem;
import app.model.api.RoomInfo;
import app.model.event.Event;
import app.model.message.LotteryIssue;
import app.model.message.LotteryMessage;
import app.model.message.Message;
import app.res.ResHolder;
import app.ui.adapter.AdapterListener;
import app.ui.animation.ConfigUtils;
import app.ui.animation.MessageAdapter;
import app.ui.base.BaseView;
import app.ui.looper.LooperView;
import lottery.LotteryTouchListener;
import response.BaseResponse;
import util.tuple.MsgScrollListener;

import com.quanelin.myframe.R;

public final class RoomMsgView extends BaseView implements LooperView {
    public static final int DEFAULT_MODE = 0;
    /**
     * Messages appended since this class last cleared the hint; it is reset when the newest item
     * is fully visible or autoScrollSpeed runs, and it supplies the number in the hint text.
     */
    public int messageCount = 0;
    public TextView laileTextView;
    public MessageAdapter adapter;
    public boolean autoScroll = true;
    public boolean idleCheckEnabled = true;
    public RecyclerView recyclerView;
    public String roomId = "";
    public RoomInfo roomInfo;
    public SpeedyLinearLayoutManager layoutManager;
    public TextView newMessageTextView;
    /**
     * minSpeed and maxSpeed are the only two values autoScrollSpeed writes into
     * MILLISECONDS_PER_INCH.
     */
    public final int minSpeed = 80;
    public final int maxSpeed = 350;
    /**
     * When true, checkIdle scrolls at once; when false, it only reschedules idleChecker.
     */
    public boolean idleCheckRunning = true;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so
     * idleChecker runs there.
     */
    public final Handler handler = new Handler();
    public final IdleCheckRunnable idleChecker = new IdleCheckRunnable(29, this);

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_msg;
    }

    public RoomMsgView(Context context, AdapterListener adapterListener) {
        super(context);
        ConfigUtils.applyConfiguration(getContext(), getContext().getResources().getConfiguration());
        Log.d("room-dev", "restartIdleChecker");
        // Removing before posting keeps at most one idleChecker pending on this handler; checkIdle
        // repeats the same pattern.
        if (this.idleCheckEnabled) {
            handler.removeCallbacks(this.idleChecker);
            this.handler.postDelayed(this.idleChecker, 2000L);
        }

        recyclerView = findViewById(R.id.lv_content);
        laileTextView = findViewById(R.id.tv_content_laile);
        newMessageTextView = findViewById(R.id.tv_new_message);
        layoutManager = new SpeedyLinearLayoutManager();
        newMessageTextView.setOnClickListener(new KindClickListener(17, this));
        AccountManager.getSession();
        this.roomInfo = AccountManager.getCurrentRoom();
        this.roomId = roomInfo.getId();
        adapter = new MessageAdapter(getActivity(), roomInfo, adapterListener);

        // Replay must follow creation of adapter and layoutManager, since addMessage reads both;
        // only type-1 items are replayed, each as a type-14 Message holding the item's content.
        final HistoryData historyData = MyApplication.app.historyData;
        if (historyData != null && historyData.getData() != null && historyData.getData().size() != 0) {
            for (HistoryItem historyItem : historyData.getData()) {
                if (historyItem.getType() == 1) {
                    Message chat = new Message();
                    chat.setText(historyItem.getContent());
                    chat.setType(14);
                    addMessage(chat);
                }
            }
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new LotteryTouchListener(1, this));

        recyclerView.addOnScrollListener(new MsgScrollListener(5, this));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Every event, whatever its action, clears touchEnabled on the activity instance before
        // normal dispatch.
        RoomMainActivity.instance.touchEnabled = false;
        return super.dispatchTouchEvent(event);
    }

    public final void addMessage(Message message) {
        // Type 107 never enters the list or changes messageCount; a qualifying one replaces
        // laileTextView's text with the yellow title followed by the nickname line.
        if (message.getType() == 107) {
            // 用户进入直播间消息：根据配置，判断用户等级是否触发消息
            int user_level = message.getSender().getUser_level();
            // For example, level 3 against a limit of 5 is shown, while level 6 leaves
            // laileTextView as it was.
            if (user_level <= MyApplication.initActModel.getData().getLive_config().getJr_user_level()) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (ResHolder.instance == null) {
                    ResHolder.instance = new ResHolder(6);
                }
                String string1 = ResHolder.instance.context.getResources().getString(R.string.room_msg_title);
                if (ResHolder.instance == null) {
                    ResHolder.instance = new ResHolder(6);
                }
                ForegroundColorSpan span1 = new ForegroundColorSpan(ResHolder.instance.context.getResources().getColor(R.color.room_msg_color_yellow));
                builder.append(string1, span1, 0);
                String entryText = message.getSender().getNick_name() + " 进入直播间";
                if (ResHolder.instance == null) {
                    ResHolder.instance = new ResHolder(6);
                }
                ForegroundColorSpan span2 = new ForegroundColorSpan(ResHolder.instance.context.getResources().getColor(R.color.room_system_msg_color));
                builder.append(entryText, span2, 0);
                laileTextView.setVisibility(View.VISIBLE);
                laileTextView.setText(builder);
            }
        } else {
            if(message.getType() == 101) {
                // The cast assumes every type-101 message is a LotteryMessage.
                LotteryIssue data = ((LotteryMessage) message).getData();
                int price = data.getBetInfo().getPrice();

                Log.d("MSG_CAIPIAO_ONE_MOO", "Price: " + price + "UserIdData: " + data.getUserId() + "UserId: " + roomId);

                // small bets are shown only when placed by this room's user id
                if(price > 0 && price < 5 && !Objects.equals(data.getUserId(), roomId)) {
                    // For example, price 3 from another user id is dropped before messageCount
                    // changes; prices of 0 or 5 and above pass this check.
                    return;
                }
            }

            this.messageCount++;
            MessageAdapter messageAdapter = adapter;
            // Appends straight into the adapter's backing list, cast to ArrayList, and announces
            // only the new last position.
            ArrayList list = (ArrayList) messageAdapter.messages;
            list.add(message);
            if (list.size() - 1 >= 0) {
                messageAdapter.notifyItemInserted(list.size() - 1);
            }

            // isAtEnd is true while the last completely visible position is before the last item:
            // with 10 items and item 8 fully visible, the hint and count stay; only a fully
            // visible item 9 clears them.
            boolean isAtEnd = layoutManager != null && adapter != null && layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1;
            if (!isAtEnd) {
                newMessageTextView.setVisibility(View.GONE);
                Log.d("onScrollChangedRoom", "END");
                messageCount = 0;
            }

            //自动滚动模式
            if (this.autoScroll) {
                Log.d("Dev_test ", "Im here 2");
                checkIdle();
            } else if (!idleCheckEnabled) {
                // With auto-scroll and idle checking both off, the hint shows the count while the
                // newest item is not visible, e.g. three unread gives 3条新消息.
                if (this.messageCount != 0 && this.layoutManager.findLastVisibleItemPosition() != this.adapter.getItemCount() - 1) {
                    Log.d("Dev_test ", "Im here 3");
                    this.newMessageTextView.setVisibility(View.VISIBLE);
                    this.newMessageTextView.setText(this.messageCount + "条新消息");
                }
            } else {
                checkIdle();
            }
        }
    }

    public final void autoScrollSpeed() {
        Log.d("room-dev", "autoscrolling");
        if (adapter != null) {
            // delta is the item count minus the last fully visible position, so it is one more
            // than the number of items past it; speed is delta times 100.
            int delta = adapter.getItemCount() - layoutManager.findLastCompletelyVisibleItemPosition();
            int speed = delta * 100;
            int adaptiveSpeed = this.maxSpeed;
            int diff = adaptiveSpeed - speed;
            // True only when speed is above 700 or negative: delta 7 gives |350 - 700| = 350, so
            // 350 stays; delta 8 gives |350 - 800| = 450, so 80 is used.
            if ((diff < 0 ? -diff : diff) > adaptiveSpeed) {
                adaptiveSpeed = this.minSpeed;
            }

            Log.d("onScrollChangedSpd:  ", "Adapter Count: " + adaptiveSpeed);

            // Written through the class, so the value is shared by every instance of that layout
            // manager.
            SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH = adaptiveSpeed;

            // Scrolling to the newest item makes the hint stale, so it and the count are cleared
            // first.
            this.newMessageTextView.setVisibility(View.GONE);
            this.messageCount = 0;
            scrollToEnd();
        }
    }

    public final void checkIdle() {
        Log.d("room-dev", "Checking Idle");
        if (this.idleCheckRunning) {
            autoScrollSpeed();
        } else {
            Log.d("room-dev", "restartIdleChecker");
            // With both flags false, nothing is scheduled and the list does not move.
            if (idleCheckEnabled) {
                this.handler.removeCallbacks(this.idleChecker);
                this.handler.postDelayed(this.idleChecker, 2000L);
            }
        }
    }

    public final void scrollToEnd() {
        if (adapter != null) {
            int messageCount = adapter.getItemCount();
            // With 0 or 1 items, the count itself is passed as the target position instead of
            // count - 1.
            if (messageCount > 1) {
                Log.d("room-dev", "Scrolling to end");
                this.recyclerView.smoothScrollToPosition(messageCount - 1);
            } else {
                Log.d("room-dev", "Scrolling first item");
                this.recyclerView.smoothScrollToPosition(messageCount);
            }
        }

    }

    @Override
    public final void onMuteResult(BaseResponse baseResp) {
        // Code 0 shows the fixed mute-success toast; any other code shows the response's own
        // message.
        if (baseResp.getCode() == 0) {
            ToastUtil.show("禁言成功");
        } else {
            ToastUtil.show(baseResp.getMsg());
        }
    }

    @Override
    public final void httpError(String message) {
    }

    @Override
    public final void onEvent(Event event) {
    }

    @Override
    public final void onDataLoaded(LinkedList linkedList) {
        System.out.print("tt");
    }

    @Override
    public final void onRequestDone(BaseResponse apiResponse) {
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public long getLooperPeriod() {
        return 500L;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
