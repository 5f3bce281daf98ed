/*
 * Handles the withdrawal screen's responses for WithdrawalSelfFragment, the presenter's mView, by
 * kind. Kind 0 is the bank card list, 1 says whether a withdraw password exists, 2 is the result
 * of setting that password, and 3 is the withdrawal result; other kinds only hide loading.
 * onSuccess(Object) handles kinds 0 and 1 and forwards the rest to the BaseResponse overload. On
 * any failure, loading is hidden and the error goes to requestChangeLine.
 */
package app.presenter;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import presenter.WithdrawalPresenter;
import response.BaseResponse;
import response.BindCardListResponse;
import response.WithdrawalOpenResponse;

public final class WithdrawalCallback extends ResponseCallback {

    public final WithdrawalPresenter owner;
    public final int kind;

    public WithdrawalCallback(WithdrawalPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds other than 0 and 1 must deliver a BaseResponse.
        switch (kind) {
            case 0: {
                BindCardListResponse list = (BindCardListResponse) result;
                ((WithdrawalSelfFragment) owner.mView).showBankCards(list);
                break;
            }
            case 1: {
                WithdrawalOpenResponse bool = (WithdrawalOpenResponse) result;
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) owner.mView;
                fragment.hideLoading();
                // hasWithdrawPassword changes only on code 0; any other code leaves the previous
                // value in place.
                if (bool.getCode() == 0) {
                    fragment.hasWithdrawPassword = bool.getData();
                }
                break;
            }
            // The cast makes Java pick the BaseResponse overload, so this does not recurse.
            case 2: onSuccess((BaseResponse) result); break;
            case 3: onSuccess((BaseResponse) result); break;
            default: onSuccess((BaseResponse) result); break;
        }
    }

    /**
     * After a password is set (kind 2, code 0), this marks the password as present, closes the
     * dialog and rebuilds bankCardInfo from the fragment's amount, note and, when needed, pending
     * field. It then calls bindCardInfo so the withdrawal continues without another tap.
     */
    public final void onSuccess(BaseResponse data) {
        switch (kind) {
            case 2: {
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) owner.mView;
                fragment.hideLoading();
                if (data.getCode() == 0) {
                    fragment.hasWithdrawPassword = true;
                    ToastUtil.show(data.getMsg());
                    fragment.dialog.dismiss();
                    fragment.bankCardInfo.clear();
                    // withdrawAmount must be a whole decimal number: "100" gives 100, but "100.5"
                    // or an empty string throws NumberFormatException.
                    fragment.bankCardInfo.setAmount(Integer.parseInt(fragment.withdrawAmount));
                    fragment.bankCardInfo.setNote(fragment.withdrawNote);
                    // The pending field is copied only when isUsdtBank is true; otherwise
                    // bankCardInfo keeps whatever clear left there.
                    if (fragment.isUsdtBank) {
                        fragment.bankCardInfo.setPending(fragment.pendingField);
                    }
                    ((WithdrawalPresenter) fragment.presenter).bindCardInfo(fragment.bankCardInfo);
                } else {
                    ToastUtil.show(data.getMsg());
                }
                break;
            }
            case 3:
                ((WithdrawalSelfFragment) owner.mView).onWithdrawResult(data);
                break;
            // Kinds other than 2 and 3 get no data handling, only hideLoading.
            default:
                ((WithdrawalSelfFragment) owner.mView).hideLoading();
                break;
        }
    }

    @Override
    public void onFailure(Throwable error, String message) {
        switch (kind) {
            case 0: ((WithdrawalSelfFragment) owner.mView).hideLoading(); break;
            case 1: ((WithdrawalSelfFragment) owner.mView).hideLoading(); break;
            case 2: ((WithdrawalSelfFragment) owner.mView).hideLoading(); break;
            case 3: ((WithdrawalSelfFragment) owner.mView).hideLoading(); break;
            default: ((WithdrawalSelfFragment) owner.mView).hideLoading(); break;
        }
        // Runs after the switch, so every kind hides loading before the error is passed on.
        requestChangeLine(error);
    }
}
