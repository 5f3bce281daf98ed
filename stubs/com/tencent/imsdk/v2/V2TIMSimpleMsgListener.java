/*
 * Stand-in for the Tencent IM SDK's message listener (com.tencent.imsdk:imsdk-plus, not served here): told of each
 * custom message sent into a group the user has joined.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
