/*
 * Screen for binding a phone number: the user asks for a verification code, enters it, and submits
 * the number and code through BindPhonePresenter. initView reads any stored number into phone1num;
 * when one is present it hides the entry form and shows that number instead. onClick checks
 * phone1num again before binding. onBindPhoneResult ends the loading state; on code 0 it stores
 * the entered number under the "phone" config key and finishes, otherwise it only shows the server
 * message.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.bindphone.BindPhonePresenter;
import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;
import app.ui.holder.CardImageRegistrar;
import base.BaseActivity;
import contract.BindPhoneView;
import data.CommonModel;
import support.CodeCountDownTimer;
import request.PhoneVerifyRequest;
import request.RetryPolicy;
import response.BaseResponse;

import com.quanelin.myframe.R;

public class BindPhoneActivity extends BaseActivity implements BindPhoneView {
    @BindView(R.id.btn_bind)
    TextView btnBind;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Number already bound, read in initView. A non-empty value blocks a new bind.
     */
    public String phone1num;
    @BindView(R.id.phone)
    EditText etphone;
    @BindView(R.id.code)
    EditText etCode;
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
    @BindView(R.id.phone_num)
    SuperTextView phoneNum;
    @BindView(R.id.bind_layout)
    LinearLayout bind_layout;


    @OnClick({R.id.back, R.id.tv_code, R.id.btn_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_bind:
                String phoneNum = CardImageRegistrar.getText(etphone);
                String codeNum = CardImageRegistrar.getText(etCode);

                // The already-bound check runs before any input check, so with a stored number the
                // user gets this message whatever was typed.
                if (!TextUtils.isEmpty(phone1num)){
                    ToastUtil.show("该手机号码已被绑定");
                    return;
                }

                if (TextUtils.isEmpty(phoneNum)){
                    ToastUtil.show(getResources().getString(R.string.qsrsjhm));
                    return;
                }

                if (TextUtils.isEmpty(codeNum)){
                    ToastUtil.show(getResources().getString(R.string.qsryzm));
                    return;
                }
                // Code and phone are packed into a RetryPolicy object and sent with sendSms; the
                // loading state opened here is closed in onBindPhoneResult.
                RetryPolicy request = new RetryPolicy();
                request.setCode(codeNum);
                request.setPhone(phoneNum);
                ((BindPhonePresenter) presenter).sendSms(request);
                showLoading();
                break;
            case R.id.tv_code:
                String phone = CardImageRegistrar.getText(etphone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入中国大陆手机号码");
                    return;
                } else {
                    // Accepts exactly 11 digits starting with 1 and then a digit from 3 to 9:
                    // 13900000000 matches, 12900000000 fails on the second digit, and 1390000000
                    // fails on length.
                    Pattern pattern = Pattern.compile("^[1][3456789][0-9]{9}$");
                    Matcher matcher = pattern.matcher(phone);
                    if (!matcher.matches()) {
                        ToastUtil.show("请输入中国大陆手机号码");
                        return;
                    }
                    PhoneVerifyRequest codeReq = new PhoneVerifyRequest();
                    codeReq.setPhone(phone);
                    ((BindPhonePresenter) presenter).sendVoiceCode(codeReq);
                    // A new countdown on tvCode starts for each accepted request.
                    CodeCountDownTimer codeCountDown = new CodeCountDownTimer(tvCode, this);
                    codeCountDown.start();
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone;
    }


    @Override
    public final void initView() {
        headTitle.setText("绑定手机号");
        phone1num = ConfigManager.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone1num)) {
            bind_layout.setVisibility(View.GONE);
            phoneNum.setVisibility(View.VISIBLE);
            // 设置中间文字
            phoneNum.setCenterString(phone1num);

        }

    }

    /**
     * Response code 0 counts as success, and the number saved is read back from the input field at
     * response time rather than taken from the request; any other code keeps the screen open.
     */
    public final void onBindPhoneResult(BaseResponse response) {
        hideLoading();
        if(response.getCode()==0){
            ConfigManager.getInstance().put("phone", etphone.getText().toString().trim());
            ToastUtil.show(response.getMsg());
            finish();
        }else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public final void initPresenter() {
        presenter = new BindPhonePresenter();
        model = new CommonModel();
    }
}
