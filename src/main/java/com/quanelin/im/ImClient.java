package com.quanelin.im;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.nio.charset.StandardCharsets;

/**
 * The app's side of the IM: signs the user in, joins and leaves a room's group, sends a message (JSON) into it,
 * and hands each message of a joined group to MessageSender.
 */
public final class ImClient {
    private static final V2TIMSimpleMsgListener RECEIVER = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            MessageSender.send(msgID, groupID, sender, customData);
        }
    };

    private ImClient() {
    }

    /** Joins the group, signing in as the user first when nobody is signed in. */
    public static void joinGroup(String userId, String groupId, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.addSimpleMsgListener(RECEIVER);
        if (TextUtils.isEmpty(im.getLoginUser())) {
            im.login(userId, "", new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    V2TIMManager.getInstance().joinGroup(groupId, "", callback);
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                }
            });
            return;
        }
        im.joinGroup(groupId, "", callback);
    }

    public static void quitGroup(String groupId) {
        V2TIMManager.getInstance().quitGroup(groupId, null);
    }

    public static void sendMessage(String groupId, String json, V2TIMCallback callback) {
        V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(StandardCharsets.UTF_8), groupId, callback);
    }
}
