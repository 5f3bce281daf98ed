/*
 * Lets the user publish gold coins. initPresenter creates the SellCoinPresenter and a
 * DefaultModel. initData casts that presenter to start loading the wallet and the bound cards, so
 * it needs initPresenter to have run first. showCardList fills the card list and the available
 * amount from a response, and copies the flagged card's details into bankCardInfo. On confirm,
 * onClick checks the amount. It then either asks a guest account to bind a phone or opens a PIN
 * popup, whose confirm button goes to PinEntryClickListener with the amount.
 */
package com.quanelin.myframe.ui.activity.market;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.lottery.PinEntryClickListener;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.gameui.CommonDialog;

import request.AmountRequest;

import presenter.SellCoinPresenter;

import app.room.lottery.ChipSelectListener;

import base.BaseActivity;

import popup.PopupBuilder;

import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;

import mvpview.SellView;

import app.ui.holder.CardImageRegistrar;
import app.ui.holder.ProxyHolder;

import bean.BankCardBean;
import response.GoldBindCardListResponse;
import bean.WalletBean;

import popup.BetPopup;

import adapter.AdapterBase;

import app.lottery.ui.OptionAdapter;

import model.DefaultModel;

import com.quanelin.myframe.R;

/**
 * 发布金币
 */

public class SellCoinActivity extends BaseActivity implements SellView {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.view_dot)
    View viewDot;

    @BindView(R.id.head_right)
    TextView headRight;

    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindView(R.id.layout)
    RelativeLayout layout;

    @BindView(R.id.sell_confirm)
    TextView sellConfirm;

    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;

    @BindView(R.id.recycler_card)
    RecyclerView recycler_card;

    @BindView(R.id.most_money)
    TextView most_money;

    @BindView(R.id.et_money)
    EditText et_money;

    public WalletBean walletModel;
    /**
     * Holds the account, real name and bank name of the card flagged isDv in the last successful
     * showCardList. These stay unset when no card is flagged.
     */
    public AmountRequest bankCardInfo;
    //是否设置过支付密码
    public boolean hasWithdrawPwd;
    public String bankName;
    public String realName;
    public String bankAccount;
    /**
     * The latest PIN popup, replaced each time confirm reaches the popup branch.
     */
    public BetPopup pinDialog;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sell;
    }

    @Override
    public final void initData() {
        headTitle.setText("发布金币");
        //RecyclerView添加布局管理器
        recycler_card.setLayoutManager(new XLinearLayoutManager(OrientationHelper.VERTICAL));
        // Both objects exist before loading starts, so showCardList can write into bankCardInfo as
        // soon as cards arrive.
        walletModel = new WalletBean();
        bankCardInfo = new AmountRequest();
        ((SellCoinPresenter) presenter).loadWallet();
        ((SellCoinPresenter) presenter).loadBankCards();
    }

    @Override
    public final void initPresenter() {
        presenter = new SellCoinPresenter();
        model = new DefaultModel();
    }

    @OnClick({R.id.back, R.id.sell_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sell_confirm:
                // An empty or missing phone here marks a guest account, which is sent to the
                // bind-phone dialog and not to the PIN popup.
                String phone = ConfigManager.getInstance().getString("phone");
                String money = CardImageRegistrar.getText(et_money);
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.show("请输入金币价格");
                    return;
                }
                // parseInt accepts only an optional sign and digits within int range. "12.5",
                // "abc" and "3000000000" are rejected, while "0" and "-5" pass this check.
                boolean isInteger = false;
                try {
                    Integer.parseInt(money);
                    isInteger = true;
                } catch (NumberFormatException e) {
                }
                if(!isInteger){
                    ToastUtil.show("请输入整数金额");
                    return;
                }
                // The checks run in order: empty amount, then whole number, then phone. A guest
                // only sees the dialog once the amount is a valid int.
                if (TextUtils.isEmpty(phone)) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.message = Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>");
                    commonDialog.negativeText = "取消";
                    commonDialog.positiveText = "前往绑定";
                    commonDialog.hideButtons = false;
                    // The dialog's buttons go to ProxyHolder with index 22, which owns the
                    // response to cancel or bind.
                    commonDialog.callback = new ProxyHolder(this, commonDialog, 22);
                    commonDialog.show();
                } else {
                    // Inflated with no parent because the popup takes the view as its content.
                    View popupView = LayoutInflater.from(this).inflate(R.layout.pop_bxx_pwd, null);
                    PopupBuilder builder = new PopupBuilder(this);
                    builder.setContentView(popupView);
                    builder.setDefaults();
                    builder.setBackgroundAlpha(0.7f);
                    BetPopup pinDialog = builder.build();
                    pinDialog.show(layout, Gravity.CENTER);
                    // The local popup shadows the field and is copied into it only after show.
                    this.pinDialog = pinDialog;
                    PinEntryEditText pin = popupView.findViewById(R.id.txt_pin_entry);
                    TextView pwd = popupView.findViewById(R.id.tv_pwd);
                    TextView know = popupView.findViewById(R.id.know);
                    TextView title = popupView.findViewById(R.id.tv_title);

                    title.setText("提现密码箱");
                    if (hasWithdrawPwd) {
                        pwd.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        pwd.setText("提示：请设置并牢记您的提现密码箱密码");
                    }
                    // The PIN field and the amount string go to PinEntryClickListener with index
                    // 1, which handles what follows the PIN entry. The PIN is not read here.
                    know.setOnClickListener(new PinEntryClickListener(this,pin,money,1));
                }
                break;
        }
    }

    /**
     * 发布金币卡片
     */
    public final void showCardList(final GoldBindCardListResponse response) {
        // Only code 200 updates the screen. Any other code leaves the list and the labels as they
        // were.
        if (response.getCode() == 200) {
            final List<BankCardBean> bankCards = response.getData().getResultList();
            most_money.setText("可发布" + response.getData().getRspWithdrawInfo().getTotal_account() + "金币");
            tvPayContentFive.setText(response.getData().getDesc());
            final AdapterBase adapter = new OptionAdapter(R.layout.item_card, bankCards, this, 8);
            recycler_card.setAdapter(adapter);
            // Every card is checked. If several are flagged isDv the last one wins, and if none is
            // flagged the earlier values in bankCardInfo remain.
            for (int i = 0; i < bankCards.size(); i++) {
                BankCardBean bankBean = bankCards.get(i);
                if (bankBean.isDv()) {
                    bankName = bankBean.getBankName();
                    bankAccount = bankBean.getBankAccount();
                    realName = bankBean.getRealName();
                    bankCardInfo.setBankAccount(bankAccount);
                    bankCardInfo.setRealName(realName);
                    bankCardInfo.setBankName(bankName);
                }
            }
            // The item listener gets the same list and adapter as the RecyclerView, with index 4,
            // so taps act on the cards just shown.
            adapter.itemClickListener = new ChipSelectListener(this,bankCards,adapter,4);
        }
    }

}
