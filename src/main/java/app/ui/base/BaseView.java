/*
 * Gives code-built panels a layout and a feed of activity lifecycle events. The constructor
 * inflates the subclass's layout into the frame. Attaching to a window registers the view with the
 * application's lifecycle callbacks, and detaching unregisters it, so callbacks arrive only while
 * the panel is attached. The callbacks cover every activity of the app, not only the panel's own.
 * All callbacks are empty here, for subclasses to override.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the panels made in code: inflates getLayoutId() into itself, and is told of its activity's lifecycle
 * while it is attached to a window.
 */
public abstract class BaseView extends FrameLayout implements Application.ActivityLifecycleCallbacks {

    public BaseView(Context context) {
        super(context);
        // getLayoutId runs before any subclass constructor body, so it must not depend on the
        // subclass's instance fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public abstract int getLayoutId();

    /** The activity the view was made in. */
    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until it reaches an Activity or
        // a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getActivity().getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
