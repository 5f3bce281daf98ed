/*
 * Binds order history rows in two modes chosen by the constructor. Mode 0 fills a bet-record row:
 * issue, two-decimal cost, result, a computed count and an alternating row background. Its details
 * panel shows only for the record whose id equals account, and a click hands the adapter and
 * record to OrderClickListener. Mode 1 fills a trade-order row. It reloads account from
 * ConfigManager on each bind to label the user as buyer or seller and to pick the action or status
 * text for the order's status code.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ConfigManager;
import app.drawables.OrderClickListener;

import adapter.AdapterBase;
import adapter.ItemHolder;
import bean.BetRecord;
import response.RecordItem;

import com.quanelin.myframe.R;

/**
 * Mode 0 binds BetRecord rows and mode 1 binds RecordItem rows; which constructor is used fixes
 * the mode and the layout.
 */
public final class OrderAdapter extends AdapterBase {

    public final int mode;
    // issue label prefix in mode 0, the hosting activity in mode 1
    public Object extra;
    /**
     * In mode 0 each BetRecord id is compared with this to decide which rows show details. Each
     * mode 1 bind overwrites it with the stored account, and the mode 1 constructor leaves it null
     * until then.
     */
    public String account;

    /**
     * The prefix becomes extra and is prepended to each issue label in mode 0.
     */
    public OrderAdapter(String issuePrefix, ArrayList list) {
        super(list, R.layout.item_liuhecai_bet_record);
        mode = 0;
        account = "";
        this.extra = issuePrefix;
    }

    public OrderAdapter(FragmentActivity context, List list) {
        super(list, R.layout.item_order);
        mode = 1;
        // extra must be a Context here, since mode 1 casts it to one to load the label drawables.
        this.extra = context;
    }

    @Override
    public final void convert(ItemHolder holder, Object dataObj) {
        switch (mode) {
            case 0: {
                BetRecord data = (BetRecord) dataObj;
                TextView tvDrawingPeriod = (TextView) holder.getView(R.id.tvDrawingPeriod);
                TextView tvBetAmount = (TextView) holder.getView(R.id.betAmount);
                TextView tvWinOrLose = (TextView) holder.getView(R.id.type);
                TextView tvIssueNo = (TextView) holder.getView(R.id.issueNo);
                TextView tvStatus = (TextView) holder.getView(R.id.status);
                TextView tvDrawDateValue = (TextView) holder.getView(R.id.drawDateValue);
                TextView tvBetValue = (TextView) holder.getView(R.id.betValue);
                TextView tvBetAmountValue = (TextView) holder.getView(R.id.betAmountValue);
                TextView tvBetContentValue = (TextView) holder.getView(R.id.betContentValue);
                TextView tvDrawingNumberValue = (TextView) holder.getView(R.id.drawingNumberValue);
                TextView tvBettingType = (TextView) holder.getView(R.id.bettingTypeValue);
                ConstraintLayout parent = (ConstraintLayout) holder.getView(R.id.parent);


                tvDrawingPeriod.setText(data.getIssue());


                final ConstraintLayout clDetails = (ConstraintLayout) holder.getView(R.id.details);

                // String.format uses the default locale, so the decimal separator can differ by
                // device.
                tvBetAmount.setText(String.format("%.2f", data.getCost()));
                tvWinOrLose.setText(data.getWinOrLoseResult());

                // Even positions get the row colour and odd ones are transparent; NO_POSITION, -1,
                // gives -1 here and so also gets the colour.
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.liuhecai_game_1st_row_bg));
                }

                // Records whose method name starts with the 连肖 prefix, or that have no selection,
                // hide the count view.
                if (data.getMethodName().startsWith("连肖") || data.getBetSelect() == null) {
                    tvBetValue.setVisibility(View.GONE);
                } else {
                    String[] split = data.getBetSelect().split("&");
                    // Rounded cost divided by the number of '&'-separated selections, using
                    // integer division; for example cost 10.0 with "1&2&3" gives 10 / 3 = 3, shown
                    // as "3注".
                    long betCount = Math.round(data.getCost().doubleValue()) / split.length;
                    Log.d("mars-text", "cost:" + data.getCost());
                    Log.d("mars-text", "bets:" + split.length);

                    tvBetValue.setText(betCount + "注");
                    tvBetValue.setVisibility(View.VISIBLE);
                }

