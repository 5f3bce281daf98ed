/*
 * Callback for a click on a list item at a given index, and for a dismiss event.
 */
package app.ui.delegate;

import android.view.View;

public interface ItemClickListener {
    void onDismiss();
    void onItemClick(View view, int i);
}
