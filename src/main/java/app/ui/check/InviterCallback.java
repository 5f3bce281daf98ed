/*
 * Handles Retrofit results for the check screen, with kind choosing between two response paths.
 * Kind 0 reads an InviterResponse and stores the invitation code in InviterStore. For a non-empty
 * code other than "0", it fills the activity's InviteRequest and calls
 * CheckPresenter.requestInviterCode, whose reply returns here as kind 1. Kind 1 and any other
 * value take the default branches, which only check for an attached view. When the presenter's
 * view is null, each branch does nothing.
 */
package app.ui.check;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import request.InviteRequest;

import store.InviterStore;

import model.InviterResponse;
import response.BaseResponse;

import views.CheckView;

import app.net.ResponseCallback;

public final class InviterCallback extends ResponseCallback {
    /**
     * 0 selects the inviter-code handling; any other value selects the default branches.
     */
    public final int kind;
    public final CheckPresenter owner;

    public InviterCallback(CheckPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                InviterResponse inviterResponse = (InviterResponse) data;
                // With no attached view, the response is ignored and nothing is stored.
                if (CheckPresenter.getViewForInviteCode(this.owner) != null) {
                    CheckActivity activity = (CheckActivity) CheckPresenter.getViewForActivity(this.owner);
                    activity.getClass();
                    // Inside the code 1 or 0 branch, getData must be non-null, because it is read
                    // there without a check.
                    Log.d("InviterManager", "(9) Open Install Invitation Code: " + (inviterResponse.getData() == null ? null : inviterResponse.getData().getInvitation_code()));
                    if (inviterResponse.getCode() == 1 || inviterResponse.getCode() == 0) {
                        String string = inviterResponse.getData().getInvitation_code();
                        // A null invitation code is stored as an empty string, so on this path
                        // InviterStore gets a non-null value.
                        if (string == null) {
                            string = "";
                        }
                        InviterStore.saveInviterCode(string);
                        // Example: codes "0" and "" are stored but send no follow-up request,
                        // while "AB12" triggers the request below.
                        if (!string.equals("0") && !TextUtils.isEmpty(string)) {
                            // The activity's own InviteRequest object is reused: reset is called
                            // on it before model, token, channel and device id are set.
                            InviteRequest inviteRequest = activity.inviteRequest;
                            inviteRequest.reset();
                            // The device model is lower-cased in the default locale, e.g. "Pixel
                            // 7" becomes "pixel 7".
                            inviteRequest.setModel(Build.MODEL.toLowerCase());
                            inviteRequest.setToken(InviterStore.getToken());
                            inviteRequest.setChannel(activity.channel);
                            inviteRequest.setDeviceId(activity.deviceId);
                            ((CheckPresenter) activity.presenter).requestInviterCode(inviteRequest);
                        }
                    }
                }
                return;
            default:
                BaseResponse openInstallInfo = (BaseResponse) data;
                if (CheckPresenter.getViewForOpenInstall(this.owner) != null) {
                    ((CheckView) CheckPresenter.getViewForListener(this.owner)).getClass();
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th, String string) {
        switch (this.kind) {
            case 0:
                if (CheckPresenter.getViewForGuard(this.owner) != null) {
                    ((CheckActivity) CheckPresenter.getViewForInviter(this.owner)).getClass();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("(8) Open Install Error: ");
                    stringBuilder.append(string);
                    Log.d("InviterManager", stringBuilder.toString());
                    // On failure the stored inviter code becomes null. The success path stores an
                    // empty string for a missing code instead.
                    InviterStore.saveInviterCode(null);
                }
                return;
            default:
                if (CheckPresenter.getViewForCallback(this.owner) != null) {
                    CheckView checkView = (CheckView) CheckPresenter.getViewForStatus(this.owner);
                    th.getMessage();
                    checkView.getClass();
                }
                return;
        }
    }
}
