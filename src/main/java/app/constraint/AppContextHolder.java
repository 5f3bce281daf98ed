package app.constraint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.quanelin.myframe.MyApplication;

/**
 * Shared helpers of the screens: image loading through Glide, debug log lines.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    /**
     * Loads url into view, showing placeholder (0: none) until it comes; extra is the request's RequestOptions or a
     * RequestListener told of the outcome (or null).
     */
    public static void loadImage(Context context, String url, ImageView view, int placeholder, Object extra) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (extra instanceof RequestOptions) {
            request = request.apply((RequestOptions) extra);
        } else if (extra instanceof RequestListener) {
            request = request.listener((RequestListener<Drawable>) extra);
        } else if (extra instanceof Integer) {
            request = request.error((Integer) extra);
        }
        request.into(view);
    }

    /** Loads url into view as loadImage does, with the request's options. */
    public static void loadImageWithOptions(Context context, String url, ImageView view, int placeholder, RequestOptions options) {
        loadImage(context, url, view, placeholder, options);
    }

    /** The application's context. */
    public static Context getAppContext() {
        return MyApplication.app;
    }

    /** Loads url into view with placeholder shown until it comes (errorRes, 0: none, if it fails). */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int errorRes, int placeholder) {
        loadImage(context, url, view, placeholder, errorRes == 0 ? null : new RequestOptions().error(errorRes));
    }

    /** The application's manifest meta-data value named key (context null: the app's), or null. */
    public static Object getConfigValue(Context context, String key) {
        Context c = context != null ? context : MyApplication.app;
        try {
            Bundle metaData = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Whether uri is one of the media store's (content://media/...). */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
