/*
 * IM SDK callback for joining a chat group: both outcomes are logged, and failures advance the
 * activity's joinGroupRetryCount.
 */
package lottery;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import app.constraint.AppContextHolder;
import app.dispatch.ToastUtil;

public final class GroupJoinCallback implements V2TIMCallback {
    public final DreamLotteryActivity activity;

    public GroupJoinCallback(DreamLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String desc) {
        AppContextHolder.log("发送加入消息===", "加入房间失败");

        // While the counter is 20 or less it is incremented, e.g. 20 becomes 21; from then on
        // every failure shows a toast instead.
        if(activity.joinGroupRetryCount <= 20){
            activity.joinGroupRetryCount++;
        }else{
            ToastUtil.show("加入聊天组失败,请退出直播间重新进入");
        }
    }
    @Override
    public final void onSuccess() {
        AppContextHolder.log("发送加入消息===", "我真的发送了加入房间消息");
    }
}
