package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import ui.widget.CircleParams;

/**
 * A circle dialog body paging through images (ItemViewFactory type 0, ItemPagerAdapter type 0); the app's dialogs
 * set none, so images stays empty.
 */
public final class ImageGalleryView extends FrameLayout {
    public List<View> images;
    public List<View> pendingViews;

    public ImageGalleryView(Context context, CircleParams spec) {
        super(context);
    }
}
