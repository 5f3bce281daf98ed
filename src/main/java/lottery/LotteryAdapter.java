/*
 * Binds list rows in one of two modes fixed by the constructor: type 0 shows players (avatar,
 * name, live badge, selection glow, prize) and type 1 shows bet codes, drawn as balls or as
 * bordered cards depending on the layout. In type 1 a row looks selected when selectedCodes
 * contains its DomNode, and each row's click goes to an ActionClickListener built with this
 * adapter. The untyped fields hold different objects per mode, so the casts in convert depend on
 * the matching constructor.
 */
package lottery;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fanwe.library.view.CircleImageView;
import com.quanelin.myframe.ui.activity.lottery.PlayerClickListener;

import java.util.ArrayList;
import java.util.List;

import app.constraint.AppContextHolder;
import handler.ActionClickListener;
import listener.BetDetailListener;
import model.DomNode;
import model.LotteryData;
import adapter.AdapterBase;
import adapter.ItemHolder;
import entity.PlayerInfo;

import com.quanelin.myframe.R;

/**
 * Adapter for the player side list (type 0) and for lottery code items (type 1).
 */
public final class LotteryAdapter extends AdapterBase {

    /**
     * 0 for the player list, 1 for bet codes; convert treats any value other than 0 like 1.
     */
    public final int type;
    /**
     * Type 0 keeps the Selectable here, type 1 the LotteryData whose first node decides whether
     * sub-values are drawn.
     */
    public final Object lotteryData;
    public boolean isCodeLayout;
    /**
     * Type 0: an Integer index of the highlighted player, starting at 0. Type 1: the
     * BetDetailListener.
     */
    public Object selectedPosition;
    /**
     * Type 0: the Context used to load avatars. Type 1: an ArrayList of selected DomNodes, matched
     * with contains.
     */
    public final Object selectedCodes;

    public LotteryAdapter(Context context,List data_l,Selectable selectable) {
        super(data_l,R.layout.game_player_side_list);
        type = 0;
        isCodeLayout = true;
        selectedPosition = 0;
        selectedCodes = context;
        lotteryData = selectable;
    }

    public LotteryAdapter(int layoutId, List data,  LotteryData lotteryData,BetDetailListener betDetailListener) {
        super(data, layoutId);
        type = 1;
        selectedCodes = new ArrayList<>();
        this.selectedPosition=betDetailListener;
        isCodeLayout=false;
        this.lotteryData = lotteryData;
        // Only the item_lhc_code layout gets the ball-style binding; any other layout id gets the
        // bordered card binding.
        if (layoutId == R.layout.item_lhc_code) {
            isCodeLayout = true;
        }
    }

    /**
     * Maps a colour name to a colour int; any other name, including the empty string callers pass
     * for selected items, falls back to the default colour.
     */
    public static int parseColor(String color) {
        switch (color) {
            case "red":
                return Color.parseColor("#FF3B3B");
            case "blue":
                return Color.parseColor("#008CFF");
            case "green":
                return Color.parseColor("#14E13E");
            default:
                return Color.parseColor("#FFFFFF");
        }
    }
    /**
     * Makes the view visible and uses the node's colour only when not selected, since an empty
     * name picks parseColor's default.
     */
    public static void bindValueView(TextView view, DomNode domNode,boolean isSelected) {
        view.setVisibility(View.VISIBLE);
        view.setTextColor(parseColor(isSelected ? "" : domNode.getColor()));
        view.setText(domNode.getText());
    }

