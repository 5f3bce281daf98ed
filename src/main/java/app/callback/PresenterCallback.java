/*
 * Handles the reply to an update check. On success it takes the owner presenter's view as an
 * Activity and toasts the outcome, opening the download address in a viewer when a newer version
 * has one. On failure it toasts the message and hands the error to requestChangeLine.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import response.UpdateResponse;

/**
 * The settings screen's update check (kind 10): tells whether a newer version exists and opens its address.
 */
public final class PresenterCallback extends ResponseCallback {
    public final BasePresenter owner;
    public final int kind;

    public PresenterCallback(BasePresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        UpdateResponse response = (UpdateResponse) data;
        Activity activity = (Activity) owner.mView;
        // The reply is dropped once the presenter's view is gone, before any toast is shown.
        if (activity == null) {
            return;
        }
        // A nonzero code or missing data shows the server's message instead of a version result.
        if (response.getCode() != 0 || response.getData() == null) {
            ToastUtil.show(response.getMsg());
        } else if (response.getData().isHas_new()) {
            ToastUtil.show("有新版本,请更新");
            if (!TextUtils.isEmpty(response.getData().getUrl())) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getUrl())));
            }
        } else {
            ToastUtil.show("最新版本");
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        ToastUtil.show(msg);
        requestChangeLine(t);
    }
}
