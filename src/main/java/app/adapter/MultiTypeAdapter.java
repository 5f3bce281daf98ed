/*
 * Fills the rows of many different RecyclerView lists from one adapter class. The int type, fixed
 * in the constructor, decides in convert which model class each item is cast to and which views of
 * the row layout are filled. Most types are bound inline in convert. Account records (6, 14), live
 * rooms (3, 5, 21) and prize messages (22 and any type not listed) go to three bind methods, which
 * switch on the same type again. Many branches stripe rows by absolute adapter position, and case
 * 4 builds a nested horizontal list per row. The list must hold the model class that matches type,
 * or the cast in convert throws ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.AgentItem;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import prize.PrizeMessage;

import strings.StringUtils;

import app.recyclerview.AmountFormatter;

import adapter.AdapterBase;
import adapter.ItemHolder;

import app.constraint.AppContextHolder;

import app.helpers.CommonUtils;

import room.ItemClickListener;

import lottery.BaijialeAdapter;
import record.BetRecordAdapter;

import number.NumberAdapter;

import model.AccountRecord;
import bean.BetItem;
import model.BetItem2;
import model.CleanItem;
import model.CleanRecord;
import model.CommissionItem;
import model.CustomIcon;
import model.GameBalance;
import model.IncomeItem;
import model.LineItem;
import bean.LotteryOpen;
import net.NetClient;
import model.PlaybackError;
import model.RechargeItem;
import model.Renderer;
import model.TaskItem;
import model.VipItem;
import model.WithdrawItem;

import com.quanelin.myframe.R;

/**
 * 通用的recyclerview适配器 对应不同的布局和数据显示
 * adapter
 */
public final class MultiTypeAdapter extends AdapterBase {
    /**
     * type  0投注记录列表 1任务列表 2投注信息 3直播间 4热门记录 5直播间 6账变记录 7自定义布局
     * 8代理记录列表 9返佣(下级详情)列表 10下级信息列表 11 游戏余额 12充值记录列表 13 联系客服列表
     * 14流水记录列表 15 vip等级信息 16提现清理 17 清理引导 18 清理记录 19代收(邀请详情(yqbc))列表
     * 20提现记录列表 21热门直播间(热门主播) 22 跑马灯
     */
    public final int type;
    /**
     * Used on every bind to read strings, colors and drawables and to load images, so it must stay
     * valid for as long as the adapter is attached.
     */
    public final Context context;

    /**
     * viewId and listData go straight to AdapterBase. Nothing here checks that type matches the
     * layout or the element class of listData; a mismatch only shows when convert casts an item or
     * looks up a view id.
     */
    public MultiTypeAdapter(int viewId, int type, Context context, List<?> listData) {
        super(listData, viewId);
        this.type = type;
        this.context = context;
    }

    /**
     * Binds one row: data is cast to the model class for type and written into the holder's views.
     * Rows are recycled, so a branch that sets a view in only one case leaves that view as the
     * previous row left it in the other case.
     */
    @Override
    public final void convert(ItemHolder holder, Object data) {
        // Starts empty so that a null bill in case 10 shows a blank rate instead of failing.
        String feeText = "";
        AgentItem agentItem;
        switch (type) {
            //权重规则
            case 10:
                Renderer renderer = (Renderer) data;
                // The level number is followed by the R.string.jdl text.
                holder.setText(R.id.tv_dl, renderer.getLevel() + context.getResources().getString(R.string.jdl));
                Double fee = renderer.getBill();
                if (fee != null) {
                    // The bill is a fraction turned into a percent with two decimals: 0.0125
                    // becomes 1.25, then "1.25%".
                    feeText = StringUtils.concat(new DecimalFormat("#0.00").format(fee * 100), "%");
                }
                holder.setText(R.id.tv_fy, feeText);
                LinearLayout layoutGreyBg = holder.getView(R.id.greyBg);
                // Rows at even positions hide the grey layer and odd ones show it, so position 0
                // is plain. A holder with no position gives -1, and -1 % 2 is -1, so it takes the
                // grey branch.
                if (holder.getAbsoluteAdapterPosition() % 2 == 0) {
                    layoutGreyBg.setVisibility(View.GONE);
                } else {
                    layoutGreyBg.setVisibility(View.VISIBLE);
                }
                break;

            //账变记录
            case 14:
                // Both account-record types share bindAccountRecord, which switches on type again;
                // type 14 falls to its default branch.
                bindAccountRecord(holder, (AccountRecord) data);
                break;
            //账变记录--新数据
            case 6:
                bindAccountRecord(holder, (AccountRecord) data);
                break;

            //代理记录
            case 8:
                agentItem = (AgentItem) data;
                // Even positions get a white background and odd positions get color_bg. The same
                // striping is repeated in cases 9, 17, 18 and 19.
                int position = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBG = holder.getView(R.id.item_bg);
                if (position % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBG);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.color_bg, layoutBG);
                }
                holder.setText(R.id.tv_id, agentItem.getCode());
                holder.setText(R.id.tv_time, agentItem.getCreate_time());
                holder.setText(R.id.tv_money, AmountFormatter.format(agentItem.getCommission()));
                String level = context.getResources().getString(R.string.daili);
                // Shows the level number followed by the R.string.daili text.
                holder.setText(R.id.tv_level, String.valueOf(agentItem.getLevel()) + level);
                break;
            //代理记录(返佣详情)
            case 9:
                CommissionItem commissionItem = (CommissionItem) data;
                holder.setText(R.id.tv_time, commissionItem.getCreate_time());
                // The commission amount goes into the view with id tv_status.
                holder.setText(R.id.tv_status, AmountFormatter.format(commissionItem.getCommission()));


