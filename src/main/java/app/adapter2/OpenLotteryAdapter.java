/*
 * Binds one draw record per row: the issue with a 期 suffix, the analysis text, and a horizontal
 * child list of the drawn numbers split from the space-separated code. The record's type picks the
 * child adapter and its layout: 2 for dice, 3 for racing, 4 for the six-number game with a
 * separator, and anything else a common layout. Every bind builds a fresh list, layout manager and
 * child adapter for the row.
 */
package app.adapter2;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import app.ui.delegate.BaseItemDelegate;

import bean.BetItem;

import app.adapter.BettingAccountAdapter;

import app.holder.BaseViewHolder;

import com.quanelin.myframe.R;

public final class OpenLotteryAdapter extends BaseItemDelegate<BetItem> {

    public final Context context3;

    /**
     * The codes of the row bound last (each bind hands its child adapter a list of its own).
     */
    public ArrayList<String> items2 = new ArrayList<>();

    public OpenLotteryAdapter(RoomMainActivity activity, ArrayList<BetItem> data){
        super(R.layout.item_room_lottery_openlottery, activity, data);
        this.context3 = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, BetItem item, int index) {
        TextView tv_issue = helper.getView(R.id.tv_issue);
        TextView tv_analyse = helper.getView(R.id.tv_analyse);
        tv_analyse.setText(item.getAnalyse());

        RecyclerView lotteryTypeOpenChildRecyclerView = helper.getView(R.id.lotteryTypeOpenChildRecyclerView);

        String issue = item.getIssue();
        // The issue number is shown as is, with 期 appended, for example "2023" becomes "2023期".
        tv_issue.setText(issue +"期");

        String code = item.getCode();
        // Splitting on one space keeps empty strings between repeated spaces, while "3 5 8" gives
        // exactly three entries.
        String[] codes = code.split(" ");

        items2 = new ArrayList<>();

        // A new layout manager and a new child adapter are set on every bind, so a recycled row
        // never keeps the previous record's numbers.
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager();
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        lotteryTypeOpenChildRecyclerView.setLayoutManager(linearLayoutManager);
        if(item.getType() == 2){
            //骰子
            for (String s : codes) {
                items2.add(s);
            }
            BettingAccountAdapter bettingAccountAdapter = new BettingAccountAdapter(R.layout.item_open_lottery_saizi,8, context3, items2);
            lotteryTypeOpenChildRecyclerView.setAdapter(bettingAccountAdapter);
        }else if(item.getType() == 4){
            //六合彩

            for(int i= 0;i <= codes.length;i++)
            {
                // The loop runs codes.length + 1 times to add one extra entry: for "1 2 3 4 5 6 7"
                // it yields 1 to 6, then "+" at index 6, then codes[6], which is 7, at index 7,
                // giving eight entries; LiuHeCaiNumAdapter styles index 6 as the separator.
                String entry;
                if(i == 6){
                    entry = "+";
                }else if(i == 7){
                    entry = codes[i - 1];
                }else{
                    entry = codes[i];
                }
                items2.add(entry);
            }

            LiuHeCaiNumAdapter liuHeCaiNumAdapter = new LiuHeCaiNumAdapter(context3,items2);
            lotteryTypeOpenChildRecyclerView.setAdapter(liuHeCaiNumAdapter);
        }else if(item.getType() == 3){
            //赛车
            for (String s : codes) {
                items2.add(s);
            }
            BettingAccountAdapter bettingAccountAdapter = new BettingAccountAdapter(R.layout.item_open_lottery_saiche,7, context3, items2);
            lotteryTypeOpenChildRecyclerView.setAdapter(bettingAccountAdapter);
        }else{
            //其他的
            for (String s : codes) {
                items2.add(s);
            }
            BettingAccountAdapter bettingAccountAdapter = new BettingAccountAdapter(R.layout.item_open_lottery_common,9, context3, items2);
            lotteryTypeOpenChildRecyclerView.setAdapter(bettingAccountAdapter);
        }
    }
}
