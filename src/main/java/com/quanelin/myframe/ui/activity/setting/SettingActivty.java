/*
 * Settings screen that shows a version label, values held in MyApplication and an update hint. It
 * reacts to six click targets: closing, asking CodePresenter to fetch, copying the web address or
 * the device id, opening BindPhoneActivity, and logging out. The layout_zxbb case casts presenter
 * to the CodePresenter created in initPresenter.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.bindphone.CodePresenter;
import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;
import app.recyclerview.AmountFormatter;
import base.BaseActivity;
import holder.CurrentRoomHolder;
import contract.SettingView;
import data.CommonModel;

import com.quanelin.myframe.R;

public class SettingActivty extends BaseActivity implements SettingView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.dlh_num)
    TextView dlhNum;
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;

    @OnClick({R.id.back, R.id.layout_zxbb, R.id.fuzhi, R.id.safe_bind_phone, R.id.login_out, R.id.fuzhiDeviceCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_zxbb:
                ((CodePresenter)presenter).fetchCode();
                break;
            case R.id.fuzhi:
                // Copies whatever wzNum currently shows, trimmed, and echoes that same text in the
                // toast.
                String address = wzNum.getText().toString().trim();
                AmountFormatter.copyToClipboard(this, address);
                ToastUtil.show(address);
                break;
            case R.id.safe_bind_phone:
                startActivity(new Intent(this,BindPhoneActivity.class));
                break;
            // Only the isLogin flag under the BASE_URL_KEY config is cleared, and this activity is
            // not finished before LoginActivity starts.
            case R.id.login_out:
                ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", false);
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.fuzhiDeviceCode:
                // The copied value comes from CurrentRoomHolder.getUniqueId rather than from text
                // on screen, so the toast only confirms the copy.
                AmountFormatter.copyToClipboard(this, CurrentRoomHolder.getUniqueId(this));
                ToastUtil.show("复制成功");
                break;
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initView() {
        headTitle.setText("设置");
        String versionName = "6.10.17.1";
        bbhNum.setText(versionName);
        dlhNum.setText(MyApplication.dlhNum);
        // The web address and update hint are set only when both initActModel and its data are
        // present; otherwise those two views keep the text from the layout.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            wzNum.setText(MyApplication.initActModel.getData().getWeb_url());
            // isHas_new picks between the update prompt and the up-to-date text.
            if (MyApplication.initActModel.getData().isHas_new()) {
                tv_is_newCode.setText("有新版本,请更新");
            } else {
                tv_is_newCode.setText("最新版本");
            }
        }

    }


    @Override
    public final void initPresenter() {
        presenter = new CodePresenter();
        model = new CommonModel();
    }


}
