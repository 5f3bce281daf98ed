package room;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.dispatch.ToastUtil;
import model.PlaybackError;
import model.RechargeItem;
import model.WithdrawItem;

/**
 * A tap on a copy button of a MultiTypeAdapter row; kind picks what is copied: 2 a bet's game id, 6 a recharge's
 * order number, 7 a withdrawal's order number.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final Object item;

    public ItemClickListener(int kind, MultiTypeAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String text = kind == 2 ? ((PlaybackError) item).getGame_id()
                : kind == 6 ? ((RechargeItem) item).getOrder_no() : ((WithdrawItem) item).getOrder_no();
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtil.show("复制成功");
    }
}
