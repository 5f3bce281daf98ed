/*
 * Searches live rooms with a VideoListRequest that the screen hands in through setPageHelper,
 * which must be called before search. Each search resets the page to 1, sets the keyword and
 * replaces the adapter's data with the reply's list.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import presenters.HotPresenter;
import request.VideoListRequest;
import response.NetInitializer;

/**
 * Searches the live rooms by keyword, all results on one page (the page helper's size).
 */
public class LiveSearchPresenter extends BasePresenter {
    public VideoListRequest pageHelper;

    public void setPageHelper(VideoListRequest pageHelper) {
        this.pageHelper = pageHelper;
    }

    /**
     * A null pageHelper makes search throw NullPointerException before any request is sent.
     */
    public void search(String keyword) {
        pageHelper.setPage(1);
        pageHelper.setKeyword(keyword);
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().videoList(pageHelper).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LiveSerchActivity) mView).adapter.setData(((NetInitializer) data).getData().getList());
                    }

                    // A failed search leaves the adapter's previous results in place and only
                    // passes the throwable to requestChangeLine.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
