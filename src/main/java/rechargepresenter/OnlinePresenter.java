/*
 * Both calls send through ViewRequest.send with the shared HotPresenter API, and each reply is
 * cast back to the OnlineFragment held in mView. That fragment must therefore still be the view
 * when a reply arrives. loadChannels passes the channel list on unchanged, while submitRecharge
 * turns a success into the web view launch and a failure into a toast.
 */
package rechargepresenter;

import android.content.Intent;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;

import app.dispatch.ToastUtil;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.ChannelListRequest;
import request.RechargeRequest;
import response.ChannelListResponse;
import response.RechargeResponse;

/**
 * The online recharge page: loads the channels of its recharge way, and places a recharge, whose pay page then opens
 * in the app's web view.
 */
public class OnlinePresenter extends BasePresenter {
    public void loadChannels(ChannelListRequest request) {
        ViewRequest.send(this, HotPresenter.api().channelList(request), data -> ((OnlineFragment) mView).onChannelsLoaded((ChannelListResponse) data));
    }

    /**
     * The reply handler reads fragment.channel when the reply comes, so a channel must be picked
     * by then; its name becomes the web page's title.
     */
    public void submitRecharge(RechargeRequest request) {
        ViewRequest.send(this, HotPresenter.api().rechargeSecurity(request), data -> {
            OnlineFragment fragment = (OnlineFragment) mView;
            RechargeResponse reply = (RechargeResponse) data;
            // Loading is hidden before the success check, so it is cleared on success and on
            // failure alike.
            fragment.hideLoading();
            if (reply.isSuccess()) {
                fragment.startActivity(new Intent(fragment.getActivity(), WebViewActivity.class)
                        .putExtra("url", reply.getData()).putExtra("title", fragment.channel.getName()));
            } else {
                ToastUtil.show(reply.getMsg());
            }
        });
    }
}
