/*
 * Full-screen bottom sheet that lists items in a four-column vertical grid through
 * BettingAccountAdapter. Item clicks go through ItemClickHandler action 3, which hands the clicked
 * BannerItem to listener, and updateItems refreshes the grid from a LotteryResult.
 */
package app.room.lottery;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;

import com.quanelin.myframe.R;
import live.LotteryResult;
import app.adapter.BettingAccountAdapter;
import app.ui.callback2.ViewEventListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EvsaDexDialog extends BottomSheetDialog {
    public RecyclerView recyclerView;
    public BettingAccountAdapter adapter;

    /**
     * The same list object is handed to the adapter and is only refilled in place, never
     * reassigned.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Must be set before the first item click, since ItemClickHandler calls it without a null
     * check.
     */
    public ViewEventListener listener;

    public EvsaDexDialog(RoomMainActivity act) {
        super(act, 0);
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 获取布局
        setContentView(R.layout.dialog_room_creater_lottery);
        setCanceledOnTouchOutside(true);
        View bottomSheet = getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
         // The Material sheet container gets a transparent background, so only the inflated
         // layout's background is visible.
         bottomSheet.setBackgroundResource(android.R.color.transparent);

        recyclerView = findViewById(R.id.gv_content);

        GridLayoutManager layoutManager = new GridLayoutManager(act, 4, GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BettingAccountAdapter(R.layout.item_room_lottery, 13, act, items);
        adapter.onItemClickListener = new ItemClickHandler(this, 3);
        recyclerView.setAdapter(adapter);
    }


    public void updateItems(LotteryResult result) {
        // An empty result keeps the current grid instead of clearing it.
        if(result.getData().size() > 0){
            this.items.clear();
            this.items.addAll(result.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
