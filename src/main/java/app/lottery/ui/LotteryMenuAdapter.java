/*
 * One adapter class serves three lists, and the constructor used fixes `mode`. Mode 0 is a
 * hot-game grid whose layout per row comes from a SparseIntArray keyed by the item's type. Mode 1
 * shows card images with a front and back plus a flip click listener, and `flipCard` rebinds a
 * card after changing its back image. Mode 2 shows a game list whose last entry becomes a "more"
 * tile. `contextRef`, `extra` and `options` change meaning per mode, and the view-type, count and
 * holder overrides branch on the same `mode`.
 */
package app.lottery.ui;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.animation.FlipClickListener;

import com.bumptech.glide.request.RequestOptions;

import adapter.AdapterBase;
import adapter.ItemHolder;

import app.constraint.AppContextHolder;

import model.GameItem;
import model.HotGameItem;

import app.util.ImageConfig;

import listener.ItemListener;

import com.quanelin.myframe.R;

public final class LotteryMenuAdapter extends AdapterBase {

    /**
     * Set only by the constructors, to 0, 1 or 2. `convert` sends any value other than 0 or 1 to
     * the mode 2 branch.
     */
    public final int mode;
    /**
     * What the fields hold in each mode:
     * 0: contextRef is a WeakReference to a Context, extra a SparseIntArray of layouts, options a Boolean
     * 1: contextRef is an ItemListener, extra a Context, options a Boolean
     * 2: contextRef is the item List, extra a FragmentActivity, options RequestOptions
     */
    public final Object contextRef;
    public Object extra;
    public Object options;

    /**
     * Casts the item to ImageConfig, so it only works in mode 1. It replaces the back image
     * resource, and `notifyItemChanged` makes `convert` rebind that row with the new image. It
     * does not change `isOpen`.
     */
    public void flipCard(int position) {
        ((ImageConfig) data.get(position)).setImageResourceBGId(R.mipmap.back_card_select);
        notifyItemChanged(position);
    }

    public LotteryMenuAdapter(List list, WeakReference context) {
        // Layout 0 is a placeholder; in mode 0 the real layouts come from the `extra` map in
        // `onCreateDefViewHolder`.
        super(list, 0);
        this.options = Boolean.FALSE;
        mode = 0;
        contextRef = context;
        // Types 0, 2 and 6 use `item_game_remen`; types 1, 3, 4, 5 and 7 use `item_lottery_menu`.
        addItemType(0, R.layout.item_game_remen);
        addItemType(1, R.layout.item_lottery_menu);
        addItemType(2, R.layout.item_game_remen);
        addItemType(3, R.layout.item_lottery_menu);
        addItemType(4, R.layout.item_lottery_menu);
        addItemType(5, R.layout.item_lottery_menu);
        addItemType(6, R.layout.item_game_remen);
        addItemType(7, R.layout.item_lottery_menu);
    }

    public LotteryMenuAdapter(Context context, ArrayList gameList, ItemListener listener) {
        super(gameList, R.layout.list_item);
        options = Boolean.FALSE;
        mode = 1;
        contextRef = listener;
        extra = context;
    }

    public LotteryMenuAdapter(FragmentActivity activity, List gameList) {
        super(gameList, R.layout.item_lottery_menu_hot);
        // Asks Glide for a 150x150 pixel image; `loadImageWithOptions` uses this in mode 2.
        this.options = new RequestOptions().override(150, 150);
        mode = 2;
        extra = activity;
        // The same list as the adapter data, so the last-position check in `convert` matches the
        // displayed count.
        contextRef = gameList;
    }

    /**
     * Valid only while `extra` is null or a SparseIntArray, which holds in mode 0. In modes 1 and
     * 2 `extra` holds a Context and the cast throws.
     */
    public void addItemType(int type, int layoutRes) {
        if (extra == null) {
            extra = new SparseIntArray();
        }
        ((SparseIntArray) extra).put(type, layoutRes);
    }

