package adapter;

import android.view.View;

/**
 * Told of a long press on a list row: its position in the data, the row's view and the adapter.
 */
public interface ItemLongClickListener {
    void onItemLongClick(int position, View view, AdapterBase adapter);
}
