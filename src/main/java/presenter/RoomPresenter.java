package presenter;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import app.dispatch.ToastUtil;
import app.model.message.Message;
import app.net.ResponseCallback;
import app.room.view.RoomMsgView;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import holder.CurrentRoomHolder;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import live.BlackListResponse;
import live.ClassifyListResponse;
import live.GuardConfigListResponse;
import live.RankResponse;
import live.VideoResponse;
import net.NetClient;
import presenters.HotPresenter;
import request.BlackListRequest;
import request.BuyGuardRequest;
import request.Controller;
import request.MessageRequest;
import request.VideoListRequest;
import request.VideoRequest;
import response.BannersResponse;
import response.BaseResponse;
import response.BuyGuardResponse;
import response.NetInitializer;

/**
 * The live room's presenter, and its panels' and screens' (drawer tabs, rankings, guards, mutes). JoinRoomCallback
 * resets, loads and refreshes it when the room pager leaves a page; a failed reply is shown as a toast.
 */
public class RoomPresenter extends BasePresenter {

    /** A page left the screen: the bulletins it showed go. */
    public void reset() {
        ((RoomMainActivity) mView).clearBulletins();
    }

    /** The detail of the room the pager shows. */
    public void load() {
        NetClient room = ((RoomMainActivity) mView).shownRoom();
        if (room != null) {
            call(api().getSimpleVideo(new VideoRequest(room.getRoom_id())), r -> ((RoomMainActivity) mView).showRoomInfo((VideoResponse) r));
        }
    }

    /** The drawer's room categories. */
    public void refresh() {
        call(api().classifyList(), r -> {
            RoomMainActivity room = (RoomMainActivity) mView;
            room.tabItems = ((ClassifyListResponse) r).getData();
            room.handler.post(new room.RoomMainTask(room, 2));
        });
    }

    public void setLoading(boolean loading) {
        if (loading) {
            ((RoomMainActivity) mView).showLoading();
        } else {
            ((RoomMainActivity) mView).hideLoading();
        }
    }

    public void showContent() {
        RoomMainActivity.clearScreenLayout.setVisibility(View.VISIBLE);
    }

    public void getRoomList(VideoListRequest request) {
        call(api().videoList(request), r -> ((RoomMainActivity) mView).onRoomList((NetInitializer) r));
    }

    /** Pays the current room's fee from the balance. */
    public void payFee() {
        setLoading(true);
        call(api().livePayDeduct(new VideoRequest(CurrentRoomHolder.room.getRoom_id())), r -> {
            setLoading(false);
            ((RoomMainActivity) mView).onFeePaid();
        }, msg -> setLoading(false));
    }

    /** A chat message, sent into the room's group through the server. */
    public void sendMessage(String text) {
        call(api().groupMsg(new MessageRequest(CurrentRoomHolder.room.getRoom_id(), text)), r -> { });
    }

    /** Mutes the sender in the current room; the chat list tells the result. */
    public void mute(Message.Sender sender, RoomMsgView view) {
        Observable<BaseResponse> source = api().addBlack(new BlackListRequest(CurrentRoomHolder.room.getRoom_id(), sender.getUser_id(), sender.getNick_name()));
        call(source, view::onMuteResult, msg -> { }, true);
    }

    /** The rooms of a drawer category. */
    public void loadRooms(int cate) {
        VideoListRequest request = new VideoListRequest();
        request.setRoomType(cate);
        request.setPage(1);
        request.setPageSize(20);
        call(api().videoList(request), r -> ((FragmentRightRoomTab) mView).showRooms(((NetInitializer) r).getData().getList()));
    }

    /** A ranking of the current room: 0 contribution in the room, else consumption in all rooms. */
    public void loadRanking(int type) {
        Controller controller = new Controller(CurrentRoomHolder.room == null ? 0 : CurrentRoomHolder.room.getRoom_id());
        call(type == 0 ? api().contributionRank(controller) : api().rankConsumption(controller),
                r -> ((FragmentRoomRanking) mView).showRanking(((RankResponse) r).getData()));
    }

    /** The banners, shown as the room's tips. */
    public void loadBanners() {
        call(api().banners(), r -> ((RoomMainActivity) mView).showBannerTips(((BannersResponse) r).getData()));
    }

    public void loadGuards() {
        call(api().guardConfigList(), r -> ((OpenGuardActivity) mView).showGuards(((GuardConfigListResponse) r).getData()));
    }

    /** Buys a guard of the current room for the months picked. */
    public void buyGuard(int guardId, int months) {
        call(api().buyGuardConfig(new BuyGuardRequest(CurrentRoomHolder.room.getRoom_id(), guardId, months)),
                r -> ((FragmentOpenGuard) mView).onGuardBought((BuyGuardResponse) r));
    }

    public void loadMuted() {
        call(api().pageBlack(new BlackListRequest(CurrentRoomHolder.room.getRoom_id(), null, null)),
                r -> ((MuteActivity) mView).showMuted(((BlackListResponse) r).getData()));
    }

    public void unmute(String userId) {
        call(api().cancelBlack(new BlackListRequest(CurrentRoomHolder.room.getRoom_id(), userId, null)), r -> {
            ToastUtil.show(r.getMsg());
            loadMuted();
        });
    }

    static api.ApiService api() {
        return HotPresenter.api();
    }

    void call(Observable<? extends BaseResponse> source, Consumer<BaseResponse> handler) {
        call(source, handler, msg -> { }, false);
    }

    void call(Observable<? extends BaseResponse> source, Consumer<BaseResponse> handler, Consumer<String> failed) {
        call(source, handler, failed, false);
    }

    /** Subscribes while the view lives; a reply with code 0 (or any reply, when told) goes to the handler, else a toast. */
    @SuppressWarnings("unchecked")
    void call(Observable<? extends BaseResponse> source, Consumer<BaseResponse> handler, Consumer<String> failed, boolean anyReply) {
        CardImageRegistrar.bind((LifecycleOwner) mView, ((Observable<BaseResponse>) source).compose(RxTransformers.ioMain)).subscribe(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                BaseResponse response = (BaseResponse) data;
                try {
                    if (response.getCode() == 0 || anyReply) {
                        handler.accept(response);
                    } else {
                        ToastUtil.show(response.getMsg());
                        failed.accept(response.getMsg());
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                requestChangeLine(t);
                try {
                    failed.accept(msg);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
