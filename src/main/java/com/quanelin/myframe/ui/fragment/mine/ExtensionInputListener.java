/*
 * Serves two kinds of fragment through one BaseFragment reference. As a text callback it casts to
 * ExtensionAchievementsFragment and shows the reset control only while the input is non-empty. As
 * a line-switch listener it casts to MineFragment and hides loading on either result. The fragment
 * passed in must match the interface a caller uses, or the cast fails.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

import base.BaseFragment;

import app.common.TextChangeCallback;

public final class ExtensionInputListener implements TextChangeCallback, SwitchLineListener {

    public final BaseFragment fragment;

    public ExtensionInputListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CharSequence s) {
        // Any non-empty text shows the reset control; empty text, for example after the box is
        // cleared, hides it again.
        if (s.length() != 0) {
            ((ExtensionAchievementsFragment) this.fragment).extensionReset.setVisibility(View.VISIBLE);
        } else {
            ((ExtensionAchievementsFragment) this.fragment).extensionReset.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError() {
        ((MineFragment)this.fragment).hideLoading();
    }

    @Override
    public final void onSuccess(YumingResponse response) {
        ((MineFragment)this.fragment).hideLoading();
    }

    @Override
    public final void beforeChanged() {}

    @Override
    public final void afterChanged() {}
}
