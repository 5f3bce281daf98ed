package tabs;

import android.util.SparseArray;
import android.view.View;

/** A tab's view, and the views found in it by id. */
public class TabViewHolder {
    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
