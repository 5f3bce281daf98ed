package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View moves the bottom sheet makes; animatorMap keeps running view animators by view. */
public final class ViewHelper {
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static void offsetTopAndBottom(int offset, View view) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }
}
