package com.quanelin.im;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.nio.charset.StandardCharsets;

import app.model.message.LotteryMessage;
import app.model.message.Message;
import model.GiftMessage;

/**
 * Hands a message received in an IM group to the screen on it (the receiver), as the type its "type" names: a bet
 * (101) as a LotteryMessage, a gift (102) as a GiftMessage, any other as a Message. Data that is no JSON object is
 * dropped.
 */
public final class MessageSender {
    private static final Gson GSON = new Gson();

    /** Told of each message of the groups joined. */
    public interface Receiver {
        void onImMessage(String groupId, Message message);
    }

    /** The screen on a group (the live room), or null. */
    public static Receiver receiver;

    private MessageSender() {
    }

    public static void send(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] data) {
        JsonObject json;
        try {
            json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        int type = json.has("type") ? json.get("type").getAsInt() : 0;
        Class<? extends Message> kind = type == 101 ? LotteryMessage.class : type == 102 ? GiftMessage.class : Message.class;
        if (receiver != null) {
            receiver.onImMessage(groupID, GSON.fromJson(json, kind));
        }
    }
}
