/*
 * A profile editor. initView labels the header and asks the presenter to load the user, and
 * onUserInfoLoaded copies the returned UserInfo into the fields. onClick covers four actions:
 * going back, a sex picker dialog, a birthday DatePickerDialog that writes into tvBoth, and save.
 * Save collects the fields, maps the sex text to a number, checks any email, and sends a
 * MemberUpdateRequest. sexValue is shared between loading and saving, so a sex code the screen
 * cannot show still survives an unchanged save.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lottery.DialogClickAction;

import com.quanelin.myframe.R;

import base.BaseActivity;

import response.Timestamp;
import bean.UserInfo;

import app.ui.animation.ConfigUtils;

import contract.PersonalDataView;

import ui.widget.CircleParams;

import params.ItemsParams;

import model.DefaultModel;

import presenter.PersonalDataPresenter;

import request.MemberUpdateRequest;

import app.ui.holder.CardImageRegistrar;
import app.ui.holder.ProxyHolder;
import picker.PickerHolder;

import app.dispatch.ToastUtil;

import app.gameui.DatePickerHelper;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity implements PersonalDataView {
    public static final int defaultFlag = 0;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_nicheng)
    EditText etNicheng;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_both)
    TextView tvBoth;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechar)
    EditText etWechar;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;

    /**
     * Sex code sent on save: 1 for the R.string.nan text and 2 for R.string.nv. It is not reset
     * when the text matches neither, so it keeps its last value, 0 at start or whatever non-1/2
     * code the load stored.
     */
    public int sexValue = 0;

    // 性别选择后按位置显示所选项
    public static void setSelectedSex(PersonalDataActivity activity, List list, int position) {
        // position must be a valid index into list, or List.get throws. Items are cast to
        // CharSequence, so the list must hold text.
        activity.tvSex.setText((CharSequence) list.get(position));
    }

    @Override
    public final void initPresenter() {
        presenter = new PersonalDataPresenter();
        model = new DefaultModel();
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @OnClick({R.id.back, R.id.tv_sex, R.id.tv_both, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                String nick_name = CardImageRegistrar.getText(etNicheng);
                String email = CardImageRegistrar.getText(etEmail);
                String real_name = CardImageRegistrar.getText(etName);
                // etPhone is bound as a TextView, not an EditText, and its text is trimmed here
                // directly.
                String phone = etPhone.getText().toString().trim();
                String qq = CardImageRegistrar.getText(etQq);
                String wechat = CardImageRegistrar.getText(etWechar);
                String sex = tvSex.getText().toString();
                String birth_day = tvBoth.getText().toString();
                // The comparison uses the same resource strings that onUserInfoLoaded and the
                // picker write, so text set by either maps to 1 or 2. Empty text falls through
                // both branches and leaves sexValue as it was.
                if (getResources().getString(R.string.nan).equals(sex)) {
                    sexValue = 1;
                } else if (getResources().getString(R.string.nv).equals(sex)) {
                    sexValue = 2;
                }
                MemberUpdateRequest request = new MemberUpdateRequest();
                request.setNickName(nick_name);
                if (!TextUtils.isEmpty(email)) {
                    Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                    Matcher matcher = pattern.matcher(email);
                    if (!matcher.matches()) {
                        ToastUtil.show(getResources().getString(R.string.qsrzqyxdz));
                        // Returning here sends no request, leaving the fields as typed so the user
                        // can correct the email.
                        return;
                    }
                }
                request.setEmail(email);
                request.setRealName(real_name);
                request.setPhone(phone);
                request.setQq(qq);
                request.setWechat(wechat);
                request.setSex(sexValue);
                request.setBirthday(birth_day);
                ((PersonalDataPresenter) presenter).saveUserInfo(request);
                initData();
                break;
            case R.id.tv_sex:
                // The list order, R.string.nan first and then R.string.nv, is the order in which
                // the dialog items and the PickerHolder receive them.
                List<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.nan));
                list.add(getResources().getString(R.string.nv));
                ProxyHolder dialogProxyHolder = new ProxyHolder(16);
                PickerHolder clickSelectSex = new PickerHolder(16, this, list);
                CircleParams dialogConfig = (CircleParams) dialogProxyHolder.secondary;
                // itemsConfig may be null on fresh params, so it is created before items are
                // assigned. hasItems is set alongside it.
                if (dialogConfig.itemsConfig == null) {
                    dialogConfig.itemsConfig = new ItemsParams();
                }
                dialogConfig.hasItems = true;
                dialogConfig.itemsConfig.items = list;
                dialogConfig.listenerHolder.pickerHolder = clickSelectSex;
                dialogProxyHolder.setMessage(getResources().getString(R.string.qx), null);
                DialogClickAction clickListener = new DialogClickAction(20, this);
                // The negative button's params are configured by a DialogClickAction built with
                // the int 20 and this activity.
                clickListener.applyTo(((CircleParams) dialogProxyHolder.secondary).negativeParams);
                dialogProxyHolder.showCircleDialog(getSupportFragmentManager());
                break;

            case R.id.tv_both:
                DatePickerHelper datePickerHelper = new DatePickerHelper();
                ConfigUtils.applyConfiguration(this, getResources().getConfiguration());
                // DatePickerHelper keeps its calendar, target view and context in static fields.
                // They are set before the dialog is built because the constructor call reads
                // calendar and context, and the picker opens on today's date.
                DatePickerHelper.calendar = Calendar.getInstance();
                DatePickerHelper.display = tvBoth;
                DatePickerHelper.context = this;
                (DatePickerHelper.dialog = new DatePickerDialog(DatePickerHelper.context, AlertDialog.THEME_HOLO_LIGHT, datePickerHelper,
                        DatePickerHelper.calendar.get(Calendar.YEAR), DatePickerHelper.calendar.get(Calendar.MONTH),
                        DatePickerHelper.calendar.get(Calendar.DAY_OF_MONTH))).show();
                // AlertDialog.getButton only returns the buttons once the dialog has been shown,
                // so the colours are applied after show().
                DatePickerHelper.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                DatePickerHelper.dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(DatePickerHelper.context.getResources().getColor(R.color.main_red));
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public final void initView() {
        headTitle.setText("个人资料");
        headRight.setText(getResources().getString(R.string.bc));
        headRight.setTextColor(getResources().getColor(R.color.personal_header_right));
        ((PersonalDataPresenter) presenter).loadUserInfo();
    }


    /**
     * The loading indicator is dismissed first. Only code 0 fills the form, and any other code
     * leaves the fields as they were.
     */
    public final void onUserInfoLoaded(Timestamp response) {
        dismissLoading();
        if (response.getCode() == 0) {
            UserInfo userInfo = response.getData();
            tvAccount.setText(userInfo.getId());
            etNicheng.setText(userInfo.getNick_name());
            etEmail.setText(userInfo.getEmail());
            etName.setText(userInfo.getReal_name());
            etPhone.setText(userInfo.getPhone());
            etQq.setText(userInfo.getQq());
            etWechar.setText(userInfo.getWechat());
            // 1 shows the nan string and 2 the nv string. Any other value, including 0, leaves the
            // field empty and is kept as sexValue, so saving the untouched form sends it back.
            if (userInfo.getSex() == 1) {
                tvSex.setText(getResources().getString(R.string.nan));
            } else if (userInfo.getSex() == 2) {
                tvSex.setText(getResources().getString(R.string.nv));
            } else {
                tvSex.setText("");
                sexValue = userInfo.getSex();
            }
            tvBoth.setText(userInfo.getBirth_day());
        }
    }

}
