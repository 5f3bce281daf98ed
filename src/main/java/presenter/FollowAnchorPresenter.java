/*
 * Lists the followed anchors and unfollows one, both through HotPresenter.api() with calls wrapped
 * by CardImageRegistrar.bind with the view as LifecycleOwner. A successful unfollow calls load()
 * again, so the shown list comes from a fresh server reply rather than a local removal. Both
 * failures hide the loading indicator, which needs mView to be a BaseActivity, and pass the
 * throwable to requestChangeLine.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.net.ResponseCallback;
import base.BaseActivity;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contract.FollowAnchorView;
import presenters.HotPresenter;
import request.BettingClickListener;
import response.FollowListResponse;

/**
 * Loads the anchors the user follows; an unfollow reloads the list.
 */
public class FollowAnchorPresenter extends BasePresenter {

    public void load() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().followList().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((FollowAnchorView) mView).showAnchors((FollowListResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ((BaseActivity) mView).hideLoading();
                        requestChangeLine(t);
                    }
                });
    }

    /**
     * Sends the given request to newFollow; the request decides what changes, and the success path
     * reloads the whole list.
     */
    public void unfollow(BettingClickListener request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().newFollow(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        load();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ((BaseActivity) mView).hideLoading();
                        requestChangeLine(t);
                    }
                });
    }
}
