/*
 * Runs activity.handleMenuItem(name, item) on a separate thread after a 500 ms pause.
 */
package lottery;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import app.util.ImageConfig;

public final class DelayedCallThread extends Thread{

    public final DreamLotteryActivity activity;
    public final String name;
    public final ImageConfig item;

    public DelayedCallThread(DreamLotteryActivity activity, String name, ImageConfig item){
        this.activity = activity;
        this.name = name;
        this.item = item;
    }

    @Override
    public final void run () {
        try {
            // 延迟500毫秒
            Thread.sleep(500);
        } catch(InterruptedException e){
            e.printStackTrace();
        }
        // Reached even when the sleep is interrupted, since the exception is only printed; the
        // call runs on this background thread.
        activity.handleMenuItem(name,item);
    }
}
