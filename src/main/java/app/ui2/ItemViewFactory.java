/*
 * Builds a dialog body whose content view depends on type: 0 gives an image gallery in a plain
 * vertical layout, 1 a PlaybackError, 2 a view inflated from spec.layoutRes, 3 an InputItemView, 4
 * an EmojiView, and any other value a RetryPolicy, with all but type 0 inside a card. buildView
 * makes layout and container, ensureView fills them and caches the content in view, and getTag
 * hands that view back typed to match, which getHolder in ItemBuilder inspects.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ui.widget.CircleParams;

public final class ItemViewFactory extends ItemBuilder {
    public final int type;
    public View view;

    public ItemViewFactory(Context context, CircleParams spec, int type) {
        super(context, spec);
        this.type = type;
    }

    public final void buildView() {
        switch (type) {
            case 0: {
                // For type 0 the plain layout is also the container, so there is no card or footer
                // wrapper.
                layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                container = layout;
                return;
            }
            default: {
                // Every other type gets the card layout, wrapped further when the spec has a
                // footer.
                buildCardLayout();
                return;
            }
        }
    }

    /**
     * Each call rebuilds layout and container and re-adds the title. The content view is created
     * only while view is null, and is put in the new layout on every call.
     */
    public final void ensureView() {
        switch (type) {
            case 0: {
                buildView();
                addTitle();

                // Each case casts view to its type's class, so view must be null or already hold
                // that class.
                final ImageGalleryView galleryView = (ImageGalleryView) view;
                if (galleryView == null) {
                    view = new ImageGalleryView(context, spec);
                    attach(view);
                } else {
                    attach(view);
                }
                return;
            }
            case 1: {
                buildView();
                addTitle();

                final PlaybackError playbackError = (PlaybackError) view;
                if (playbackError == null) {
                    view = new PlaybackError(context, spec);
                    attach(view);
                } else {
                    attach(view);
                }
                return;
            }
            case 2: {
                buildView();
                addTitle();
                // Inflation uses layout only for its layout params, and the view is added by
                // attach. A layoutRes of 0 leaves view null and attaches nothing, so a later call
                // tries again.
                int res = spec.layoutRes;
                if (view == null) {
                    if (res == 0)
                        view = null;
                    else
                        view = LayoutInflater.from(context).inflate(res, layout, false);
                    if (view != null) {
                        attach(view);
                    }
                } else {
                    attach(view);
                }
                return;
            }
            case 3: {
                buildView();
                addTitle();

                final InputItemView itemView = (InputItemView) view;
                if (itemView == null) {
                    view = new InputItemView(context, spec);
                    attach(view);
                } else {
                    attach(view);
                }
                return;
            }
            case 4: {
                buildView();
                addTitle();

                final EmojiView emojiView = (EmojiView) view;
                if (emojiView == null) {
                    view = new EmojiView(context, spec);
                    attach(view);
                } else {
                    attach(view);
                }
                return;
            }
            // Any type outside 0 to 4 falls here; for example, 5 builds a RetryPolicy.
            default: {
                buildView();
                addTitle();

                final RetryPolicy retryPolicy = (RetryPolicy) view;
                if (retryPolicy == null) {
                    view = new RetryPolicy(context, spec);
                    attach(view);
                } else {
                    attach(view);
                }
            }
        }
    }

    @Override
    public final Object getTag() {
        // Only the default type returns a RetryPolicy, the one case in which getHolder can add a
        // footer item.
        switch (type) {
            case 0:
                return (ImageGalleryView) view;
            case 1:
                return (PlaybackError) view;
            case 2:
                return view;
            case 3:
                return (InputItemView) view;
            case 4:
                return (EmojiView) view;
            default:
                return (RetryPolicy) view;
        }
    }
}
