/*
 * Requests a page of followed rooms through HotPresenter's API, subscribing via
 * RxTransformers.ioMain with CardImageRegistrar bound to the view as LifecycleOwner, and hands the
 * result to FollowFragment.showRooms.
 */
package follow;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import presenters.HotPresenter;
import request.VideoListRequest;
import response.NetInitializer;

/**
 * Pages through the rooms of the anchors the user follows.
 */
public class FollowPresenter extends BasePresenter {

    public void loadFiltered(VideoListRequest request) {
        // The page is captured before the request, so both callbacks report the page that was
        // asked for.
        int page = request.getPage();
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().videoList(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((FollowFragment) mView).showRooms((NetInitializer) data, page);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // On failure the base presenter is first given the error to change line,
                        // and showRooms is still called, with null data marking the failed page.
                        requestChangeLine(t);
                        ((FollowFragment) mView).showRooms(null, page);
                    }
                });
    }
}
