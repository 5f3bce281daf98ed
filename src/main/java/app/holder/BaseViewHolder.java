package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A delegate adapter's row: its views, looked up by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