                tvIssueNo.setText(((String) extra) + data.getIssue() + "期");
                tvStatus.setText(data.getWinOrLoseResult());
                tvDrawDateValue.setText(data.getBetTime());
                tvBetAmountValue.setText("¥" + String.format("%.2f", data.getCost()) + "元");
                // The selection and drawn code arrive with '&' and ',' separators; here both are
                // widened to a comma plus space for display.
                if (data.getBetSelect() != null)
                    tvBetContentValue.setText(data.getBetSelect().replace("&", ", "));
                if (data.getCode() != null)
                    tvDrawingNumberValue.setText(data.getCode().replace(",", ", "));
                tvBettingType.setText(data.getMethodName());

                // Only the row whose id equals account expands and every other row collapses, so a
                // change to account shows once rows are rebound.
                if (account.equals(data.getId())) {
                    clDetails.setVisibility(View.VISIBLE);
                } else {
                    clDetails.setVisibility(View.GONE);
                }
                // A new listener is made on each bind and carries this adapter and the current
                // record.
                parent.setOnClickListener(new OrderClickListener(8, this, data));

                break;
            }
            default: {
                RecordItem order = (RecordItem) dataObj;
                holder.setText(R.id.money, order.getMoney() + "RMB");
                holder.setText(com.youth.banner.R.id.time, order.getTime());
                holder.setText(R.id.order, order.getOrderId());
                TextView tosellorbuy = (TextView) holder.getView(R.id.tosellorbuy);
                TextView status11 = (TextView) holder.getView(R.id.status11);
                holder.hide(R.id.tosellorbuy);
                TextView roleLabel = (TextView) holder.getView(R.id.tip);
                // The stored account is read on every bind, so a change of account shows on the
                // next rebind.
                account = ConfigManager.getInstance().getString("account");
                // The user counts as buyer only when account equals the order's buyer; any other
                // account gets the seller label and drawable.
                if (account.equals(order.getBuyer())) {
                    roleLabel.setText("买家");
                    roleLabel.setBackground(((Context) extra).getResources().getDrawable(R.drawable.market_buy));
                } else {
                    roleLabel.setText("卖家");
                    roleLabel.setBackground(((Context) extra).getResources().getDrawable(R.drawable.market_sell));
                }

                // Status 1 and 2 show either the action view or the status view, depending on
                // role. -1 shows the audit description and 3 a completed text. Any other code
                // leaves both views as the hide call and earlier binds set them.
                switch (order.getStatus()) {
                    case 1:
                        if (account.equals(order.getBuyer())) {
                            tosellorbuy.setVisibility(View.VISIBLE);
                            status11.setVisibility(View.GONE);
                            tosellorbuy.setText("确认付款");
                        } else {
                            tosellorbuy.setVisibility(View.GONE);
                            status11.setVisibility(View.VISIBLE);
                            status11.setText("确认放币");
                        }
                        break;
                    case 2:
                        if (account.equals(order.getBuyer())) {
                            tosellorbuy.setVisibility(View.GONE);
                            status11.setVisibility(View.VISIBLE);
                            status11.setText("等待卖家放币");
                        } else {
                            tosellorbuy.setVisibility(View.VISIBLE);
                            status11.setVisibility(View.GONE);
                            tosellorbuy.setText("等待买家付款");
                        }
                        break;

                    case -1:
                        tosellorbuy.setVisibility(View.GONE);
                        status11.setVisibility(View.VISIBLE);
                        status11.setText(order.getAuditDesc());
                        break;

                    case 3:
                        tosellorbuy.setVisibility(View.GONE);
                        status11.setVisibility(View.VISIBLE);
                        status11.setText("交易已完成");
                        break;
                }
                break;
            }
        }
    }

}
