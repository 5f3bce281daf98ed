package app.res;

import android.content.Context;

import com.quanelin.myframe.MyApplication;

/** Holds the application's context, for resources read outside a screen. */
public final class ResHolder {
    public static ResHolder instance;
    public final Context context;

    public ResHolder(int kind) {
        this.context = MyApplication.app;
    }
}
