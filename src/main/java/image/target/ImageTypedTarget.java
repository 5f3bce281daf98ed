package image.target;

import android.widget.ImageView;

/**
 * ImageView target whose imageType selects Bitmap (0) or Drawable resources.
 */
public final class ImageTypedTarget extends ImageViewTarget {

    /**
     * 0 selects setImageBitmap; any other value shows resources as a Drawable.
     */
    public final int imageType;

    public ImageTypedTarget(ImageView view, int imageType) {
        super(view);
        this.imageType = imageType;
    }
}
