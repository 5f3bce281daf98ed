/*
 * Shows a recharge-by-person screen. It lists payment lines, shows the stored account with a copy
 * button, and opens a notice popup. initView reads the optional channel from the arguments and the
 * account from ConfigManager, then asks the presenter for lines. onLinesLoaded fills the list and
 * hides the loading indicator. launchApp starts another installed app by package and class name.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.ComponentName;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import rechargepresenter.PersonPresenter;

import base.BaseFragment;

import popup.PopupBuilder;

import app.dispatch.ToastUtil;
import app.dispatch.ConfigManager;
import app.ui3.TabClickListener;
import app.recyclerview.AmountFormatter;
import app.adapter.MultiTypeAdapter;
import app.ui.holder.ProxyHolder;

import adapter.AdapterBase;

import model.ChannelInfo;
import model.LineItem;
import response.LineListResponse;

import rechargeview.PersonView;

import popup.BetPopup;

import com.quanelin.myframe.R;

public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonView {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;
    @BindView(R.id.charge_account)
    TextView chargeAccount;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.tv_pay_content_one)
    TextView tv_pay_content_one;
    @BindView(R.id.recharge_notice)
    TextView recharge_notice;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Read from the ConfigManager key "account"; it is shown in chargeAccount and used by the copy
     * button.
     */
    public String account;
    public ChannelInfo channel;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public final void createPresenter() {
        presenter = new PersonPresenter();
    }

    @Override
    public final void initView() {
        // Without arguments channel stays null, which the text setup below guards against.
        if (getArguments() != null) {
            channel = (ChannelInfo) getArguments().getSerializable("data");
        }
        // The loading indicator shown here is hidden in onLinesLoaded whatever the response code.
        presenter.loadLines();
        showLoading();
        account = ConfigManager.getInstance().getString("account");
        chargeAccount.setText(account);
        tv_pay_content_one.setText(channel == null || channel.getTex1() == null ? "" : channel.getTex1());
    }

    /**
     * The line list is built only for code 0, and the taps on a line's buttons are handed to
     * ProxyHolder together with the same list.
     */
    public final void onLinesLoaded(LineListResponse lineListResponse) {
        hideLoading();
        if (lineListResponse.getCode() == 0) {
            List<LineItem> lineItems = lineListResponse.getData();
            recyclerLine.setLayoutManager(new XLinearLayoutManager(XLinearLayoutManager.VERTICAL));
            AdapterBase adapter = new MultiTypeAdapter(R.layout.item_recharge_person, 13, getActivity(), lineItems);
            recyclerLine.setAdapter(adapter);
            // Child taps are routed through a method reference to a ProxyHolder that holds this
            // fragment, the same line list and 28.
            adapter.itemChildClickListener = new ProxyHolder(this, lineItems, 28)::onItemChildClick;
        }

    }

    @OnClick({R.id.copy, R.id.recharge_notice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy:
                // The copied text and the toast both use the account read in initView.
                AmountFormatter.copyToClipboard(getActivity(), account);
                ToastUtil.show("复制成功：" + account);
                break;
            case R.id.recharge_notice:
                // The popup layout is inflated with no parent and shown centered over the root
                // layout.
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_person_notice, null);
                PopupBuilder builder = new PopupBuilder(getActivity());
                builder.setContentView(popupView);
                builder.setDefaults();
                builder.setBackgroundAlpha(0.7F);
                BetPopup popup = builder.build();
                popup.show(layout, Gravity.CENTER);
                TextView tv = popupView.findViewById(R.id.tv_pay_content_two);
                TextView knowTxt = popupView.findViewById(R.id.know);
                // The notice text is filled after the popup is shown; a null tex2 becomes an empty
                // string.
                tv.setText(channel.getTex2() == null ? "" : channel.getTex2());
                // The dismiss button's listener is given the popup and 6.
                knowTxt.setOnClickListener(new TabClickListener(popup, 6));
                break;
            default:
                break;
        }
    }

    /**
     * An app that is not installed and a launch that throws both end in the same toast. The
     * explicit launcher intent carries FLAG_ACTIVITY_NEW_TASK.
     */
    public final void launchApp(String packageName, String className) {
        if (AmountFormatter.isAppInstalled(getActivity(), packageName)) {
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName(packageName, className);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.show("本机未安装应用");
            }
        } else {
            ToastUtil.show("本机未安装应用");
        }
    }

}
