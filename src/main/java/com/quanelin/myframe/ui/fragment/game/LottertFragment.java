/*
 * Shows a betting page for one lottery: a grid of choices built from options, a row of preset
 * stake amounts and a stake field. initData reads the arguments, builds a BetOrder and
 * RequestParams for the lottery, picks a column count from lotteryId and gridStyle, and wires the
 * adapters. A tap on the bet button checks the stake and the selection, then opens a bottom popup
 * where a multiplier is chosen. updateBetSummary fills betOrder and the summary line from
 * betAmount, multiplier and the selected items, and onBetResult handles the server's answer. The
 * balance is read from ConfigManager under "userMoney", which onBetResult also writes.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import request.BetOrder;
import request.RequestParams;

import base.BaseFragment;
import base.BetDetailListener;

import presenters.LotteryPresenter;

import popup.PopupBuilder;

import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;

import app.lottery.DialogClickAction;

import app.lottery.ui.LotteryChoiceAdapter;
import app.lottery.ui.OptionAdapter;

import app.adapter.MultiTypeAdapter;

import app.ui.holder.CardImageRegistrar;
import app.ui.holder.ProxyHolder;

import app.recyclerview.AmountFormatter;

import strings.StringUtils;

import contract.ContentView;

import model.BetItem2;
import response.BetResponse;

import popup.BetPopup;

import android.os.CountDownTimer;
import helper.PopupClickListener;

import com.quanelin.myframe.R;

public class LottertFragment extends BaseFragment<LotteryPresenter> implements ContentView {

    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    @BindView(R.id.tz_recycler)
    RecyclerView tz_recycler;
    /**
     * Preset multipliers as strings, filled in initData and shown in the popup; its first entry
     * sets multiplier each time the popup opens.
     */
    public ArrayList multiplierList;
    @BindView(R.id.touzhu)
    TextView touzhu;
    public List options;
    public int lotteryIndex;
    public int gridStyle;
    public int lotteryId;
    public LotteryChoiceAdapter lotteryChoiceAdapter;
    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.et_money)
    EditText et_money;
    public String issueNo;
    /**
     * Stake for one selection; it starts at the first preset and is set again from et_money when a
     * bet is checked.
     */
    public int betAmount;
    /**
     * Scales betAmount in updateBetSummary; it is reset to the first preset whenever the popup
     * opens.
     */
    public int multiplier;
    public int itemHeight;
    /**
     * Reused across bets: updateBetSummary resets it and then refills lottery id, issue, numbers
     * and amount.
     */
    public BetOrder betOrder;
    public RequestParams requestParams;
    public BetPopup betPopup;
    public TextView btn_lottery_deteal, pop_qishu, pop_time, pop_recharge, btn_touzhu, pop_yue;
    public View bt_quxiao;
    /**
     * Same list object as the choice adapter's selectedItems, not a copy, so changes to its items
     * show in both places.
     */
    public List betList;
    public MultiTypeAdapter betAdapter;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    public CountDownTimer countDownTimer;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.btn_recharge)
    TextView btn_recharge;

    /**
     * initData reads all state from the arguments, so an instance made with this constructor needs
     * arguments set before initData runs; requireArguments throws otherwise.
     */
    public LottertFragment() {
    }

    /**
     * options is later given to the choice adapter. The arguments keep all four, also for the
     * no-argument constructor, with which the system rebuilds the page.
     */
    public LottertFragment(int lotteryId, int style, String issueNo, List options) {
        this.options = options;
        this.lotteryId = lotteryId;
        this.gridStyle = style;
        this.issueNo = issueNo;
        Bundle arguments = new Bundle();
        arguments.putInt("lotteryId", lotteryId);
        arguments.putInt("style", style);
        arguments.putString("issueNo", issueNo);
        // The cast throws ClassCastException if the given list is not Serializable.
        arguments.putSerializable("options", (Serializable) options);
        setArguments(arguments);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lotter;
    }

    @Override
    public final void createPresenter() {
        presenter = new LotteryPresenter();
    }

    @Override
    public final void initData() {
        // State comes from the arguments rather than the constructor fields, so it is still there
        // after the system rebuilds the page.
        lotteryId = requireArguments().getInt("lotteryId");
        gridStyle = requireArguments().getInt("style");
        issueNo = requireArguments().getString("issueNo");
        options = (List) requireArguments().getSerializable("options");
        // Amounts are kept as strings for OptionAdapter and parsed to ints only when needed.
        final List amounts = new ArrayList();
        amounts.add("2");
        amounts.add("5");
        amounts.add("10");
        amounts.add("50");
        amounts.add("100");
        amounts.add("500");

         multiplierList = new ArrayList();
        multiplierList.add("1");
        multiplierList.add("2");
        multiplierList.add("5");
        multiplierList.add("10");
        multiplierList.add("20");
        multiplierList.add("50");
        multiplierList.add("100");

        betOrder = new BetOrder();
        betOrder.setLotteryId(lotteryId);
        requestParams = new RequestParams();
        requestParams.setLotteryId(lotteryId);
        tz_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        OptionAdapter amountAdapter = new OptionAdapter(R.layout.item_money, amounts, getActivity(), 1);
        tz_recycler.setAdapter(amountAdapter);
        // The first preset is selected, so betAmount starts at 2 and et_money shows it.
        amountAdapter.setSelectedPosition(0);
        betAmount = Integer.parseInt((String) amounts.get(0));
        et_money.setText(String.valueOf(betAmount));
        amountAdapter.itemClickListener = new BetAmountClickListener(this, amountAdapter, amounts);
        // lotteryId % 5 together with gridStyle picks the grid's column count; for example
        // lotteryId 13 gives 3, and style 0 then gives 5 columns. A negative lotteryId or a style
        // other than 0, 1 or 2 matches no branch, so no grid or choice adapter is set up.
        switch (lotteryId % 5) {
            case 4:
                if (gridStyle == 0) {
                    initStyleContentd(4);
                } else if (gridStyle == 1) {
                    initStyleContentd(6);
                } else if (gridStyle == 2) {
                    initStyleContentd(3);
                }
                break;

            case 3:
                if (gridStyle == 0) {
                    initStyleContentd(5);
                } else if (gridStyle == 1) {
                    initStyleContentd(4);
                } else if (gridStyle == 2) {
                    initStyleContentd(4);
                }

                break;
            case 2:
                if (gridStyle == 0) {
                    initStyleContentd(4);
                } else if (gridStyle == 1) {
                    initStyleContentd(6);
                } else if (gridStyle == 2) {
                    initStyleContentd(6);
                }
                break;
            case 1:
                if (gridStyle == 0) {
                    initStyleContentd(6);
                } else if (gridStyle == 1) {
                    initStyleContentd(4);
                } else if (gridStyle == 2) {
                    initStyleContentd(4);
                }
                break;
            case 0:
                if (gridStyle == 0) {
                    initStyleContentd(6);
                } else if (gridStyle == 1) {
                    initStyleContentd(3);
                } else if (gridStyle == 2) {
                    initStyleContentd(5);
                }
                break;
        }
    }

    /**
     * 按列数初始化投注选项列表
     *
     * @param spanCount 列数
     */
    public final void initStyleContentd(int spanCount) {
        // Each call replaces the layout manager and makes a new choice adapter over options;
        // onClick later reads the selection from this adapter's selectedItems.
        lotteryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        lotteryChoiceAdapter = new LotteryChoiceAdapter( getActivity(), options);
        lotteryRecycler.setAdapter(lotteryChoiceAdapter);
        lotteryChoiceAdapter.itemClickListener = new DialogClickAction(26, this);
    }

    @OnClick({ R.id.touzhu, R.id.btn_recharge})
    public  void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.btn_recharge:
                intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.touzhu:
                // The stake is read from the field at tap time, so a typed value overrides the
                // preset that was tapped.
                String touzhuMoney = CardImageRegistrar.getText(et_money);
                if (TextUtils.isEmpty(touzhuMoney)) {
                    ToastUtil.show("请输入投注金额");
                    return;
                } else {
                    // Checks run in order: empty text, then text that is not an int such as "12.5"
                    // or a number too large for int, then zero; each shows a toast and returns
                    // before the popup opens.
                    boolean isNum = true;
                    try {
                        Integer.parseInt(touzhuMoney);
                    } catch (NumberFormatException e) {
                        isNum = false;
                    }
                    if (!isNum) {
                        ToastUtil.show("请输入整数金额");
                        return;
                    }
                    // betAmount is assigned inside the test, so a rejected zero still leaves
                    // betAmount at 0.
                    if ((betAmount = Integer.parseInt(touzhuMoney)) == 0) {
                        ToastUtil.show("请输入投注金额");
                        return;
                    }
                }
                // The popup opens only when at least one choice is selected.
                if (lotteryChoiceAdapter.selectedItems.size() < 1) {
                    ToastUtil.show("请选择投注内容");
                } else {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());//获取布局加载器
                    View contentView = inflater.inflate(R.layout.pop_bet, null);
                    PopupBuilder popupBuilder = new PopupBuilder(getActivity());
                    popupBuilder.setContentView(contentView);
                    // The popup is as wide as linearlayout, whose measured width is only known
                    // once the page has been laid out.
                    popupBuilder.setSize(linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupBuilder.setOutsideDismiss();
                    popupBuilder.setBackgroundAlpha(0.7f);//设置背景透明度
                    betPopup = popupBuilder.build();
                    betPopup.show(linearlayout, Gravity.BOTTOM);
                    betList = lotteryChoiceAdapter.selectedItems;//投注弹窗里面展示的数据
                    pop_qishu = contentView.findViewById(R.id.pop_qishu);//弹出框的期数
                    pop_time = contentView.findViewById(R.id.pop_time);//弹出框的截至时间
                    bt_quxiao = contentView.findViewById(R.id.bt_quxiao);//弹出框的取消按钮
                    pop_recharge = contentView.findViewById(R.id.pop_recharge);//去充值
                    btn_lottery_deteal = contentView.findViewById(R.id.pop_lottery_deteal);
                    // The detail request uses requestParams, to which initData gave the lottery
                    // id.
                    presenter.loadBetDetail(requestParams);

                    RecyclerView bs_recyler = contentView.findViewById(R.id.bs_recyler);
                    bs_recyler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    OptionAdapter beishuAdapter = new OptionAdapter(R.layout.item_beishu, multiplierList, getActivity(), 0);
                    bs_recyler.setAdapter(beishuAdapter);
                    beishuAdapter.setSelectedPosition(0);
                    // Opening the popup resets multiplier to the first preset, 1, whatever an
                    // earlier popup had chosen.
                    multiplier = Integer.parseInt((String) multiplierList.get(0));
                    beishuAdapter.itemClickListener = new ProxyHolder(this, beishuAdapter, 25);
                    // 投注内容列表
                    RecyclerView bet_recycler = contentView.findViewById(R.id.bet_recycler);
                    bet_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    // The detail list shows betList itself, so the money set on each item in
                    // updateBetSummary appears after notifyDataSetChanged.
                    betAdapter = new MultiTypeAdapter(R.layout.item_bet_detail, 2, getActivity(), betList);
                    bet_recycler.setAdapter(betAdapter);
                    betAdapter.itemChildClickListener = new BetDetailListener(5, this);
                    // 投注确定按钮
                    btn_touzhu = contentView.findViewById(R.id.bt_touzhu);
                    pop_yue = contentView.findViewById(R.id.pop_yue);
                    // The popup balance starts from the stored "userMoney" string; onBetResult
                    // replaces it after a successful bet.
                    pop_yue.setText(ConfigManager.getInstance().getString("userMoney"));
                    // 弹框内的投注点击事件
                    btn_touzhu.setOnClickListener(new PopupClickListener(this, 0));
                    // 弹框内的取消点击事件
                    bt_quxiao.setOnClickListener(new PopupClickListener(this, 1));
                    // 弹框内的充值点击事件
                    pop_recharge.setOnClickListener(new PopupClickListener(this, 2));
                    // Called last, after betAdapter and btn_lottery_deteal exist, because
                    // updateBetSummary uses both.
                    updateBetSummary(betList);
                }
                break;

        }
    }

    /**
     * 点击投注，修改下方提示语
     * @param betList
     */
    public final void updateBetSummary(List betList) {
        String numbers = "";
        double max = 0;
        for (int i = 0; i < betList.size(); i++) {
            if (i == 0) {
                numbers = ((BetItem2) betList.get(0)).getId();
            } else {
                numbers = StringUtils.joinWith(numbers, "&").append(((BetItem2) betList.get(i)).getId()).toString();
            }
        }
        for (int i = 0; i < betList.size(); i++) {
            max += (Double.parseDouble(((BetItem2) betList.get(i)).getOdds()) * betAmount * multiplier);
            ((BetItem2) betList.get(i)).setMoney(betAmount * multiplier);
        }
        // reset clears the reused order before it is filled again, which is why the lottery id is
        // set once more after it.
        betOrder.reset();
        betOrder.setLotteryId(lotteryId);
        betOrder.setIssueNo(issueNo);
        betOrder.setNumbers(numbers);
        // The order amount is the stake for one selection, not the total shown in the summary
        // text.
        betOrder.setAmount(betAmount * multiplier);
        betAdapter.notifyDataSetChanged();
        btn_lottery_deteal.setText("已选" + betList.size() + "注,共计" + betList.size() * betAmount * multiplier + "元,预期可获" + AmountFormatter.format(max));

    }

    /**
     * Code 0 means success: the new balance is stored, shown on the page and in the popup, and the
     * popup closes. Any other code only shows the message and leaves the popup open. It uses
     * pop_yue and betPopup, which are only set once onClick has opened the popup.
     */
    public final void onBetResult(BetResponse betResponse) {
        if (betResponse.getCode()==0){
            double money = betResponse.getData().getMoney();
            ConfigManager.getInstance().put("userMoney", AmountFormatter.format(money));
            tv_yue.setText(AmountFormatter.format(money));
            pop_yue.setText(AmountFormatter.format(money));
            Toast.makeText(getActivity(), betResponse.getMsg(), Toast.LENGTH_SHORT).show();
            betPopup.dismiss();
        }else {
            Toast.makeText(getActivity(), betResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops a running timer so it no longer calls back once the fragment is destroyed; the
        // null check covers the case where none was set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rereads the stored balance whenever the page is shown or hidden, so a value written
        // elsewhere, such as by onBetResult, appears here.
        String balance = ConfigManager.getInstance().getString("userMoney");
        tv_yue.setText(balance);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also refreshes the balance each time the page returns to the foreground.
        String balance = ConfigManager.getInstance().getString("userMoney");
        tv_yue.setText(balance);
    }
}
