/*
 * Connects LoginActivity's fields and clicks to a view tree. The constructor looks up each
 * required view by id, casts it into the matching field, and puts a LoginClickListener on the five
 * clickable views, keeping those views so that unbind can detach them. unbind clears the target
 * first, then nulls every bound field and removes every listener; a second call throws
 * IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.R;
import com.quanelin.myframe.utils.CustomVideoView;

import binding.ButterKnifeUtils;

import support.LoginClickListener;

/**
 * The five View fields hold the clickable views, so unbind can still reach their listeners after
 * the target's fields are nulled.
 */
public class LoginActivity_ViewBinding implements Unbinder {

	public LoginActivity target;

	public View tvSendCodeView;

	public View loginOrRegisterView;

	public View onlineView;

	public View onlineCustomView;

	public View tvChangeLineView;

	public LoginActivity_ViewBinding(LoginActivity target, View source) {
		this.target = target;

		// Each view is required: it is fetched by id from source and then cast to the field's
		// declared type.
		target.etPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_code, source, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);

		View tvSendCode = ButterKnifeUtils.findRequiredView(R.id.tv_send_code, source, "field 'tvSendCode' and method 'onClick'");
		target.tvSendCode = ButterKnifeUtils.castView(tvSendCode, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
		tvSendCodeView = tvSendCode;
		// The second LoginClickListener argument tells the buttons apart: 0 send code, 1
		// login_or_register, 2 online, 3 online_custom, 4 tv_change_line.
		tvSendCode.setOnClickListener(new LoginClickListener(target, 0));

		View loginOrRegister = ButterKnifeUtils.findRequiredView(R.id.login_or_register, source, "field 'loginOrRegister' and method 'onClick'");
		target.loginOrRegister = ButterKnifeUtils.castView(loginOrRegister, R.id.login_or_register, "field 'loginOrRegister'", TextView.class);
		loginOrRegisterView = loginOrRegister;
		loginOrRegister.setOnClickListener(new LoginClickListener(target, 1));

		target.videoview = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.videoview, source, "field 'videoview'"), R.id.videoview, "field 'videoview'", CustomVideoView.class);
		target.layoutPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout_phone, source, "field 'layoutPhone'"), R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
		target.layoutCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout_code, source, "field 'layoutCode'"), R.id.layout_code, "field 'layoutCode'", LinearLayout.class);

		View online = ButterKnifeUtils.findRequiredView(R.id.online, source, "field 'online' and method 'onClick'");
		target.online = ButterKnifeUtils.castView(online, R.id.online, "field 'online'", TextView.class);
		onlineView = online;
		online.setOnClickListener(new LoginClickListener(target, 2));

		target.tvXieyi = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_xieyi, source, "field 'tvXieyi'"), R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
		target.tvBanben = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_banben, source, "field 'tvBanben'"), R.id.tv_banben, "field 'tvBanben'", TextView.class);
		target.back = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
		target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);

		View onlineCustom = ButterKnifeUtils.findRequiredView(R.id.online_custom, source, "field 'online_custom' and method 'onClick'");
		target.online_custom = ButterKnifeUtils.castView(onlineCustom, R.id.online_custom, "field 'online_custom'", TextView.class);
		onlineCustomView = onlineCustom;
		onlineCustom.setOnClickListener(new LoginClickListener(target, 3));

		// tv_change_line has no field in LoginActivity, so it is looked up only to attach its
		// click listener.
		View tvChangeLine = ButterKnifeUtils.findRequiredView(R.id.tv_change_line, source, "method 'onClick'");
		tvChangeLineView = tvChangeLine;
		tvChangeLine.setOnClickListener(new LoginClickListener(target, 4));
	}

	@Override
	public final void unbind() {
		LoginActivity target = this.target;
		// target is cleared before any other step, so a second unbind throws instead of running
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etPhone = null;
		target.etCode = null;
		target.tvSendCode = null;
		target.loginOrRegister = null;
		target.videoview = null;
		target.layoutPhone = null;
		target.layoutCode = null;
		target.online = null;
		target.tvXieyi = null;
		target.tvBanben = null;
		target.back = null;
		target.layout = null;
		target.online_custom = null;

		// Listeners are removed through the stored views because tv_change_line has no target
		// field and the other fields were just nulled.
		tvSendCodeView.setOnClickListener(null);
		tvSendCodeView = null;
		loginOrRegisterView.setOnClickListener(null);
		loginOrRegisterView = null;
		onlineView.setOnClickListener(null);
		onlineView = null;
		onlineCustomView.setOnClickListener(null);
		onlineCustomView = null;
		tvChangeLineView.setOnClickListener(null);
		tvChangeLineView = null;
	}
}