                int position1 = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBG1 = holder.getView(R.id.item_bg);
                if (position1 % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBG1);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.color_bg, layoutBG1);
                }
                break;
            //充值
            case 12:
                RechargeItem rechargeItem = (RechargeItem) data;
                holder.setText(com.youth.banner.R.id.time, rechargeItem.getRecharge_time());
                holder.setText(R.id.bianhao, rechargeItem.getOrder_no());
                holder.setText(R.id.tv_money, AmountFormatter.format(rechargeItem.getRecharge_money()));
                TextView textView20 = holder.getView(R.id.recharge_status);
                textView20.setText(rechargeItem.getRemark());
                // The color comes with each record and is parsed on every bind; a string that
                // Color.parseColor cannot read throws IllegalArgumentException.
                textView20.setTextColor(Color.parseColor(rechargeItem.getColor()));
                // A new listener is made on each bind so the copy button always carries the record
                // now shown in this recycled row.
                ItemClickListener listener = new ItemClickListener(6, this, rechargeItem);
                holder.getView(R.id.copy).setOnClickListener(listener);
                break;
            //提现
            case 20:
                WithdrawItem withdrawItem = (WithdrawItem) data;
                holder.setText(com.youth.banner.R.id.time, withdrawItem.getWithdraw_time());
                holder.setText(R.id.bianhao, withdrawItem.getOrder_no());
                holder.setText(R.id.tv_money, AmountFormatter.format(withdrawItem.getWithdraw_money()));
                TextView textViewBankName = holder.getView(R.id.zhuanzhang);
                TextView txtRate = holder.getView(R.id.txtRate);
                TextView textView21 = holder.getView(R.id.recharge_status);
                textView21.setText(withdrawItem.getRemark());

                // The status color is parsed the same way as in case 12.
                textView21.setTextColor(Color.parseColor(withdrawItem.getColor()));

                // The match ignores case, so "USDT" also shows the rate line. Other banks hide it,
                // so a recycled row cannot keep a rate from an earlier USDT record.
                if (withdrawItem.getBank_name().equalsIgnoreCase("usdt")) {
                    txtRate.setVisibility(View.VISIBLE);
                    txtRate.setText(withdrawItem.getUsdt_desc());
                } else {
                    txtRate.setVisibility(View.GONE);
                }

                textViewBankName.setText(withdrawItem.getBank_name());
                // As in case 12, the copy button gets a new listener bound to this withdrawal.
                ItemClickListener listener1 = new ItemClickListener(7, this, withdrawItem);
                holder.getView(R.id.copy).setOnClickListener(listener1);
                break;
            //联系客服
            case 13:
                LineItem lineItem = (LineItem) data;
                holder.setText(R.id.name1, lineItem.getNickName());
                holder.setText(R.id.money1, AmountFormatter.format(lineItem.getBalanceAmount()));
                LinearLayout layoutWx = holder.getView(R.id.btn_wx);
                LinearLayout layoutAL = holder.getView(R.id.btn_al);
                LinearLayout layoutZX = holder.getView(R.id.btn_zx);
                String wx = lineItem.getWechatAccount();
                String al = lineItem.getAlipayAccount();
                // Only the exact string "1" enables the online-contact button; any other value,
                // including null, greys it out and makes it unclickable.
                if ("1".equals(lineItem.getImStatus())) {
                    layoutZX.setBackgroundResource(R.drawable.person_on_bg);
                    layoutZX.setClickable(true);
                    // showView is called only in the enabled branch. A disabled button keeps
                    // whatever visibility it already had and is changed only in background and
                    // clickability.
                    holder.showView(R.id.btn_zx);
                } else {
                    layoutZX.setBackgroundResource(R.drawable.person_off_bg);
                    layoutZX.setClickable(false);
                }

                // Only an empty string counts as no WeChat account. A null account is not equal to
                // "", so it takes the enabled branch; the Alipay check below works the same way.
                if ("".equals(wx)) {
                    layoutWx.setBackgroundResource(R.drawable.person_off_bg);
                    layoutWx.setClickable(false);
                } else {
                    layoutWx.setBackgroundResource(R.drawable.person_on_bg);
                    layoutWx.setClickable(true);
                    holder.showView(R.id.btn_wx);
                }

                if ("".equals(al)) {
                    layoutAL.setBackgroundResource(R.drawable.person_off_bg);
                    layoutAL.setClickable(false);
                } else {
                    layoutAL.setBackgroundResource(R.drawable.person_on_bg);
                    layoutAL.setClickable(true);
                    holder.showView(R.id.btn_al);
                }
                break;
            //投注记录
            case 0:
                PlaybackError playbackError = (PlaybackError) data;
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();

                LinearLayout layoutBackground = holder.getView(R.id.item_bg);
                // Striped like case 8, but odd rows use bg_color_header_1.
                if (absoluteAdapterPosition % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBackground);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.bg_color_header_1, layoutBackground);
                }
                holder.setText(R.id.tv_ylje, AmountFormatter.format(playbackError.getProfit()));
                holder.setText(R.id.tv_money, AmountFormatter.format(playbackError.getAll_bet()));
                holder.setText(R.id.tv_num, playbackError.getGame_id());
                holder.setText(R.id.tv_time, playbackError.getCreate_time());
                // Only the game-id text is clickable here; the listener carries this record.
                holder.getView(R.id.tv_num).setOnClickListener(new ItemClickListener(2, this, playbackError));

                break;
            //游戏余额
            case 11:
                GameBalance gameBalance = (GameBalance) data;
                holder.setText(R.id.tv_game_title, gameBalance.getPlatform_name());
                // The money is added to the currency sign as its plain string form without
                // AmountFormatter, so 12.5 shows as "￥12.5".
                holder.setText(R.id.tv_game_balance, "￥" + gameBalance.getMoney());
                holder.showView(R.id.tv_transfer_out);
                break;
            //vip
            case 15:
                VipItem item = (VipItem) data;
                int absoluteAdapterPosition2 = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBackground2 = holder.getView(R.id.item_bg);
                if (absoluteAdapterPosition2 % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBackground2);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.bg_color_header_1, layoutBackground2);
                }

                holder.setText(R.id.vip_level, context.getResources().getString(R.string.vip) + item.getLevel_flag());
                // The level money is divided by 10000.0 and followed by the R.string.wan text:
                // 50000 shows as "5.0" plus that suffix. Because the divisor is a double, the
                // result always has a decimal part.
                holder.setText(R.id.vip_total, item.getLevel_money() / 10000.0 + context.getResources().getString(R.string.wan));
                holder.setText(R.id.vip_jinji, AmountFormatter.format(item.getJjcj()) + context.getResources().getString(R.string.yuan));
                holder.setText(R.id.vip_tv_week, AmountFormatter.format(item.getZfl()) + context.getResources().getString(R.string.yuan));
                holder.setText(R.id.vip_mouth, AmountFormatter.format(item.getYfl()) + context.getResources().getString(R.string.yuan));
                break;
            case 1:
                TaskItem item1 = (TaskItem) data;
                ImageView iconTask = holder.getView(com.youth.banner.R.id.icon);
                // Shows R.mipmap.placeholder_circle in place of the task icon.
                AppContextHolder.loadImageWithPlaceholder(context, item1.getIcon(), iconTask, 0, R.mipmap.placeholder_circle);
                holder.setText(R.id.game_type, item1.getTitle());
                holder.setText(R.id.tz_money, item1.getContent());
                holder.setText(R.id.tv_money, "+" + AmountFormatter.format(item1.getReward()));
                ProgressBar bar = holder.getView(R.id.task_pro);
                // The max is set before the progress because ProgressBar clamps progress to its
                // current max. With target 10 and current 3, the bar shows 3 of 10 and the label
                // reads "3/10". A current count above the target fills the bar, but the label
                // still shows the raw numbers.
                bar.setMax(item1.getTarget());
                bar.setProgress(item1.getCurNum());
                holder.setText(R.id.pro_tv, item1.getCurNum() + "/" + item1.getTarget());
                holder.showView(R.id.btn_lingqu);
                holder.showView(R.id.ask);
                String statesTxt;
                Resources resources = context.getResources();
                TextView stateBtn = holder.getView(R.id.btn_lingqu);
                /**
                 * 0:未完成 1:可领取(完成) 2:已领取 (领取完成)
                 */
                switch (item1.getStatus()) {
                    // Statuses 0 and 1 differ only in the label; both keep the active background
                    // and stay clickable. A status outside 0 to 2 matches no case and leaves the
                    // button as the previous row set it.
                    case 0:
                        statesTxt = context.getResources().getString(R.string.qwc);
                        stateBtn.setText(statesTxt);
                        Drawable drawable = resources.getDrawable(R.drawable.task_btn_active);
                        stateBtn.setBackground(drawable);
                        stateBtn.setClickable(true);
                        break;
                    case 1:
                        statesTxt = context.getResources().getString(R.string.keq);
                        stateBtn.setText(statesTxt);
                        Drawable d = resources.getDrawable(R.drawable.task_btn_active);
                        stateBtn.setBackground(d);
                        stateBtn.setClickable(true);
                        break;
                    case 2:
                        // A collected task gets the disabled background and can no longer be
                        // clicked.
                        stateBtn.setClickable(false);
                        statesTxt = context.getResources().getString(R.string.ylq);
                        stateBtn.setText(statesTxt);
                        Drawable disableDrawable = resources.getDrawable(R.drawable.mine_btn_unlogin2);
                        stateBtn.setBackground(disableDrawable);
                        break;
                }
                break;

            //跑马灯
            case 22:
                // The prize-message type is handled by bindPrizeMessage. Types that match no case
                // reach the same method through default.
                bindPrizeMessage(holder, (PrizeMessage) data);
                break;
            case 2:
                // Shows the bet's info text and its formatted money, and makes the iv_laji view
                // visible.
                BetItem2 betItem = (BetItem2) data;
                String infoStr = betItem.getInfo();
                holder.setText(com.youth.banner.R.id.info, infoStr);
                holder.setText(R.id.beishu, AmountFormatter.format(betItem.getMoney()));
                holder.showView(R.id.iv_laji);
                break;
            //直播间字段
            case 3:
                // Types 3, 5 and 21 all go to bindLiveRoom, which picks a different layout binding
                // for each of them.
                bindLiveRoom(holder, (NetClient) data);
                break;
            case 5:
                bindLiveRoom(holder, (NetClient) data);
                break;
            case 21:
                bindLiveRoom(holder, (NetClient) data);
                break;
            case 4:
                LotteryOpen lotteryItem = (LotteryOpen) data;
                ImageView imgIcon = holder.getView(R.id.item_icon);
                TextView recordTV = holder.getView(R.id.tv_analyse);
                RecyclerView recyclerView = holder.getView(R.id.recyler_lottery);
                // The icon is loaded with 0 and null in place of the placeholder arguments that
                // other cases pass.
                AppContextHolder.loadImage(context, lotteryItem.getIcon(), imgIcon, 0, null);

                holder.setText(R.id.lottery_name, lotteryItem.getName());
                holder.setText(R.id.issue, lotteryItem.getIssue());
                recordTV.setText(lotteryItem.getAnalyse());

                // Text fields are set before this check, so a row with no draw code still shows
                // its name, issue and analysis and only loses the nested balls.
                String trendInfo = lotteryItem.getCode();
                // Without a draw code the nested list is cleared, but the icon, name, issue
                // and analysis have already been set.
                if (trendInfo == null) {
                    // Clearing the adapter stops a recycled row from showing the draw balls of the
                    // lottery it showed before.
                    recyclerView.setAdapter(null);
                    break;
                }
                // The code is split on single spaces: "3 7 9" gives ["3", "7", "9"]. This list is
                // used only by the NumberAdapter branch.
                List<String> winCodes = Arrays.asList(trendInfo.split(" "));
                // A new horizontal layout manager is set on every bind, so the nested list always
                // lays out in one row.
                XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView.Adapter adapter = null;
                // Lottery id 2001 does not split the code. The whole string goes into one BetItem,
                // so BaijialeAdapter gets a one-item list.
                if (lotteryItem.getId() == 2001) {
                    List<BetItem> itemList = new ArrayList<>();
                    BetItem betItem1 = new BetItem();
                    betItem1.setCode(trendInfo);
                    itemList.add(betItem1);
                    adapter = new BaijialeAdapter(R.layout.item_baijiale_lottery_open, 1, context, itemList);
                } else {
                    // Lotteries that MyApplication.isSpecialLottery accepts split the same code on
                    // commas instead: "01,02,03" gives three entries for BetRecordAdapter, and the
                    // space-split list is not used.
                    if (MyApplication.isSpecialLottery(lotteryItem.getId())) {
                        List<String> winList = Arrays.asList(lotteryItem.getCode().split(","));

                        adapter = new BetRecordAdapter(R.layout.item_liuhecai_winner_ball_bets, 18, winList);
                    } else {
                        adapter = new NumberAdapter(lotteryItem.getId(), winCodes);
                    }
                }
                // Replaces any nested adapter left from the row this holder showed before.
                recyclerView.setAdapter(adapter);
                break;
            //自定义布局
            case 7:
                CustomIcon customIcon = (CustomIcon) data;
                ImageView customIconImageView = holder.getView(R.id.custom_icon);
                // Loads the custom icon with R.mipmap.game_bg1 passed as the placeholder.
                AppContextHolder.loadImage(context, customIcon.getIcon(), customIconImageView, R.mipmap.game_bg1, null);
                break;
            //提现清理
            case 16:
                CleanItem cleanItem = (CleanItem) data;
                int absoluteAdapterPosition1 = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBackground1 = holder.getView(R.id.layout_bg);
                if (absoluteAdapterPosition1 % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBackground1);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.bg_color_header_1, layoutBackground1);
                }

                holder.setText(R.id.name, cleanItem.getName());
                holder.setText(R.id.some, AmountFormatter.format(cleanItem.getCode_amount()));
                // The clean rate is a fraction scaled to percent before formatting: 0.05 becomes
                // 5, then the "%" sign is added.
                holder.setText(R.id.bili, AmountFormatter.format(cleanItem.getRate_clean() * 100) + "%");
                holder.setText(R.id.money, AmountFormatter.format(cleanItem.getClean_amount()));
                break;
            //清理引导
            case 17:
                String data1 = (String) data;
                // This type only stripes the row; the string item is cast but no text is set from
                // it.
                int position_clean = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBG_clean = holder.getView(R.id.layout_bg);
                if (position_clean % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBG_clean);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.color_bg, layoutBG_clean);
                }

                break;
            //清理记录
            case 18:
                CleanRecord cleanRecord = (CleanRecord) data;
                int position_cls = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBG_cls = holder.getView(R.id.layout_bg);
                if (position_cls % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBG_cls);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.color_bg, layoutBG_cls);
                }

                // The record time goes into the view with id name, which case 16 uses for the item
                // name.
                holder.setText(R.id.name, cleanRecord.getC_time());
                holder.setText(R.id.some, AmountFormatter.format(cleanRecord.getCode_amount()));
                holder.setText(R.id.bili, AmountFormatter.format(cleanRecord.getClean_amount()));

                break;

            //收入详情
            case 19:
                IncomeItem incomeItem = (IncomeItem) data;
                int absoluteAdapterPosition3 = holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_time, incomeItem.getCreate_time());
                holder.setText(R.id.tv_dmxq, AmountFormatter.format(incomeItem.getIncome()));
                holder.setText(R.id.tv_sjdm, AmountFormatter.format(incomeItem.getCur()));
                ImageView iconYes = holder.getView(R.id.iv_status);
                // The tick shows when the current amount has reached the income: cur 100 and
                // income 100 give 0, which shows the yes icon, and cur 80 gives -20, which shows
                // the no icon.
                if (incomeItem.getCur() - incomeItem.getIncome() >= 0) {
                    iconYes.setImageResource(R.drawable.ic_icon_yes);
                } else {
                    iconYes.setImageResource(R.drawable.ic_icon_no);

                }
                LinearLayout layoutBackground3 = holder.getView(R.id.item_bg);
                if (absoluteAdapterPosition3 % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBackground3);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.color_bg, layoutBackground3);

                }
                break;
            default:
                // Any type not listed above is bound as a prize message, so such a list must hold
                // PrizeMessage items.
                bindPrizeMessage(holder, (PrizeMessage) data);
        }
    }

    /**
     * Binds an account-change row for type 6 or 14. It is called only from convert, and which
     * columns it fills depends on type, not on the record.
     */
    public final void bindAccountRecord(ItemHolder holder, AccountRecord accountRecord) {
        switch (type) {
            //账变记录--新数据
            case 6:
                // Type 6 stripes odd rows with bg_color_header_1 and shows pay, income and total
                // in separate columns.
                int position_6 = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBG_6 = holder.getView(R.id.item_bg);
                if (position_6 % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBG_6);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.bg_color_header_1, layoutBG_6);
                }
                // Adding "" turns the create time into a string; a null time is shown as the text
                // "null".
                holder.setText(R.id.tv_time, "" + accountRecord.getCreate_time());
                holder.setText(R.id.tv_status, accountRecord.getDes());
                holder.setText(R.id.tv_zhifu, AmountFormatter.format(accountRecord.getPay()));
                holder.setText(R.id.shouru, AmountFormatter.format(accountRecord.getIncome()));
                holder.setText(R.id.jine, AmountFormatter.format(accountRecord.getTotal()));
                break;
            //账变记录
            default:
                // Every type other than 6 reaches this branch, which shows one signed direction
                // and one amount in place of separate columns.
                int position_14 = holder.getAbsoluteAdapterPosition();
                LinearLayout layoutBG_14 = holder.getView(R.id.item_bg);
                if (position_14 % 2 == 0) {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.white, layoutBG_14);
                } else {
                    CommonUtils.setLayoutBackgroundColor(context, R.color.color_bg, layoutBG_14);
                }
                holder.setText(R.id.tv_time, accountRecord.getCreate_time());
                // The net change is income minus pay. A positive value gets the R.string.zc label
                // in blue, and zero or negative gets R.string.zr in green: income 30 and pay 50
                // give -20, so the label is R.string.zr.
                if (accountRecord.getIncome() - accountRecord.getPay() > 0) {
                    holder.setText(R.id.tv_des, context.getResources().getString(R.string.zc));
                    int blue = context.getResources().getColor(R.color.blue);
                    ((TextView) holder.getView(R.id.tv_des)).setTextColor(blue);
                } else {
                    holder.setText(R.id.tv_des, context.getResources().getString(R.string.zr));
                    int green = context.getResources().getColor(R.color.green);
                    ((TextView) holder.getView(R.id.tv_des)).setTextColor(green);
                }
                // The amount is the absolute net change, so the example above shows 20; the sign
                // is carried only by the label and color.
                holder.setText(R.id.tv_money, AmountFormatter.format(Math.abs(accountRecord.getIncome() - accountRecord.getPay())));
                break;
        }
    }

    /**
     * Binds one prize message: the time goes to the time view and the content view gets colored
     * HTML text. Type 22 and every other type build the same text.
     */
    public final void bindPrizeMessage(ItemHolder holder, PrizeMessage prizeMessage) {
        switch (type) {
            //跑马灯
            case 22:
                holder.setText(com.youth.banner.R.id.time, prizeMessage.getCtime());
                TextView text = holder.getView(R.id.content);
                // Html.fromHtml turns the font tags into colored spans: the winner name and prize
                // amount use the highlight color #FFF600, and the text joining them uses white.
                text.setText(Html.fromHtml("<font color='#FFF600'>" + prizeMessage.getName() + "</font><font color='#ffffff'>获得奖金池中的</font>"
                        + "<font color='#FFF600'>" + prizeMessage.getPrize() + "</font></font><font color='#FFF600'> 元现金奖励</font>"));
                break;
            default:
                // Builds the same time and message text as the type 22 branch.
                holder.setText(com.youth.banner.R.id.time, prizeMessage.getCtime());
                TextView text1 = holder.getView(R.id.content);
                //获得奖金池中的
                text1.setText(Html.fromHtml("<font color='#FFF600'>" + prizeMessage.getName() + "</font><font color='#ffffff'>获得奖金池中的</font>"
                        + "<font color='#FFF600'>" + prizeMessage.getPrize() + "</font></font><font color='#FFF600'> 元现金奖励</font>"));
                break;
        }
    }

    /**
     * Binds a live-room row in one of three layouts: type 3, type 5, and every other type, which
     * convert reaches only with 21.
     */
    public final void bindLiveRoom(ItemHolder holder, NetClient netClient) {

        switch (type) {
            case 3:
                ImageView imageView = holder.getView(R.id.item_iv);
                AppContextHolder.loadImage(context, netClient.getLiveImage(), imageView, R.mipmap.loading_live, null);
                // The watch count is a string from the room data, parsed and multiplied by 7: "12"
                // shows as 84. Text that is not an integer throws NumberFormatException.
                int watchNumber3 = Integer.parseInt(netClient.getWatchNumber()) * 7;
                holder.setText(R.id.num, watchNumber3 + "");
                holder.setText(R.id.content, netClient.getTitle());

                TextView typeTV = holder.getView(R.id.type);
                // When MyApplication.channel equals "77mm" the tag is hidden; any other channel
                // shows it.
                if (!"77mm".equals(MyApplication.channel)) {
                    typeTV.setVisibility(View.VISIBLE);
                    // "0" shows the lottery name fully opaque and "1" shows the R.string.ffzb text
                    // at 40% opacity. Any other value leaves the tag's text, background and alpha
                    // as a previous row left them.
                    if ("0".equals(netClient.getIsLivePay())) {
                        typeTV.setText(netClient.getLotteryName());
                        typeTV.setBackgroundResource(R.drawable.btn_video_title_purple_shape);
                        typeTV.setAlpha(1f);
                    } else if ("1".equals(netClient.getIsLivePay())) {
                        typeTV.setText(context.getResources().getString(R.string.ffzb));
                        typeTV.setBackgroundResource(R.drawable.pop_updata1);
                        typeTV.setAlpha(0.4f);
                    }
                } else {
                    typeTV.setVisibility(View.GONE);
                }

                holder.setText(com.youth.banner.R.id.title, netClient.getHostName());
                break;
            case 5:

                // Type 5 uses a round image and shows the host name instead of the room title.
                CircleImageView roundImageView = holder.getView(R.id.iv_image);

                AppContextHolder.loadImage(context, netClient.getLiveImage(), roundImageView, 0, null);

                holder.setText(R.id.tv_name, netClient.getHostName());
                GifImageView gifImageView = holder.getView(R.id.gv_live_zbb);
                // The animated live badge shows only when the live flag is exactly "1".
                if ("1".equals(netClient.getLiveIn())) {
                    gifImageView.setVisibility(View.VISIBLE);
                } else {
                    gifImageView.setVisibility(View.GONE);
                }
                // Makes the gz_status view visible on every type 5 row.
                holder.showView(R.id.gz_status);
                break;
            default:
                // Used for type 21: host name, room title and the scaled watch count.
                holder.setText(R.id.tv_nick_name, netClient.getHostName());

                holder.setText(R.id.tv_live_status, netClient.getTitle());
                // Uses the same times-7 scaling and parse rule as type 3.
                int watchNumber21 = Integer.parseInt(netClient.getWatchNumber()) * 7;

                holder.setText(R.id.tv_watch_num, watchNumber21 + "");
                ImageView imageView21 = holder.getView(R.id.img_room);
                AppContextHolder.loadImage(context, netClient.getLiveImage(), imageView21, 0, null);
                break;

        }

    }
}
