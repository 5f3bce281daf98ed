package adapter;

import android.view.View;

/**
 * Told of a tap on a child view of a list row: the row's position in the data, the tapped view and the adapter.
 */
public interface ItemChildClickListener {
    void onItemChildClick(int position, View view, AdapterBase adapter);
}
