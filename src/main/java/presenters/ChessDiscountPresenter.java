/*
 * One request, activityInfo with the category's id, is bound to the attached view. Its reply is
 * cast to ActivityInfoResponse for onDiscountLoaded, so mView must be both a LifecycleOwner and a
 * ChessDiscountView.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contracts.ChessDiscountView;
import request.IdRequest;
import response.ActivityInfoResponse;

/**
 * Loads the activities of one category.
 */
public class ChessDiscountPresenter extends BasePresenter {

    public void loadDiscounts(IdRequest request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().activityInfo(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((ChessDiscountView) mView).onDiscountLoaded((ActivityInfoResponse) data);
                    }

                    // A failure reaches only requestChangeLine; the view gets no call.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
