/*
 * Binds BindPhoneActivity's views: the constructor looks up every required view in source, casts
 * it to the field's type, assigns it into the activity, and attaches a BindPhoneClickListener to
 * the back, code and bind views. Those three views are also kept in fields so that unbind can
 * detach their listeners. unbind clears the activity's view fields and can run only once.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allen.library.SuperTextView;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

/**
 * 绑定手机号
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public BindPhoneActivity target;
    public View backView;
    public View btnBindView;
    public View tvCodeView;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        // This local carries each clickable view through lookup, cast, storage and listener setup;
        // views without clicks are looked up and cast in a single expression.
        View view;
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Each listener gets the activity and its own index: 0 for back, 1 for the code button, 2
        // for the bind button.
        view.setOnClickListener(new helper.BindPhoneClickListener(target, 0));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.viewDot = ButterKnifeUtils.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        target.headRight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.tv_code, source, "field 'tvCode' and method 'onClick'");
        target.tvCode = ButterKnifeUtils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new helper.BindPhoneClickListener(target, 1));
        target.phoneNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.phone_num, source, "field 'phoneNum'"), R.id.phone_num, "field 'phoneNum'", SuperTextView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.btn_bind, source, "field 'btnBind' and method 'onClick'");
        target.btnBind = ButterKnifeUtils.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
        btnBindView = view;
        view.setOnClickListener(new helper.BindPhoneClickListener(target, 2));
        target.etphone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.phone, source, "field 'etphone'"), R.id.phone, "field 'etphone'", EditText.class);
        target.etCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.code, source, "field 'etCode'"), R.id.code, "field 'etCode'", EditText.class);
        target.bind_layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.bind_layout, source, "field 'bind_layout'"), R.id.bind_layout, "field 'bind_layout'", LinearLayout.class);
    }


    @Override
    public final void unbind() {
        BindPhoneActivity target = this.target;
        // Clearing target before the rest means a second unbind throws here instead of running on
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; phone1num keeps its value.
        target.back = null;
        target.headTitle = null;
        target.viewDot = null;
        target.headRight = null;
        target.rightImage = null;
        target.tvCode = null;
        target.phoneNum = null;
        target.btnBind = null;
        target.etphone = null;
        target.etCode = null;
        target.bind_layout = null;

        // Listeners are removed through the saved views because the matching activity fields were
        // already set to null above.
        backView.setOnClickListener(null);
        backView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnBindView.setOnClickListener(null);
        btnBindView = null;
    }
}
