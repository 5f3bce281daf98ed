/*
 * Holder for item_room_main rows made by RoomMainAdapter; it looks up mRootView but keeps no view
 * references.
 */
package app.adapter2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

public final class RoomMainViewHolder extends RecyclerView.ViewHolder {

    public RoomMainViewHolder(View view) {
        super(view);
        RelativeLayout mRootView = view.findViewById(R.id.mRootView);

    }
}
