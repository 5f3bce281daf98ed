/*
 * Shared base whose single instance field holds a different object depending on how it was built;
 * each method casts it to the type it needs. The pager methods want a WeakReference to a
 * ViewPager, dpToPx a Context, scope a ScopeHost, createTask a List, isRtlAt a DirectionCheck or
 * null, and the pool methods a Queue. A method whose cast doesn't match the stored object throws
 * ClassCastException. Subclasses supply defaultIsRtl, newPoolItem and onPagerChanged.
 */
package app.text2;

import android.content.Context;
import android.util.TypedValue;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import pool.PoolItem;

import task.TaskBody;

import taskadapter.TaskBodyAdapter;

import scope.ScopeHandle;
import scope.ScopeHandleImpl;
import scope.ScopeHost;
import scope.ScopeOptions;
import scope.ScopeProvider;

import app.ui.animation.ConfigUtils;

import callback.CallbackWrapper;

import runtime.ExecutorType;
import runtime.TaskScheduler;

import taskhandle.TaskHandle;

public abstract class BidiFormatterBase implements ScopeProvider {
    public Object instance;

    public BidiFormatterBase(Object instance) {
        this.instance = instance;
    }

    public final ViewPager getPager() {
        // Null both when no pager was set and when the weakly held pager has been collected.
        return (ViewPager) (this.instance == null ? null : ((WeakReference) this.instance).get());
    }

    public final int dpToPx(float dp) {
        // The cast truncates toward zero. For example, 10 dp at density 1.5
        // gives 15, and 1 dp at density 0.75 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ((Context) this.instance).getResources().getDisplayMetrics());
    }

    public final void setPager(ViewPager pager) {
        ViewPager oldPager = getPager();
        // Pagers are compared by identity. Only a real change replaces the reference and calls
        // onPagerChanged with the old pager, which may be null. Passing null clears the reference.
        if (oldPager != pager) {
            this.instance = pager == null ? null : new WeakReference(pager);
            onPagerChanged(oldPager, pager);
        }
    }

    public abstract boolean defaultIsRtl();

    @Override // scope.ScopeProvider
    public final ScopeHandle scope(ScopeOptions scopeOptions) {
        return new ScopeHandleImpl(2, (ScopeHost) this.instance);
    }

    public final TaskHandle createTask(TaskBody taskBody) {
        TaskBodyAdapter taskBodyAdapter = new TaskBodyAdapter(taskBody, 0);
        TaskHandle taskHandle = new TaskHandle(taskBodyAdapter);
        ((List) this.instance).add(taskHandle);
        return taskHandle;
    }

    public final boolean isRtlAt(CharSequence text, int pos) {
        // pos may range from 0 to text.length() inclusive; for text of length 4, pos 5 or -1
        // throws IllegalArgumentException.
        if (text == null || pos < 0 || text.length() - pos < 0) {
            throw new IllegalArgumentException();
        }
        Object directionCheck = this.instance;
        // With no DirectionCheck, the subclass's fixed default answers.
        if (directionCheck == null) {
            return defaultIsRtl();
        }
        // A result of 0 means RTL and 1 means LTR; any other value falls back to defaultIsRtl.
        int direction = ((DirectionCheck) directionCheck).checkDirection(text, pos);
        if (direction == 0) {
            return true;
        }
        if (direction != 1) {
            return defaultIsRtl();
        }
        return false;
    }

    public abstract void onPagerChanged(ViewPager oldPager, ViewPager newPager);

    // The kind selects the container that backs this instance.
    public BidiFormatterBase(int kind) {
        // Kind 3 gives the pool deque of capacity 20, kind 7 leaves instance null, and every other
        // kind gives a list that createTask appends to.
        if (kind != 3) {
            if (kind != 7) {
                this.instance = new ArrayList();
                return;
            }
            return;
        }
        this.instance = new ArrayDeque(20);
    }

    public final PoolItem obtainFromPool() {
        // An empty pool makes poll return null, so a fresh item comes from newPoolItem.
        PoolItem poolItem = (PoolItem) ((Queue) this.instance).poll();
        return poolItem == null ? newPoolItem() : poolItem;
    }

    public abstract PoolItem newPoolItem();

    public final void addToPool(PoolItem item) {
        // The pool keeps at most 20 items; an item offered when 20 are held is dropped.
        if (((Queue) this.instance).size() < 20) {
            ((Queue) this.instance).offer(item);
        }
    }

    public final void runOnMain(TaskScheduler scheduler) {
        try {
            // Submits a CallbackWrapper around this object to the IO executor and waits on get.
            // Any Throwable thrown here is logged through ConfigUtils.logError and not rethrown.
            scheduler.submit(ExecutorType.IO, new CallbackWrapper(2, this)).get();
        } catch (Throwable th) {
            ConfigUtils.logError(th);
        }
    }

    public final int getPagerCount() {
        ViewPager pager = getPager();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // Zero when there is no pager or the pager has no adapter.
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }
}
