/*
 * Binds one lottery number string per row into item_open_lottery_common and colours its round
 * background by which colour list of the app-wide HeCai6 config holds it. OpenLotteryAdapter hands
 * it eight entries, with a "+" separator at index 6.
 */
package app.adapter2;

import android.content.Context;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.LiuHeCaiModel;
import com.quanelin.myframe.MyApplication;

import java.util.List;

import app.ui.delegate.BaseItemDelegate;

import app.holder.BaseViewHolder;

import com.quanelin.myframe.R;

public final class LiuHeCaiNumAdapter extends BaseItemDelegate<String> {

    public final Context context2;

    public LiuHeCaiModel liuHeCaiModel = new LiuHeCaiModel();

    public LiuHeCaiNumAdapter(Context context, List<String> data){
        super(R.layout.item_open_lottery_common, context, data);
        this.context2 = context;
    }


    @Override
    public void convert(BaseViewHolder helper, String item, int index) {
        // Re-read on every bind from MyApplication.initActModel, so the colour lists follow the
        // current live config; this replaces the instance created at construction.
        liuHeCaiModel = MyApplication.initActModel.getData().getLive_config().getHeCai6();

        TextView tv_open_lottery_num = helper.getView(R.id.tv_open_lottery_num);
        // Red, blue and green lists are checked in that order and each match overwrites the
        // background, so a number found in more than one list ends with the last colour matched.
        for(String number :liuHeCaiModel.getReds()){
            if(number.equals(item)){
                tv_open_lottery_num.setBackground(context2.getResources().getDrawable(R.drawable.bg_round_red,null));
            }
        }
        for(String number :liuHeCaiModel.getBlue()){
            if(number.equals(item)){
                tv_open_lottery_num.setBackground(context2.getResources().getDrawable(R.drawable.bg_round_blue,null));
            }
        }
        for(String number :liuHeCaiModel.getGreen()){
            if(number.equals(item)){
                tv_open_lottery_num.setBackground(context2.getResources().getDrawable(R.drawable.bg_round_green,null));
            }
        }
        // Index 6 holds the "+" separator that OpenLotteryAdapter inserts, so its background is
        // removed and the view is sized to 10 pixels each way.
        if(index == 6) {
            tv_open_lottery_num.setBackground(null);
            tv_open_lottery_num.setWidth(10);
            tv_open_lottery_num.setHeight(10);
        }
        tv_open_lottery_num.setText(item);
    }
}
