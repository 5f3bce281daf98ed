/*
 * A recharge fragment that only supplies its layout; initView and onRecycle do nothing.
 */
package app.ui.listener;

import com.quanelin.myframe.base.BasePresenter;

import base.BaseFragment;
import com.quanelin.myframe.R;

public class EmptyRechargeView extends BaseFragment<BasePresenter> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recharge_empty;
    }

    @Override
    public final void initView() {
    }

    public final void onRecycle() {
    }
}
