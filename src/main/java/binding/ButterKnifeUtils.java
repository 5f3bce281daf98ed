/*
 * Looks up views for binding code and turns a missing view or a wrong class into an
 * IllegalStateException that names the resource entry, the id and the requester.
 */
package binding;

import android.view.View;

/**
 * The lookups the _ViewBinding classes use: a required view by id, and its cast to the field's class.
 */
public final class ButterKnifeUtils {
    private ButterKnifeUtils() {
    }

    public static View findRequiredView(int id, View source, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // The entry name is looked up only on failure, to name the view in the message.
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            // The ClassCastException is kept as the cause.
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
