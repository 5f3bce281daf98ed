/*
 * Presenter for the check screen that reacts to OSS resolver callbacks and starts the inviter-code
 * request. onAllOSSFailed moves the activity on unless a confirm dialog is showing. onUpdate
 * converts progress info into an InitActModel for the view. requestInviterCode sends the request
 * on the shared Retrofit instance, and an InviterCallback handles the reply. The static getViewFor
 * accessors all return the same mView, which is how InviterCallback reaches the attached view.
 */
package app.ui.check;

import android.util.Log;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.google.gson.Gson;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import api.ApiService;

import app.ui.dialog.BaseDialogView;

import request.InviteRequest;

import contract.ViewContract;

import app.net.NetManager;

import views.CheckView;

import model.OssProgressInfo;

import app.rx.RxTransformers;

import dialogimpl.ConfirmDialoger;

public final class CheckPresenter extends BasePresenter {
    @Override
    public final void onAllOSSFailed() {
        // The attached view must be a CheckActivity, otherwise this cast throws
        // ClassCastException.
        CheckActivity activity = (CheckActivity) this.mView;
        activity.getClass();
        Log.d("CheckPresenter", "onAllOSSFailed: ");
        BaseDialogView baseDialogView = activity.dialog;
        // goNext runs when there is no dialog or its ConfirmDialoger is not showing; while that
        // dialog is visible, this callback does not advance.
        if (baseDialogView == null || !((ConfirmDialoger) baseDialogView.getDialoger()).isShowing()) {
            activity.goNext();
        }
    }

    @Override
    public final void onUpdate(int n, OssProgressInfo ossProgressInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("progress ");
        stringBuilder.append(n);
        Log.d("android-applink", stringBuilder.toString());
        Log.e("android-applink", "004");
        CheckView checkView = (CheckView) this.mView;
        Gson gson = new Gson();
        // The object is round-tripped through JSON, so fields whose names match in OssProgressInfo
        // are copied into a new InitActModel; fields with no match keep their defaults.
        InitActModel model = new Gson().fromJson(gson.toJson(ossProgressInfo), InitActModel.class);
        checkView.onInitModel(model);
    }

    /**
     * Every getViewFor accessor in this class returns the same mView field; they differ only in
     * name.
     */
    public static ViewContract getViewForInviteCode(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static ViewContract getViewForActivity(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static ViewContract getViewForOpenInstall(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static ViewContract getViewForListener(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static ViewContract getViewForGuard(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static ViewContract getViewForStatus(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static ViewContract getViewForCallback(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public final void requestInviterCode(InviteRequest inviteRequest) {
        // If no Retrofit instance exists yet, the request is dropped and no callback runs.
        if (NetManager.getRetrofit() == null) {
            return;
        }
        // The call is composed with RxTransformers.ioMain, and its result reaches InviterCallback
        // with kind 1, which takes that class's default branches.
        NetManager.getRetrofit().create(ApiService.class).deviceBrowse(inviteRequest).compose(RxTransformers.ioMain).subscribe(new InviterCallback(this, 1));
    }

    public static ViewContract getViewForInviter(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }
}
