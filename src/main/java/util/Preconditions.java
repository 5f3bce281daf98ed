package util;

import android.view.View;

/**
 * View helpers: hide or show a view.
 */
public final class Preconditions {
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
