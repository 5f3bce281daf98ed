/*
 * A vertical, non-reversed LinearLayoutManager that registers itself for child attach and detach
 * callbacks when it is attached to a RecyclerView. It passes only idle scroll-state changes on to
 * its parent class. The child callbacks are empty, and vertical scrolling adds nothing of its own.
 */
package com.quanelin.myframe.ui.activity.room.manage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public CustomLayoutManager() {
        super(null, VERTICAL, false);
    }


    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(this);
        // 注册监听后执行父类的附加逻辑
        super.onAttachedToWindow(recyclerView);
    }

    /**
     * Dragging and settling states are dropped here, so the parent class only ever sees the idle
     * state.
     */
    @Override
    public final void onScrollStateChanged(int state) {
        // 滚动停止时交给父类处理
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            super.onScrollStateChanged(state);
        }
    }

    /**
     * 添加View完毕
     */
    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }

    /**
     * 移除View完毕
     */
    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }


}
