package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quanelin.myframe.R;

import java.lang.ref.WeakReference;
import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import app.constraint.AppContextHolder;
import models.DiscountItem;

/**
 * The activity rows of one category: banner, title and the activity's text (shown when the row is tapped).
 */
public final class BettingChipAdapter extends AdapterBase {
    public final WeakReference<? extends Context> context;

    public BettingChipAdapter(List list, WeakReference<? extends Context> context) {
        super(list, R.layout.item_discount);
        this.context = context;
    }

    @Override
    public void convert(ItemHolder holder, Object object) {
        DiscountItem item = (DiscountItem) object;
        holder.setText(R.id.discount_title, item.getTitle());
        holder.setText(R.id.discount_content, item.getContent());
        if (context.get() != null) {
            AppContextHolder.loadImage(context.get(), item.getImg(), (ImageView) holder.getView(R.id.discount_img), 0, null);
        }
    }
}
