/*
 * Binds SettingActivty's views: the constructor looks up each required view in source, casts and
 * assigns ten view fields, and sets a SettingClickListener on six clickable views. The login_out
 * and fuzhiDeviceCode views have no activity field, so they are kept only here. All six clickable
 * views are stored so that unbind can remove their listeners. unbind can run once and sets the
 * activity's view fields back to null.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

/**
 * 设置
 */
public class SettingActivty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, which relies on null to reject a second
     * call.
     */
    public SettingActivty target;
    public View loginOutView;
    public View fuzhiDeviceCodeView;
    public View backView;
    public View safeBindPhoneView;
    public View layoutZxbbView;
    public View fuzhiView;

    public SettingActivty_ViewBinding(final SettingActivty target, View source) {
        this.target = target;

        // This shared local carries each clickable view from lookup to cast, storage and listener
        // setup.
        View view;
        // The index passed with each view is 0 for back, 1 for layout_zxbb, 2 for fuzhi, 3 for
        // safe_bind_phone, 4 for login_out and 5 for fuzhiDeviceCode.
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new helper.SettingClickListener(target, 0));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.bbhNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.bbh_num, source, "field 'bbhNum'"), R.id.bbh_num, "field 'bbhNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.layout_zxbb, source, "field 'layoutZxbb' and method 'onClick'");
        target.layoutZxbb = ButterKnifeUtils.castView(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
        layoutZxbbView = view;
        view.setOnClickListener(new helper.SettingClickListener(target, 1));
        target.dlhNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.dlh_num, source, "field 'dlhNum'"), R.id.dlh_num, "field 'dlhNum'", TextView.class);
        target.wzNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.wz_num, source, "field 'wzNum'"), R.id.wz_num, "field 'wzNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.fuzhi, source, "field 'fuzhi' and method 'onClick'");
        target.fuzhi = ButterKnifeUtils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
        fuzhiView = view;
        view.setOnClickListener(new helper.SettingClickListener(target, 2));
        target.tv_is_newCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_is_newCode, source, "field 'tv_is_newCode'"), R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.safe_bind_phone, source, "field 'safe_bind_phone' and method 'onClick'");
        target.safe_bind_phone = ButterKnifeUtils.castView(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
        safeBindPhoneView = view;
        view.setOnClickListener(new helper.SettingClickListener(target, 3));
        // layout is only looked up and cast; it gets no listener.
        target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        // The description names only the method because no field receives this view; the reference
        // lives only in loginOutView.
        view = ButterKnifeUtils.findRequiredView(R.id.login_out, source, "method 'onClick'");
        loginOutView = view;
        view.setOnClickListener(new helper.SettingClickListener(target, 4));
        view = ButterKnifeUtils.findRequiredView(R.id.fuzhiDeviceCode, source, "method 'onClick'");
        fuzhiDeviceCodeView = view;
        view.setOnClickListener(new helper.SettingClickListener(target, 5));
    }


    @Override
    public final void unbind() {
        SettingActivty target = this.target;
        // A second call finds target already null and throws instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All ten fields assigned in the constructor are nulled here.
        target.back = null;
        target.headTitle = null;
        target.bbhNum = null;
        target.layoutZxbb = null;
        target.dlhNum = null;
        target.wzNum = null;
        target.fuzhi = null;
        target.tv_is_newCode = null;
        target.safe_bind_phone = null;
        target.layout = null;

        // Listeners come off the same six views that received them, and each saved reference is
        // then set to null.
        backView.setOnClickListener(null);
        backView = null;
        layoutZxbbView.setOnClickListener(null);
        layoutZxbbView = null;
        fuzhiView.setOnClickListener(null);
        fuzhiView = null;
        safeBindPhoneView.setOnClickListener(null);
        safeBindPhoneView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
        fuzhiDeviceCodeView.setOnClickListener(null);
        fuzhiDeviceCodeView = null;
    }
}
