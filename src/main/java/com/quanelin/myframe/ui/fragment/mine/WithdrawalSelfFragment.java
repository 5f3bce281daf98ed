/*
 * Runs the self-withdrawal screen: bound cards, balances, special withdrawal channels and a USDT
 * conversion line, plus a password popup that starts a withdrawal. initView creates the request
 * objects and asks the presenter for cards. showBankCards fills both lists, copies the default
 * card into fields and bankCardInfo, and wires the amount watcher. onClick validates the amount
 * and method, then opens either a phone-binding dialog or the password popup, kept in dialog so
 * onWithdrawResult can close it on failure.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.gameui.CommonDialog;

import presenter.WithdrawalPresenter;

import request.AmountRequest;
import request.RequestParams;

import app.room.lottery.ChipSelectListener;

import contract.WithdrawalSelfView;

import base.BaseFragment;

import popup.PopupBuilder;

import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;

import app.listener.WithdrawalSelfTextWatcher;

import app.ui.holder.ProxyHolder;
import app.ui.holder.CardImageRegistrar;

import app.recyclerview.AmountFormatter;

import app.lottery.ui.OptionAdapter;

import adapter.AdapterBase;

import record.BetRecordAdapter;

import app.ui.callback.CallbackDispatcher;

import actions.ActionClickListener;

import entity.BankCard;
import entity.SpecialBank;
import entity.SpecialBankList;
import response.BaseResponse;
import response.BindCardListResponse;

import popup.BetPopup;

import com.quanelin.myframe.R;

public class WithdrawalSelfFragment extends BaseFragment<WithdrawalPresenter> implements WithdrawalSelfView {

    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.haixudama)
    TextView haixudama;

    @OnClick({R.id.add_card, R.id.btn_withdrawal})
    public void onClick(View view) {
        // Both ids are bound here by annotation and also get click listeners in the view binding
        // class, with indices 0 and 1.
        switch (view.getId()) {
            case R.id.add_card:
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            case R.id.btn_withdrawal:
                // An empty stored phone sends the user to the binding dialog instead of the
                // password popup, but only after the amount and method checks below pass.
                String phone = ConfigManager.getInstance().getString("phone");
                withdrawAmount = CardImageRegistrar.getText(withidrawalMoney);
                if (TextUtils.isEmpty(withdrawAmount)) {
                    ToastUtil.show("请输入提现金额");
                    break;
                }
                // bankName stays null until a card is chosen, for example when showBankCards finds
                // no isDv card, so the request stops here.
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.show("请选择提现方式");
                    break;
                }
                // Only whole numbers pass: "100" parses, while "100.5" or a value beyond int range
                // throws and shows the integer prompt.
                boolean isInteger = false;
                try {
                    Integer.parseInt(withdrawAmount);
                    isInteger = true;
                } catch (NumberFormatException e) {
                    // not a whole number; handled below
                }
                if (!isInteger) {
                    ToastUtil.show("请输入整数金额");
                    break;
                }


                if (TextUtils.isEmpty(phone)) {
                    CommonDialog checkDialog = new CommonDialog(getActivity());
                    checkDialog.message = Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>");
                    checkDialog.negativeText = "取消";
                    checkDialog.positiveText = "前往绑定";
                    checkDialog.hideButtons = false;
                    checkDialog.callback = new ProxyHolder(this, checkDialog, 27);
                    checkDialog.show();
                } else {
                    View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                    PopupBuilder popupBuilder = new PopupBuilder(getActivity());
                    popupBuilder.setContentView(popupView);
                    popupBuilder.setDefaults();
                    popupBuilder.setBackgroundAlpha(0.7f);
                    BetPopup popup = popupBuilder.build();
                    popup.show(layout, Gravity.CENTER);
                    // Kept so onWithdrawResult can dismiss this popup when the withdrawal fails.
                    this.dialog = popup;
                    //Pin管理
                    PinEntryEditText txt_pin_entry = popupView.findViewById(R.id.txt_pin_entry);
                    TextView tv_pwd = popupView.findViewById(R.id.tv_pwd);
                    TextView know = popupView.findViewById(R.id.know);

                    TextView tv_title = popupView.findViewById(R.id.tv_title);
                    tv_title.setText("提现密码箱");
                    //判断是否设置过提现密码
                    if (hasWithdrawPassword) {
                        tv_pwd.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        tv_pwd.setText("提示：请设置并牢记您的提现密码箱密码");

                    }

                    // The confirm button's handler is given this fragment and the PIN view.
                    know.setOnClickListener(new ActionClickListener(9,this,txt_pin_entry));

                }

                break;
        }

    }


    @Override
    public final void createPresenter() {
        presenter = new WithdrawalPresenter();
    }

    @Override
    public final void onResume() {
        // Reloading on every resume picks up changes made on other screens, such as a card added
        // through BindCardActivity from the add_card button.
        super.onResume();
        presenter.loadData();
        showLoading();
    }

    public RequestParams requestParams;
    public AmountRequest bankCardInfo;


    /**
     * 收款银行名称
     */
    public String bankName;
    /**
     * 收款账号
     */
    public String bankAccount;
    /**
     * 银行卡代码
     */
    public String bankCode;
    /**
     * 开户姓名
     */
    public String realName;
    /**
     * 开户支行
     */
    public String bankBranch;

    public boolean hasWithdrawPassword;

    public String pendingField = "";
    public String withdrawNote = "";
    public String withdrawAmount = "";

    public BetPopup dialog;

    /**
     * 当前选中的银行卡是否为 USDT 通道
     */
    public boolean isUsdtBank = false;

    @Override
    public final void initView() {
        //初始化请求携带参数
        requestParams = new RequestParams();
        // requestParams and bankCardInfo must exist before the card fetch, because showBankCards
        // writes the default card into bankCardInfo.
        bankCardInfo = new AmountRequest();
        recycler.setLayoutManager(new XLinearLayoutManager(XLinearLayoutManager.VERTICAL));
        recyclerBanks.setLayoutManager(new XLinearLayoutManager(XLinearLayoutManager.VERTICAL));

        //获取银行卡数据
        presenter.fetchBankCards();
        showLoading();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_card)
    LinearLayout addCard;
    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.recyclerBanks)
    RecyclerView recyclerBanks;

    /**
     * 获取银行卡列表
     */
    public final void showBankCards(BindCardListResponse response) {
        hideLoading();
        // Everything below needs code 0; any other code only shows the server message.
        if (response.getCode() == 0) {
            List<BankCard> bankCards = response.getData().getResultList();
            OptionAdapter adapter = new OptionAdapter(R.layout.item_card, bankCards, getActivity(), 17);
            recycler.setAdapter(adapter);
            // The card list's tap handler gets the same list and adapter as the view.
            adapter.itemClickListener = new ChipSelectListener(this, bankCards, adapter, 6);

            Boolean isUsdt = false;

            // This loop has no break, so if several cards are flagged isDv the last one fills the
            // stored fields. The next loop stops at the first.
            for (int i = 0; i < bankCards.size(); i++) {
                if (bankCards.get(i).isDv()) {
                    bankName = bankCards.get(i).getBank_name();
                    bankCode = bankCards.get(i).getBank_code();
                    bankAccount = bankCards.get(i).getBank_account();
                    realName = bankCards.get(i).getReal_name();
                    bankCardInfo.setBankName(bankName);
                    bankCardInfo.setBankCode(bankCode);
                    bankCardInfo.setBankAccount(bankAccount);
                    bankCardInfo.setBankBranch(bankBranch);
                    bankCardInfo.setRealName(realName);
                }
            }

            // Only the first isDv card decides USDT mode. A code such as "USDT_TRC" contains
            // "usdt" after lowercasing and shows tvUSDT. With no isDv card, isUsdtBank and the
            // visibility stay unchanged.
            for (BankCard card : bankCards) {
                if (card.isDv()) {

                    String code = card.getBank_code();
                    if (code != null && code.toLowerCase().contains("usdt")) {
                        isUsdt = true;
                    }

                    isUsdtBank = isUsdt;
                    setUsdtVisible(isUsdt);
                    break;
                }
            }


            HashMap<String, Integer> hashMap = response.getData().getSpecialBankInfoMap();
            // A missing map returns early, which also skips the balance labels, the special-bank
            // list, the zero USDT line and the amount watcher below.
            if (hashMap == null) {
                return;
            }
            ArrayList<SpecialBank> specialBankItems = new ArrayList<>();
            SpecialBankList specialBankList = new SpecialBankList();
            for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
                String key = entry.getKey();
                Integer value = entry.getValue();
                // Null values are logged and dropped, so specialBankNames and specialBankIds are
                // only filled together and stay paired by index.
                String valueStr = value != null ? value.toString() : null;
                if (valueStr != null) {
                    Log.d("data_hasMap", "key: " + key + " value: " + valueStr);
                    SpecialBank item = new SpecialBank();
                    item.setBankName(key);
                    try {
                        item.setBankId(Integer.parseInt(valueStr));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        item.setBankId(-2);
                    }

                    specialBankItems.add(item);
                    specialBankNames.add(key);
                    try {
                        specialBankIds.add(Integer.parseInt(valueStr));
                    } catch (NumberFormatException e) {
                        specialBankIds.add(-2);
                    }
                } else {
                    Log.w("data_hasMap", "Value for key " + key + " is null");
                }
            }
            specialBankList.setSpecialBanks(specialBankItems);
            AdapterBase specialBankAdapter = new BetRecordAdapter(R.layout.item_withdrawal_banks, 19, specialBankList.getSpecialBanks());
            // These three labels are set only when the special-bank map is present.
            accountMoney.setText(AmountFormatter.format(Double.valueOf(response.getData().getRspWithdrawInfo().getTotal_account())));
            haixudama.setText(AmountFormatter.format(Double.valueOf(response.getData().getRspWithdrawInfo().getNeed_beat())));
            tv_withdrawable.setText(getResources().getString(R.string.ketixian)+ AmountFormatter.format(Double.valueOf(response.getData().getRspWithdrawInfo().getCan_withdraw_money())));
            recyclerBanks.setAdapter(specialBankAdapter);
            // 初始化实时换算框，先重置
            double defaultAmount = 0;
            // The same rate feeds both the initial line and the text watcher.
            double exchangeRate = response.getData().getRspWithdrawInfo().getUsdt_withdraw_exchange_rate();
            // Starts the line at zero; for example, with a rate of 7.2 it reads 0.00
            // (0.00元/当前汇率7.20).
            updateUsdtAmount(defaultAmount, defaultAmount, exchangeRate);

            // 监听提现金额输入变化
            withidrawalMoney.addTextChangedListener(new WithdrawalSelfTextWatcher(this, exchangeRate, defaultAmount));

            // Taps on the special-bank list go to CallbackDispatcher with this fragment.
            specialBankAdapter.itemClickListener = new CallbackDispatcher(6, this);

        } else {
            ToastUtil.show(response.getMsg());
        }

    }


    public final ArrayList<String> specialBankNames = new ArrayList<>();
    public final ArrayList<Integer> specialBankIds = new ArrayList<>();

    /**
     * 获取提现结果
     */
    public final void onWithdrawResult(BaseResponse result) {
        hideLoading();
        // On success, the code reloads data and shows a receipt popup with the server message. On
        // failure, it clears the amount, shows the message as a toast and closes the password
        // popup held in dialog.
        if (result.getCode() == 0) {
            presenter.loadData();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal, null);
            PopupBuilder popupBuilder = new PopupBuilder(getActivity());
            popupBuilder.setContentView(view);
            // Not cancelable, so the popup has to be closed through the know button, whose
            // listener gets this popup.
            popupBuilder.setCancelable(false);
            popupBuilder.setDefaults();
            popupBuilder.setBackgroundAlpha(0.7f);
            BetPopup popup = popupBuilder.build();
            popup.show(layout, Gravity.CENTER);
            TextView know = view.findViewById(R.id.know);
            TextView msg_tixian = view.findViewById(R.id.msg_tixian);
            TextView tv_content = view.findViewById(R.id.tv_content);
            msg_tixian.setText(result.getMsg());
            tv_content.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));
            // The amount is cleared on both outcomes, so the next withdrawal starts from an empty
            // field.
            withidrawalMoney.setText("");

            know.setOnClickListener(new ActionClickListener(10,this,popup));
        } else {
            withidrawalMoney.setText("");
            ToastUtil.show(result.getMsg());
            dialog.dismiss();
        }
    }



    @BindView(R.id.tv_withdrawable)
    TextView tv_withdrawable;
    @BindView(R.id.tvUSDT)
    TextView tvUSDT;
    @BindView(R.id.withidrawal_money)
    EditText withidrawalMoney;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * 显示或隐藏 USDT 换算提示
     */
    public final void setUsdtVisible(boolean show) {
        tvUSDT.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void updateUsdtAmount(Double usdt, Double requestAmount, Double rate) {
        // All three numbers print with two decimals in the default locale. For example, usdt
        // 13.888 shows as 13.89, and some locales use a comma separator.
        tvUSDT.setText(String.format(Locale.getDefault(), "最终提现USDT数量为：%.2f（%.2f元/当前汇率%.2f)", usdt, requestAmount, rate));
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_self;
    }




}
