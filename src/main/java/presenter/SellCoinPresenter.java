/*
 * Each call goes through request, which builds an ApiService from NetManager's Retrofit, binds the
 * call to the attached view, and hands the reply to its callback only while mView is set. A
 * failure reaches only requestChangeLine, so the screen shows nothing for it. loadWallet stores
 * its answer in SellCoinActivity.hasWithdrawPwd for the screen to read later, and sell closes the
 * activity when the sale succeeds.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import api.ApiService;
import app.dispatch.ToastUtil;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import java.util.function.Consumer;
import java.util.function.Function;
import mvpview.SellView;
import request.AmountRequest;
import response.GoldBindCardListResponse;
import response.GoldOrderResponse;
import response.WithdrawalOpenResponse;

/**
 * Publishing coins for sale: whether a withdraw password is set, the cards to sell to, and the sale itself.
 */
public class SellCoinPresenter extends BasePresenter {

    /** Whether the member has set the withdraw password (the PIN popup's hint tells which). */
    public void loadWallet() {
        request(api -> api.withdrawalIsOpen(), data -> {
            WithdrawalOpenResponse response = (WithdrawalOpenResponse) data;
            // Only code 0 updates the flag; any other code keeps its earlier value. A null data
            // counts as false through Boolean.TRUE.equals.
            if (response.getCode() == 0) {
                ((SellCoinActivity) mView).hasWithdrawPwd = Boolean.TRUE.equals(response.getData());
            }
        });
    }

    public void loadBankCards() {
        request(ApiService::goldBindCardList, data -> ((SellView) mView).showCardList((GoldBindCardListResponse) data));
    }

    /** Puts the coins up for sale; on success the PIN popup closes and the screen ends. */
    public void sell(AmountRequest body) {
        request(api -> api.goldWithdraw(body), data -> {
            GoldOrderResponse response = (GoldOrderResponse) data;
            ToastUtil.show(response.getMsg());
            // Success here is code 200, not the 0 that loadWallet checks. With any other code only
            // the message toast shows, and the popup and screen stay open.
            if (response.getCode() == 200) {
                SellCoinActivity activity = (SellCoinActivity) mView;
                activity.pinDialog.dismiss();
                activity.finish();
            }
        });
    }

    private void request(Function<ApiService, Observable> call, Consumer<Object> onSuccess) {
        // With no Retrofit the request is dropped: nothing is sent and no callback runs.
        if (NetManager.getRetrofit() == null) {
            return;
        }
        CardImageRegistrar.bind((LifecycleOwner) mView, call.apply(NetManager.getRetrofit().create(ApiService.class)).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // If mView is null when the reply arrives, the reply is dropped.
                        if (mView != null) {
                            onSuccess.accept(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
