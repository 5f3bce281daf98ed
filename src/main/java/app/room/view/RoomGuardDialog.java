/*
 * Room guard view inflated from view_room_guard. Its constructor re-applies the context's current
 * resource configuration through ConfigUtils. Every touch it dispatches first clears touchEnabled
 * on the RoomMainActivity instance, and it ignores activity resume, pause and destroy callbacks.
 */
package app.room.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.MotionEvent;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.ui.animation.ConfigUtils;
import app.ui.base.BaseView;

import com.quanelin.myframe.R;

public final class RoomGuardDialog extends BaseView {
    @Override
    public final int getLayoutId() {
        return R.layout.view_room_guard;
    }

    public RoomGuardDialog(RoomMainActivity parent) {
        super(parent);
        Configuration config = getContext().getResources().getConfiguration();
        ConfigUtils.applyConfiguration(getContext(), config);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event action before children receive it, and needs
        // RoomMainActivity.instance to be set.
        RoomMainActivity.instance.touchEnabled = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
