package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import params.DialogParams;
import params.ItemsParams;

/**
 * A circle dialog's item list as a RecyclerView (ListItemBuilder's other type), on the dialog's background.
 */
public final class ContentView extends RecyclerView {
    public ContentView(Context context, DialogParams theme, ItemsParams config) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setBackgroundColor(config.backgroundColor == 0 ? theme.backgroundColor : config.backgroundColor);
    }
}