    @Override
    public final void convert(ItemHolder itemHolder, Object item) {
        switch (type) {
            case 0 -> {
                PlayerInfo playerInfo = (PlayerInfo) item;
                CircleImageView userHead = (CircleImageView) itemHolder.getView(R.id.user_head);
                // In this mode selectedCodes holds the Context, so this cast depends on the type-0
                // constructor.
                AppContextHolder.loadImage((Context) selectedCodes, playerInfo.getHeadImage(), userHead, R.mipmap.ic_default_head, null);
                itemHolder.setText(R.id.user_id_name, playerInfo.getNickName());
                itemHolder.getView(R.id.globalParent).setOnClickListener(new PlayerClickListener(this, playerInfo, itemHolder, 0));
                // Status 0 shows the live badge; INVISIBLE rather than GONE keeps the badge's
                // space for other statuses.
                if (playerInfo.getStatus().intValue() == 0) {
                    itemHolder.getView(R.id.live).setVisibility(View.VISIBLE);
                } else {
                    itemHolder.getView(R.id.live).setVisibility(View.INVISIBLE);
                }
                // glow around the currently selected player
                if (data.indexOf(playerInfo) == ((Integer) selectedPosition).intValue()) {
                    itemHolder.getView(R.id.live_glow1).setVisibility(View.VISIBLE);
                    itemHolder.getView(R.id.live_glow).setVisibility(View.VISIBLE);
                } else {
                    itemHolder.getView(R.id.live_glow1).setVisibility(View.INVISIBLE);
                    itemHolder.getView(R.id.live_glow).setVisibility(View.INVISIBLE);
                }
                // A null prize shows as 0.0 instead of failing on toString.
                if (playerInfo.getPrize() != null) {
                    itemHolder.setText(R.id.user_win_prize, playerInfo.getPrize().toString());
                } else {
                    itemHolder.setText(R.id.user_win_prize, "0.0");
                }
            }
            default -> {
                DomNode domNode = (DomNode) item;
                View itemView = itemHolder.getView(R.id.item_layout);
                // Action code 7 is passed to the shared ActionClickListener together with this
                // adapter and the node.
                itemView.setOnClickListener(new ActionClickListener(7,this,domNode));

                ArrayList selected = (ArrayList) selectedCodes;
                if (isCodeLayout) {
                    ///号码
                    TextView tvCodeNumber = (TextView)itemHolder.getView(R.id.codeNumber);
                    ///赔率
                    TextView tvCodeOdds = (TextView)itemHolder.getView(R.id.codeOdds);
                    tvCodeOdds.setVisibility(domNode.getOdds()!=0 ? View.VISIBLE : View.INVISIBLE);
                    // Whole odds print without a decimal point: 2.0 leaves remainder 0 and shows
                    // "2", while 1.95 leaves 0.95 and shows "1.95".
                    if (domNode.getOdds() % 1.0  > 0) {
                        tvCodeOdds.setText("" + domNode.getOdds());
                    }else{
                        tvCodeOdds.setText("" + (int) domNode.getOdds());
                    }
                    // A selected node gets the orange ball and the default text colour; otherwise
                    // the white ball and the node's own colour.
                    tvCodeNumber.setBackground(tvCodeNumber.getContext().getDrawable(selected.contains(domNode) ? R.drawable.ball_orange:R.drawable.ball_white));
                    tvCodeNumber.setTextColor(selected.contains(domNode) ? parseColor("") : parseColor(domNode.getColor()));
                    tvCodeNumber.setText(domNode.getText());
                } else {
                    ///边框
                    View bordersView = itemHolder.getView(R.id.item_layout);
                    ///号码
                    TextView tvCodeValue = (TextView) itemHolder.getView(R.id.codeValue);
                    ///赔率
                    TextView tvCodeMultiplier = (TextView) itemHolder.getView(R.id.multiplier);
                    // Odds are printed as the raw float here, so 2.0 shows as 2.0, unlike the ball
                    // layout.
                    tvCodeMultiplier.setText("赔率：" + domNode.getOdds());
                    tvCodeValue.setText(domNode.getText());
                    bordersView.setBackground(tvCodeValue.getContext().getDrawable(selected.contains(domNode)?R.drawable.bg_lottery_item_selected:R.drawable.bg_lottery_item));
                    tvCodeMultiplier.setTextColor(selected.contains(domNode)?Color.parseColor("#FFFFFF"):Color.parseColor("#7F76ED"));
                    tvCodeValue.setTextColor(selected.contains(domNode)?Color.parseColor("#FFFFFF"):Color.parseColor("#777777"));
                    /**
                     *  不同的彩种的号码颜色
                     */
                    boolean isNullObject = ((LotteryData) lotteryData).getNodes() == null || ((LotteryData) lotteryData).getNodes().size() <= 0 || ((DomNode) ((LotteryData) lotteryData).getNodes().get(0)).getChildren() == null || ((DomNode) ((LotteryData) lotteryData).getNodes().get(0)).getChildren().size() <= 0;
                    // Sub-values are drawn only when the LotteryData's first node has children;
                    // then each item is read as having at least four children (indexes 0 to 3),
                    // with a fifth drawn when present and value5 set to GONE otherwise.
                    if(!isNullObject){
                        TextView value1 = (TextView) itemHolder.getView(R.id.value1);
                        TextView value2 = (TextView) itemHolder.getView(R.id.value2);
                        TextView value3 = (TextView) itemHolder.getView(R.id.value3);
                        TextView value4 = (TextView) itemHolder.getView(R.id.value4);
                        TextView value5 = (TextView) itemHolder.getView(R.id.value5);
                        bindValueView(value1, (DomNode) domNode.getChildren().get(0),selected.contains(domNode));
                        bindValueView(value2, (DomNode) domNode.getChildren().get(1),selected.contains(domNode));
                        bindValueView(value3, (DomNode) domNode.getChildren().get(2),selected.contains(domNode));
                        bindValueView(value4, (DomNode) domNode.getChildren().get(3),selected.contains(domNode));

                        if (domNode.getChildren().size()>4){
                            bindValueView(value5, (DomNode) domNode.getChildren().get(4),selected.contains(domNode));
                        }else{
                            value5.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
    }


    /**
     * Toggles the live flag on the first row and refreshes only position 0; any exception, such as
     * from an empty list or a non-PlayerInfo first item, is ignored.
     */
    public final void updateLiveState(boolean isOpen) {
        try {
            ((PlayerInfo)data.get(0)).setShowLive(isOpen);
            notifyItemChanged(0);
        }catch (Exception ignored){

        }

    }



}
