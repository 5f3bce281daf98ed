/*
 * Runs work on the Looper given at construction. execute posts without waiting. runOnMainThread
 * runs inline when already on that looper; otherwise it posts a SpacingItemDecoration wrapper and
 * blocks on it until the wrapper's done flag is set. callOnMainThread returns a value. On the
 * looper it stores the result in localExchanger. From another thread it takes a slot from the
 * shared pool, posts a DispatchRunnable carrying the task and slot, and then exchanges sentinel on
 * that slot to receive the result.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;

import app.fonts.DispatchRunnable;

import app.ui.SpacingItemDecoration;

import app.task.ReturnTask;

import app.pool.ObjectPool;

public final class MainThreadExecutor implements Executor {
    /**
     * Shared by all instances. It supplies the slots that callOnMainThread uses from other
     * threads.
     */
    public static final ObjectPool pool = new ObjectPool(4);
    public static final Object sentinel = new Object();
    /**
     * Used only when callOnMainThread runs on the looper's own thread.
     */
    public final ResultExchanger<Object> localExchanger = new ResultExchanger<>();
    public final Handler handler;
    public final Looper looper;

    public MainThreadExecutor(Looper looper) {
        // A null looper throws NullPointerException before any Handler is created.
        if (looper == null) {
            throw new NullPointerException();
        }
        this.looper = looper;
        handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * If handler.post fails, the method returns without running the task. Interrupts are caught
     * and ignored, and the loop keeps waiting until wrapper.done is true.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == looper) {
            runnable.run();
        } else {
            SpacingItemDecoration wrapper = new SpacingItemDecoration(runnable);
            Object syncKey = wrapper;
            if (handler.post(wrapper)) {
                synchronized (syncKey) {
                    while (!wrapper.done) {
                        try {
                            syncKey.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * On the looper thread, an exception from call is printed and the result becomes null. Any
     * exception while setting up the exchange is rethrown as UnknownError. A failed post returns
     * null, and an interrupt during exchange also returns null.
     */
    public Object callOnMainThread(ReturnTask returnTask) {
        Exchanger exchangeResult;
        try {
            if (Looper.myLooper() == looper) {
                Object result = null;
                try {
                    result = returnTask.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                exchangeResult = localExchanger;
                // The result is stored before the exchange below, because ResultExchanger.exchange
                // returns the stored value and clears it without blocking.
                localExchanger.value = result;
            } else {
                exchangeResult = (ExchangeSlot) pool.get();
                if (!handler.post(new DispatchRunnable(this, returnTask, exchangeResult, 8))) {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
        try {
            return exchangeResult.exchange(sentinel);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
