/*
 * RecyclerView adapter that shows a cover image for each NetClient in its list, inflating
 * item_room_main rows held in RoomMainViewHolder. The list given to the constructor replaces the
 * default empty one, and binding does nothing but load the item's live image.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.constraint.AppContextHolder;
import net.NetClient;

import com.quanelin.myframe.R;

public final class RoomMainAdapter extends RecyclerView.Adapter<RoomMainViewHolder> {

    public List<NetClient> items = new ArrayList<>();
    public final Context context;

    public RoomMainAdapter(Context context, List<NetClient> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RoomMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomMainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_main,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a failure.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RoomMainViewHolder holder, int position) {
        NetClient baseInfo = items.get(position);
        // The holder keeps no view references, so iv_cover is found again on each bind and passed
        // to AppContextHolder.loadImage with the live image and the loading_live mipmap.
        AppContextHolder.loadImage(context, baseInfo.getLiveImage(), holder.itemView.findViewById(R.id.iv_cover), R.mipmap.loading_live, null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RoomMainViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RoomMainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