    @Override
    public final void convert(ItemHolder holder, Object object) {
        switch (mode) {
            case 0:
                WeakReference hot = (WeakReference) contextRef;
                HotGameItem item = (HotGameItem) object;
                ImageView thumb = holder.getView(R.id.item_iv);
                holder.setText(R.id.item_name, item.getName());
                // When the Context has been collected, the image load is skipped, but the name and
                // alpha are still set.
                if (hot.get() != null) {
                    int itemType = holder.getItemViewType();
                    // Types 0, 2 and 6 load the edition icon with the circle placeholder. Other
                    // types load the plain icon, and `options` picks the placeholder:
                    // `placeholder_square2` when true, `placeholder_rectangle` when false. The
                    // constructor starts `options` as false.
                    if (itemType == 0
                            || itemType == 6
                            || itemType == 2) {
                        AppContextHolder.loadImage((Context) hot.get(), item.getEdition_icon(), thumb, R.mipmap.game_bg1, R.mipmap.placeholder_circle);
                    } else if ((Boolean) options) {
                        AppContextHolder.loadImage((Context) hot.get(), item.getIcon(), thumb, R.mipmap.rectangle, R.mipmap.placeholder_square2);
                    } else {
                        AppContextHolder.loadImage((Context) hot.get(), item.getIcon(), thumb, R.mipmap.rectangle, R.mipmap.placeholder_rectangle);
                    }
                }
                // A value of 1 dims the thumbnail to 30% opacity. Any other value sets full
                // opacity, so a reused view never stays dimmed.
                if (item.getIs_wh() == 1) {
                    thumb.setAlpha(0.3f);
                } else {
                    thumb.setAlpha(1f);
                }
                break;
            case 1:
                ImageConfig imageConfig = (ImageConfig) object;
                // `indexOf` scans the list with `equals`, so each bind costs time proportional to
                // the list size. With duplicate entries, the first index is used.
                final int position = data.indexOf(imageConfig);
                ImageView imageViewFront=holder.getView(R.id.item_image);
                ImageView imageViewBack = holder.getView(R.id.item_image_back);
                imageViewFront.setImageResource(imageConfig.getImageResourceId());
                imageViewBack.setImageResource(imageConfig.getImageResourceBGId());
                // When closed, the front shows and the back is hidden; when open, the reverse.
                // INVISIBLE keeps both views' space, so they can overlap in one cell.
                if (!imageConfig.isOpen()) {
                    imageViewBack.setVisibility(View.INVISIBLE);
                    imageViewFront.setVisibility(View.VISIBLE);
                }else{
                    imageViewBack.setVisibility(View.VISIBLE);
                    imageViewFront.setVisibility(View.INVISIBLE);
                }
                // A new listener is made on every bind, carrying the position, the constant 3 and
                // this adapter.
                imageViewBack.setOnClickListener(new FlipClickListener(position,3,this));
                break;
            default:
                List serviceList = (List) contextRef;
                GameItem serviceItem = (GameItem) object;
                ImageView ivS = holder.getView(R.id.item_iv);
                // The last position shows `ic_more` and the `gd` string instead of the item's own
                // icon and name; with 8 items, position 7 does this. The item's id, kind and name
                // are logged in both branches.
                if (holder.getAbsoluteAdapterPosition() == serviceList.size() - 1) {
                    Log.d("dev-lott", "--");
                    Log.d("dev-lott", "lot:" + serviceItem.getId());
                    Log.d("dev-lott", "kind:" + serviceItem.getKind_id());
                    Log.d("dev-lott", "name:" + serviceItem.getName());
                    Log.d("dev-lott", "--");
                    ivS.setImageResource(R.mipmap.ic_more);
                    holder.setText(R.id.item_name, ((Context) extra).getResources().getString(R.string.gd));
                } else {
                    Log.d("dev-lott", "--");
                    Log.d("dev-lott", "lot:" + serviceItem.getId());
                    Log.d("dev-lott", "kind:" + serviceItem.getKind_id());
                    Log.d("dev-lott", "name:" + serviceItem.getName());
                    Log.d("dev-lott", "--");
                    AppContextHolder.loadImageWithOptions((Context) extra, serviceItem.getEdition_icon(), ivS, R.mipmap.game_bg1, (RequestOptions) options);
                    // Only this branch makes the name visible; the last-item branch leaves
                    // visibility unchanged.
                    holder.setVisible(R.id.item_name, true);
                    holder.setText(R.id.item_name, serviceItem.getName());
                }
                break;
        }
    }

    @Override
    public final int getDefItemViewType(int position) {
        switch (mode) {
            case 0:
                Object o = data.get(position);
                // Items that are not HotGameItem get type -255, which is not among the registered
                // types 0 to 7.
                return o instanceof HotGameItem ? ((HotGameItem) o).getItemType() : -255;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 1:
                // Mode 1 returns the list size directly rather than the base class count.
                return data.size();
        }
        return super.getItemCount();
    }

    @Override
    public final ItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // An unregistered view type returns the lookup default -404 in place of a layout
                // resource.
                int layoutRes = ((SparseIntArray) extra).get(viewType, -404);
                return createViewHolder(inflater.inflate(layoutRes, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
