/*
 * Two requests for the card-flip screen, each wrapped by CardImageRegistrar.bind with the view as
 * LifecycleOwner and answered on a DreamLotteryActivity. One loads the pool of a room, and the
 * other flips a card by pool id and card index. Both failures pass the throwable to
 * requestChangeLine and toast the message.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import presenters.HotPresenter;
import request.Callback;
import request.WheelPoolInfoRequest;
import wheel.WheelClickResponse;
import wheel.WheelPoolInfoResponse;

/**
 * The dream card-flip lottery: the room's pool, and a flip of one of its cards.
 */
public class DreamLotteryPresenter extends BasePresenter {

    public void loadPool(int roomId) {
        WheelPoolInfoRequest request = new WheelPoolInfoRequest();
        request.setRoomId(roomId);
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().wheelPoolInfo(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((DreamLotteryActivity) mView).onPoolLoaded((WheelPoolInfoResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // A failed pool load does not call the view; only the line check and the
                        // toast run.
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }

    public void flip(int poolId, int index) {
        // request.Callback here is the request body of the wheelPoolClick call, not a response
        // callback.
        Callback request = new Callback();
        request.setPoolId(poolId);
        request.setIndex(index);
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().wheelPoolClick(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((DreamLotteryActivity) mView).onFlipped((WheelClickResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // A failed flip still calls onFlipped, with null, so the view hears back
                        // on both paths and onFlipped must accept a null reply.
                        requestChangeLine(t);
                        ((DreamLotteryActivity) mView).onFlipped(null);
                        ToastUtil.show(msg);
                    }
                });
    }
}
