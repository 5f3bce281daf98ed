/*
 * Finds each of PersonalDataActivity's 13 bound views and casts it into the matching field. The
 * four views named in the activity's onClick annotation also get a PersonalDataClickListener with
 * an index from 0 to 3, and those views are kept here. unbind nulls all 13 fields, detaches the
 * four listeners, and throws if it is called again.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

import binding.ButterKnifeUtils;

import app.ui3.PersonalDataClickListener;

@SuppressWarnings("all")
public class PersonalDataActivity_ViewBinding implements Unbinder {
    public PersonalDataActivity target;

    public View backView;
    public View tvSexView;
    public View tvBothView;
    public View headRightView;

    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // back is both a field and a click target, so the single lookup result is cast into the
        // field, stored, and given its listener.
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Indices go 0 for back, 1 for tv_sex, 2 for tv_both and 3 for head_right. Each instance
        // gets the activity and one of these indices.
        view.setOnClickListener(new PersonalDataClickListener(target, 0));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.tvAccount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_account, source, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.etNicheng = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_nicheng, source, "field 'etNicheng'"), R.id.et_nicheng, "field 'etNicheng'", EditText.class);
        target.etName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_name, source, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        view = ButterKnifeUtils.findRequiredView(R.id.tv_sex, source, "field 'tvSex' and method 'onClick'");
        target.tvSex = ButterKnifeUtils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexView = view;
        view.setOnClickListener(new PersonalDataClickListener(target, 1));
        view = ButterKnifeUtils.findRequiredView(R.id.tv_both, source, "field 'tvBoth' and method 'onClick'");
        target.tvBoth = ButterKnifeUtils.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
        tvBothView = view;
        view.setOnClickListener(new PersonalDataClickListener(target, 2));
        target.etEmail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_email, source, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
        // The cast class is TextView, matching the declared type of etPhone even though its id
        // reads like an input field.
        target.etPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", TextView.class);
        target.etQq = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_qq, source, "field 'etQq'"), R.id.et_qq, "field 'etQq'", EditText.class);
        target.etWechar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_wechar, source, "field 'etWechar'"), R.id.et_wechar, "field 'etWechar'", EditText.class);
        view = ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
        target.headRight = ButterKnifeUtils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
        headRightView = view;
        view.setOnClickListener(new PersonalDataClickListener(target, 3));
        // parentLayout is bound but takes no click listener.
        target.parentLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.parentLayout, source, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        PersonalDataActivity target = this.target;
        // this.target is cleared just below, so a second unbind call throws here instead of
        // repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the activity's references to the views of this binding's
        // source.
        target.back = null;
        target.headTitle = null;
        target.tvAccount = null;
        target.etNicheng = null;
        target.etName = null;
        target.tvSex = null;
        target.tvBoth = null;
        target.etEmail = null;
        target.etPhone = null;
        target.etQq = null;
        target.etWechar = null;
        target.headRight = null;
        target.parentLayout = null;

        // Only the four clickable views are stored. Each listener holds the activity, so it is
        // removed before the stored view is released.
        backView.setOnClickListener(null);
        backView = null;
        tvSexView.setOnClickListener(null);
        tvSexView = null;
        tvBothView.setOnClickListener(null);
        tvBothView = null;
        headRightView.setOnClickListener(null);
        headRightView = null;
    }
}
