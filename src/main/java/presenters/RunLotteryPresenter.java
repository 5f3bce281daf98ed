/*
 * listLotteryRecord is sent without parameters and bound to the attached view, which must be a
 * RunLotteryFragment. Its reply goes to showOpenLotteries with no code check. A failure goes to
 * requestChangeLine and then to the fragment's httpError with its message.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import response.LotteryListRecordResponse;

/**
 * Loads the latest draw of each lottery for the draw-results tab.
 */
public class RunLotteryPresenter extends BasePresenter {

    public void loadData() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().listLotteryRecord().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    // The fragment gets the whole response, so handling an error code is left to
                    // it.
                    @Override
                    public void onSuccess(Object data) {
                        ((RunLotteryFragment) mView).showOpenLotteries((LotteryListRecordResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ((RunLotteryFragment) mView).httpError(msg);
                    }
                });
    }
}
