package adapter;

import android.view.View;

/**
 * Told of a tap on a list row: its position in the data, the row's view and the adapter.
 */
public interface ItemClickListener {
    void onItemClick(int position, View view, AdapterBase adapter);
}
