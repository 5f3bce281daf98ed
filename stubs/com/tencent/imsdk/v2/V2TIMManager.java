/*
 * Stand-in for the Tencent IM SDK's manager (com.tencent.imsdk:imsdk-plus, a service that can't be had here): a small
 * in-process IM. Groups and their members are kept in memory; a custom message sent into a group reaches, on the main
 * thread, the listeners of the user if the user has joined that group. The platform server's side (a message it sends
 * into a room's group) comes in through sendToGroup.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    /** The members of each group, by group id. */
    private static final Map<String, Set<String>> GROUPS = new ConcurrentHashMap<>();

    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String userID;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signs the user in; a user id is needed. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            fail(callback, 6017, "invalid user id");
            return;
        }
        this.userID = userID;
        succeed(callback);
    }

    public String getLoginUser() {
        return userID;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (userID == null) {
            fail(callback, 6014, "not logged in");
        } else if (TextUtils.isEmpty(groupID)) {
            fail(callback, 10015, "invalid group id");
        } else {
            GROUPS.computeIfAbsent(groupID, g -> ConcurrentHashMap.newKeySet()).add(userID);
            succeed(callback);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groupID == null ? null : GROUPS.get(groupID);
        if (members == null || userID == null || !members.remove(userID)) {
            fail(callback, 10007, "not a member of the group");
            return;
        }
        succeed(callback);
    }

    /** Sends the data into the group as this user; only a member may. */
    public void sendGroupCustomMessage(byte[] customData, String groupID, V2TIMCallback callback) {
        Set<String> members = groupID == null ? null : GROUPS.get(groupID);
        if (userID == null || members == null || !members.contains(userID)) {
            fail(callback, 10007, "not a member of the group");
            return;
        }
        sendToGroup(groupID, new V2TIMGroupMemberInfo(userID), customData);
        succeed(callback);
    }

    /** The service's side: the message reaches the listeners of each member of the group. */
    public static void sendToGroup(String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        Set<String> members = GROUPS.get(groupID);
        if (members == null || INSTANCE.userID == null || !members.contains(INSTANCE.userID)) {
            return;
        }
        String msgID = UUID.randomUUID().toString();
        INSTANCE.main.post(() -> {
            for (V2TIMSimpleMsgListener listener : INSTANCE.listeners) {
                listener.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        });
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    private void succeed(V2TIMCallback callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }
}
