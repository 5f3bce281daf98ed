/*
 * Wraps a JsInterceptor in a weak reference so the wrapper does not keep it alive; once it is
 * collected, intercept returns false.
 */
package app.webview2;

import java.lang.ref.WeakReference;

public final class WeakInterceptor implements JsInterceptor {
    private WeakReference<JsInterceptor> mWeakReference;

    /**
     * The marker argument is not stored or used.
     */
    public WeakInterceptor(JsInterceptor inter, AccessMarker marker) {
        this(inter);
    }

    private WeakInterceptor(JsInterceptor inter){
        mWeakReference = new WeakReference<JsInterceptor>(inter);
    }

    @Override
    public boolean intercept(String url, String[] methodName, String json) {
        if(mWeakReference.get() == null)
            return false;

        return mWeakReference.get().intercept(url, methodName, json);
    }
}
