/*
 * Pages through the live rooms with one VideoListRequest kept for the presenter's life. The
 * constructor fixes the room type and a page size of 20, and each load changes only the page.
 * refresh() is load(1).
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contract.RefreshableList;
import presenters.HotPresenter;
import request.VideoListRequest;
import response.NetInitializer;

/**
 * Pages through the rooms that are live now.
 */
public class LivePresenter extends BasePresenter implements RefreshableList {
    public final VideoListRequest request = new VideoListRequest();

    public LivePresenter() {
        request.setRoomType(LiveFragment.ROOM_TYPE);
        request.setPageSize(20);
    }

    @Override
    public void refresh() {
        load(1);
    }

    /**
     * For example, load(3) sends page 3 with page size 20 and LiveFragment.ROOM_TYPE.
     */
    public void load(int page) {
        request.setPage(page);
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().videoList(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LiveFragment) mView).showRooms((NetInitializer) data, page);
                    }

                    // A failure still calls showRooms with its page and null data, so showRooms
                    // must accept null.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ((LiveFragment) mView).showRooms(null, page);
                    }
                });
    }
}
