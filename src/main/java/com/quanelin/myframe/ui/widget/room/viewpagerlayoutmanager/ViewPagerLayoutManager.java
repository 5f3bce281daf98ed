/*
 * Turns a vertical RecyclerView into a pager that shows one item at a time, and switches live
 * rooms whenever a page settles. When the manager is attached, a PagerSnapHelper is bound to the
 * RecyclerView so that flings snap to a single child, and a ChildAttachListener built around this
 * manager is registered. When scrolling goes idle with exactly one child laid out and
 * joinRoomCallback set, the snapped position drives the hosting RoomMainActivity: it leaves the
 * current room, records the new position and room, and joins it. Reaching the last item also asks
 * the presenter for the next page of rooms, once per list size.
 */
package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import request.VideoListRequest;

import app.dispatch.ToastUtil;

import room.listener.ChildAttachListener;

import room.JoinRoomCallback;

import response.NetInitializer;

/**
 * @description androidx Recycleview实现Viewpager效果
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Created in the constructor and attached in onAttachedToWindow; findSnapView on it gives the
     * page the list has snapped to.
     */
    public PagerSnapHelper snapHelper;
    /**
     * Set before the scroll is applied, so it keeps the requested distance even if the super call
     * consumes less or throws.
     */
    public int scrollDelta;
    /**
     * When false, canScrollVertically reports false, so user drags and flings do not move the
     * list.
     */
    public boolean canScroll = true;
    public final ChildAttachListener childAttachListener = new ChildAttachListener(this);
    /**
     * Gives access to the activity whose room state is switched on idle; while it is null,
     * settling on a page changes nothing.
     */
    public JoinRoomCallback joinRoomCallback;
    /**
     * Item count at the time the next page was last requested, so one list size asks only once.
     */
    private int requestedItemCount = -1;

    public ViewPagerLayoutManager() {
        // No Context is passed; the layout is vertical and not reversed.
        super(null, VERTICAL, false);
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollVertically() {
        if (!canScroll)
            return false;
        else
            return super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping is attached here because the RecyclerView is only known once the manager is
        // attached to it.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception thrown while laying out children is printed and swallowed instead of
        // reaching the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the scroll throws, 0 is returned, which reports that none of dy was consumed.
        try {
            scrollDelta = dy;
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                final View draggingView = snapHelper.findSnapView(this);
                if (draggingView != null) {
                    getPosition(draggingView);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                final View settlingView = snapHelper.findSnapView(this);
                if (settlingView != null) {
                    getPosition(settlingView);
                }
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // view已经处于idle的状态
                final View view = snapHelper.findSnapView(this);
                if (view == null) {
                    return;
                }
                final int position = getPosition(view);

                // Acts only when a single child is attached, meaning no neighbouring page is
                // partly visible. Example: with 10 items, position 9 counts as the last one.
                if (joinRoomCallback != null && getChildCount() == 1) {
                    boolean isLast = position == getItemCount() - 1;
                    RoomMainActivity activity = joinRoomCallback.activity;
                    if (isLast) {
                        // 最后一个：还有下一页时先请求下一页
                        if (activity.roomType != -2) {
                            NetInitializer listResult = activity.roomListResult;
                            if (listResult != null && listResult.getData() != null && activity.roomListResult.getData().isHas_next()) {
                                if (activity.roomListResult.getData().isHas_next()) {
                                    // Prevents asking twice for the same list. If the list still
                                    // has 10 items, a second idle on the last page finds
                                    // requestedItemCount equal to 10 and skips the request. Once
                                    // the next page grows the list to 20, reaching the new last
                                    // item asks again.
                                    if (requestedItemCount != getItemCount()) {
                                        requestedItemCount = getItemCount();
                                        VideoListRequest request = new VideoListRequest();
                                        request.setRoomType(activity.roomType);
                                        // The pre-increment advances the activity's page counter
                                        // before it is sent, so each request asks for the page
                                        // after the last one requested.
                                        request.setPage(++activity.page);
                                        request.setPageSize(10);
                                        activity.presenter.getRoomList(request);
                                    }
                                    activity.leaveRoom();
                                    activity.currentPosition = position;
                                    activity.currentRoom = activity.roomList.get(position);
                                    activity.joinRoom();
                                }
                                // Returns here so the toast below is shown only when no further
                                // page is expected.
                                return;
                            }
                        }
                        ToastUtil.show("\u6700\u540e\u4e00\u4e2a\u76f4\u64ad\u4e86");
                        activity.leaveRoom();
                        activity.currentPosition = position;
                        activity.currentRoom = activity.roomList.get(position);
                        activity.joinRoom();
                    } else {
                        activity.leaveRoom();
                        activity.currentPosition = position;
                        activity.currentRoom = activity.roomList.get(position);
                        activity.joinRoom();
                    }
                }
                break;
            default:
                break;
        }
    }

}
