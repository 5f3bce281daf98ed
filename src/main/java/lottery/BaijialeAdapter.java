/*
 * Binds each BetItem of the given list to a row of the given layout, showing that draw's result
 * code in the content text.
 */
package lottery;

import android.content.Context;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import bean.BetItem;

import com.quanelin.myframe.R;

/**
 * The baccarat draw (lottery 2001) of a draw row: its result code.
 */
public class BaijialeAdapter extends AdapterBase {
    public final int kind;
    public final Context context;

    public BaijialeAdapter(int layoutRes, int kind, Context context, List data) {
        super(data, layoutRes);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        // Every item must be a BetItem, or this cast throws ClassCastException.
        holder.setText(R.id.content, ((BetItem) item).getCode());
    }
}
