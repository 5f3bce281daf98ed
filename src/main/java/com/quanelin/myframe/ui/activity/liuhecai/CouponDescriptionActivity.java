/*
 * Shows a static coupon-description screen: initData only sets up the LiuhecaiHeader bound as
 * toolbar with a back action, a fixed title and header style 3. No presenter is created.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.lottery.DialogClickAction;

import toolbar.BaseToolbarActivity;

import com.quanelin.myframe.R;

public class CouponDescriptionActivity extends BaseToolbarActivity {
    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolbar;

    @Override
    public final void initData() {
        toolbar.setBackAction(new DialogClickAction(15, this));
        toolbar.setHeaderTitle("优惠券说明");
        toolbar.setStyle(3);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_coupon_description;
    }

    @Override
    public final void initPresenter() {
    }
}
