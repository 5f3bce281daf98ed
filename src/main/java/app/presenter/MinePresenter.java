/*
 * Runs three member requests through the shared load method, with kind 0 for the wallet, 1 for the
 * profile and 2 for the withdraw-password status. Each request goes through RxTransformers.ioMain
 * and CardImageRegistrar.bind, with the view cast to LifecycleOwner. Replies for kinds 0 and 1
 * update the signed-in user before it is saved and shown.
 */
package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import account.AccountManager;
import app.dispatch.ConfigManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import model.User;
import presenters.HotPresenter;
import response.BaseResponse;
import response.MemberDetailResponse;

/**
 * The Mine tab's refreshes: wallet (/member/money: the balance), profile (/member/detail: the user, kept as the
 * signed-in user, and its account name, which the market's orders go by) and withdraw-password status (/member/Withdrawal-isopen). Each reply is shown on the tab.
 */
public class MinePresenter extends BasePresenter {
    public void refreshWallet() {
        load(HotPresenter.api().memberMoney(), 0);
    }

    public void refreshProfile() {
        load(HotPresenter.api().memberDetail(), 1);
    }

    public void refreshStatus() {
        load(HotPresenter.api().withdrawalIsOpen(), 2);
    }

    void load(Observable<? extends BaseResponse> source, int kind) {
        CardImageRegistrar.bind((LifecycleOwner) mView, source.compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        BaseResponse<?> reply = (BaseResponse<?>) data;
                        MineFragment mine = (MineFragment) mView;
                        // The reply is dropped if the view is gone or the reply reports failure.
                        if (mine == null || !reply.isSuccess()) {
                            return;
                        }
                        User user = AccountManager.getUserInfo();
                        if (kind == 1) {
                            // For the profile, the reply's user replaces the stored one, and its
                            // account is also saved in ConfigManager under "account".
                            user = (User) reply.getData();
                            ConfigManager.getInstance().put("account", ((MemberDetailResponse.Data) user).account);
                        } else if (kind == 0 && user != null) {
                            user.setTotal_account(String.valueOf(reply.getData()));
                        }
                        if (kind == 2) {
                            // Only a Boolean TRUE counts as on; null or any other value shows off.
                            mine.showStatus(Boolean.TRUE.equals(reply.getData()));
                        } else if (user != null) {
                            AccountManager.getInstance().saveUser(user);
                            mine.showProfile(user);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // Failures go only to requestChangeLine; nothing is shown on the tab.
                        requestChangeLine(t);
                    }
                });
    }
}
