/*
 * Stand-in for the Tencent IM SDK's group member info (com.tencent.imsdk:imsdk-plus, not served here): who sent a
 * group message.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    final String userID;

    public V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
