/*
 * Binds each string from the list into the `ball` TextView of `item_lottery`, with the drawing
 * chosen by the fixed `mode`. Modes 0 and 1 only set the text. Mode 2 sets one of the `saizi_1` to
 * `saizi_6` background images and no text. Mode 3 sets a 22dp square with a per-number colour plus
 * the text. Mode 4 colours the ball from the red, blue and green lists in `colorConfig` and shows
 * the `ball_jia` view on the last item. The colour config is read once, in the constructor.
 */
package app.lottery.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.LiuHeCaiModel;
import com.quanelin.myframe.MyApplication;

import java.util.List;

import app.ui.animation.ConfigUtils;

import adapter.AdapterBase;
import adapter.ItemHolder;

import com.quanelin.myframe.R;

public final class LotteryBallAdapter extends AdapterBase {

    public final Context context;
    /**
     * Selects how each ball is drawn (0 to 4); see convert.
     */
    public final int mode;
    /**
     * Stays null when `initActModel` or its data was missing at construction; mode 4 then shows
     * only the text over the existing background. Later changes to `initActModel` are not picked
     * up.
     */
    public LiuHeCaiModel colorConfig;
    /**
     * The same list given to the base class; mode 4 compares its size with the holder position to
     * find the last item.
     */
    public final List items;

    public LotteryBallAdapter(final int mode, final Context context, List items) {
        super(items, R.layout.item_lottery);
        this.context = context;
        this.mode = mode;
        this.items = items;
        // Both checks guard the lookup chain, but `getLive_config()` itself is dereferenced
        // without a check.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null){
            colorConfig = MyApplication.initActModel.getData().getLive_config().getHeCai6();
        }
    }
    @Override
    public final void convert(ItemHolder holder, Object object) {
        final TextView textView = holder.getView(R.id.ball);
        TextView ballPlus = holder.getView(R.id.ball_jia);
        // Every item must be a String, or the cast throws ClassCastException.
        String data = (String) object;

        // A mode outside 0 to 4 matches no case and leaves the views as they were.
        switch (mode) {
            case 0:
                holder.setText(R.id.ball, data);
                break;
            case 1:
                holder.setText(R.id.ball, data);
                break;
            // Only the exact strings "1" to "6" pick an image; any other value sets no background
            // and no text, so the view keeps whatever it already showed.
            case 2:
                if ("1".equals(data)) {
                    textView.setBackgroundResource(R.mipmap.saizi_1);
                } else if ("2".equals(data)) {
                    textView.setBackgroundResource(R.mipmap.saizi_2);
                } else if ("3".equals(data)) {
                    textView.setBackgroundResource(R.mipmap.saizi_3);
                } else if ("4".equals(data)) {
                    textView.setBackgroundResource(R.mipmap.saizi_4);
                } else if ("5".equals(data)) {
                    textView.setBackgroundResource(R.mipmap.saizi_5);
                } else if ("6".equals(data)) {
                    textView.setBackgroundResource(R.mipmap.saizi_6);
                }
                break;
            case 3:
                // The cast requires the ball's parent to be a LinearLayout. Width and height are
                // written into the existing params object, each as 22dp converted to pixels.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.height = ConfigUtils.dp2px(context, 22);
                layoutParams.width = ConfigUtils.dp2px(context, 22);
                // Matching is on two-digit, zero-padded strings: "07" picks `saiche_7`, while "7"
                // matches nothing and keeps the previous colour. The text is still set below in
                // every case.
                if ("01".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_1));
                } else if ("02".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_2));
                } else if ("03".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_3));
                } else if ("04".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_4));
                } else if ("05".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_5));
                } else if ("06".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_6));
                } else if ("07".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_7));
                } else if ("08".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_8));
                } else if ("09".equals(data)) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_9));
                } else if ("10".equals(data)) {
                    // "10" is the one code whose colour resource has a different suffix,
                    // `saiche_0`.
                    textView.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_0));
                }
                holder.setText(R.id.ball, data);
                break;
            case 4:
                // True only for the last item; with 7 items, position 6 shows `ball_jia`. This
                // code only ever makes it visible and never hides it again.
                if (items.size() - 1 == holder.getAbsoluteAdapterPosition()) {
                    ballPlus.setVisibility(View.VISIBLE);
                }
                // The text is set before the colour lookup, so it shows even with no config or no
                // matching colour list.
                holder.setText(R.id.ball, data);
                if (colorConfig != null){
                    // Lists are checked in order red, blue, green, and the first one containing
                    // the string wins. A string in none of them keeps the existing background.
                    if (colorConfig.getReds().contains(data)){
                        holder.setText(R.id.ball, data);
                        textView.setBackgroundResource(R.drawable.ball_red);
                    } else if (colorConfig.getBlue().contains(data)) {
                        holder.setText(R.id.ball, data);
                        textView.setBackgroundResource(R.drawable.ball_blue);
                    }else if (colorConfig.getGreen().contains(data)) {
                        holder.setText(R.id.ball, data);
                        textView.setBackgroundResource(R.drawable.ball_greem);
                    }
                }
                break;
        }
    }
}
