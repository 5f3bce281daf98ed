/*
 * Part of the API server stand-in (see ApiServer): the live room's paths. A room's detail is computed from the rooms
 * the home lists hold (its IM group is the room's own group_id where it has one, else room_<id>); the paid-live fee,
 * guards and gifts are paid from the caller's balance (Wallet) and recorded as spending in the room, which the rankings
 * sum up; mutes are kept per room, and a muted user's chat is refused. A chat message the server accepts goes into the
 * room's IM group.
 */
package standin;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class RoomEndpoints {
    /** The fee of a paid room, per show. */
    static final int LIVE_FEE = 10;
    /** The guards on sale: id, name and price per month. */
    static final Object[][] GUARDS = {{1, "守护", 88}, {2, "超级守护", 288}};
    static final String[] CATEGORIES = {"热门", "直播中", "关注"};

    private RoomEndpoints() {
    }

    @SuppressWarnings("unchecked")
    static void register(ApiServer server) {
        List<Map<String, Object>> spending = new CopyOnWriteArrayList<>();
        Map<Integer, Map<String, String>> muted = new ConcurrentHashMap<>();
        Map<String, Set<Integer>> paid = new ConcurrentHashMap<>();
        server.state.put("roomSpending", spending);

        server.route("/live-ns/index/get-simple-video", (body, request) -> {
            Map<String, Object> room = room(server, HomeEndpoints.intOf(body, "room_id", 0));
            if (room == null) {
                return ApiServer.reply(1, "直播间不存在", null);
            }
            Map<String, Object> account = Wallet.account(server, request.token);
            Map<String, Object> detail = new HashMap<>(room);
            detail.put("id", String.valueOf(room.get("room_id")));
            detail.putIfAbsent("group_id", "room_" + room.get("room_id"));
            detail.put("live_fee", LIVE_FEE);
            boolean paidHere = account != null && paid.getOrDefault(account.get("token").toString(), Set.of()).contains(room.get("room_id"));
            detail.put("need_pay", "1".equals(room.get("isLivePay")) && !paidHere);
            detail.put("guards", guardsOf(spending, room.get("room_id")));
            return ApiServer.ok(detail);
        });
        server.route("/live-ns/payVideo/livePayDeduct", (body, request) -> {
            Map<String, Object> account = Wallet.account(server, request.token);
            Map<String, Object> room = room(server, HomeEndpoints.intOf(body, "room_id", 0));
            if (account == null) {
                return ApiServer.reply(401, "请先登录", null);
            }
            if (room == null) {
                return ApiServer.reply(1, "直播间不存在", null);
            }
            if (!spend(spending, account, room, BigDecimal.valueOf(LIVE_FEE), "fee", null)) {
                return ApiServer.reply(1, "余额不足", null);
            }
            paid.computeIfAbsent(account.get("token").toString(), t -> ConcurrentHashMap.newKeySet()).add((Integer) room.get("room_id"));
            return ApiServer.ok(Map.of("total_account", Wallet.balance(account).toPlainString()));
        });
        server.route("/live-ns/guardconfig/getGuardConfigList", (body, request) -> {
            List<Map<String, Object>> guards = new ArrayList<>();
            for (Object[] guard : GUARDS) {
                guards.add(Map.of("id", guard[0], "name", guard[1], "price", guard[2]));
            }
            return ApiServer.ok(guards);
        });
        server.route("/live-ns/guardconfig/buyGuardConfig", (body, request) -> {
            Map<String, Object> account = Wallet.account(server, request.token);
            Map<String, Object> room = room(server, HomeEndpoints.intOf(body, "room_id", 0));
            int guardId = HomeEndpoints.intOf(body, "guard_id", 0);
            int months = HomeEndpoints.intOf(body, "month", 1);
            if (account == null) {
                return ApiServer.reply(401, "请先登录", null);
            }
            if (room == null || guardId < 1 || guardId > GUARDS.length || months < 1) {
                return ApiServer.reply(1, "参数错误", null);
            }
            Object[] guard = GUARDS[guardId - 1];
            BigDecimal price = BigDecimal.valueOf((Integer) guard[2]).multiply(BigDecimal.valueOf(months));
            if (!spend(spending, account, room, price, "guard", guard[1] + " " + months + "个月")) {
                return ApiServer.reply(1, "余额不足", null);
            }
            return ApiServer.reply(0, "开通成功", Map.of("total_account", Wallet.balance(account).toPlainString(),
                    "guards", guardsOf(spending, room.get("room_id"))));
        });
        server.route("/live-ns/index/classfy-list", (body, request) -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) {
                categories.add(Map.of("classfy", i == 2 ? -1 : i, "name", CATEGORIES[i]));
            }
            return ApiServer.ok(categories);
        });
        server.route("/live-ns/rank/contribution", (body, request) -> ApiServer.ok(rank(spending, HomeEndpoints.intOf(body, "room_id", 0))));
        server.route("/live-ns/rank/consumption", (body, request) -> ApiServer.ok(rank(spending, 0)));
        server.route("/live-ns/liveofficer/addblack", (body, request) -> {
            Map<String, Object> account = Wallet.account(server, request.token);
            String userId = body.has("user_id") ? body.get("user_id").getAsString() : "";
            if (account == null) {
                return ApiServer.reply(401, "请先登录", null);
            }
            if (userId.isEmpty() || userId.equals(account.get("id").toString())) {
                return ApiServer.reply(1, "不能禁言该用户", null);
            }
            muted.computeIfAbsent(HomeEndpoints.intOf(body, "room_id", 0), r -> new ConcurrentHashMap<>())
                    .put(userId, body.has("nick_name") ? body.get("nick_name").getAsString() : userId);
            return ApiServer.reply(0, "禁言成功", null);
        });
        server.route("/live-ns/liveofficer/pageBlack", (body, request) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            muted.getOrDefault(HomeEndpoints.intOf(body, "room_id", 0), Map.of())
                    .forEach((id, nick) -> list.add(Map.of("user_id", id, "nick_name", nick)));
            return ApiServer.ok(list);
        });
        server.route("/live-ns/liveofficer/cancelblack", (body, request) -> {
            Map<String, String> room = muted.get(HomeEndpoints.intOf(body, "room_id", 0));
            if (room == null || room.remove(body.has("user_id") ? body.get("user_id").getAsString() : "") == null) {
                return ApiServer.reply(1, "该用户未被禁言", null);
            }
            return ApiServer.reply(0, "已解除禁言", null);
        });
        server.route("/live-ns/deal/group_msg", (body, request) -> {
            Map<String, Object> account = Wallet.account(server, request.token);
            int roomId = HomeEndpoints.intOf(body, "room_id", 0);
            if (account == null) {
                return ApiServer.reply(401, "请先登录", null);
            }
            if (muted.getOrDefault(roomId, Map.of()).containsKey(account.get("id").toString())) {
                return ApiServer.reply(1, "你已被禁言", null);
            }
            JsonObject message = new JsonObject();
            message.addProperty("type", 1);
            message.addProperty("text", body.has("content") ? body.get("content").getAsString() : "");
            JsonObject sender = new JsonObject();
            sender.addProperty("user_id", account.get("id").toString());
            sender.addProperty("nick_name", String.valueOf(account.get("nick_name")));
            sender.addProperty("user_level", 1);
            message.add("sender", sender);
            V2TIMManager.sendToGroup("room_" + roomId, new V2TIMGroupMemberInfo(account.get("id").toString()),
                    message.toString().getBytes(StandardCharsets.UTF_8));
            return ApiServer.ok(null);
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> room(ApiServer server, int roomId) {
        for (Map<String, Object> room : (List<Map<String, Object>>) server.state.get("rooms")) {
            if (room.get("room_id").equals(roomId)) {
                return room;
            }
        }
        return null;
    }

    /** Takes the amount from the account's balance and records it as spent in the room; false when too little. */
    static boolean spend(List<Map<String, Object>> spending, Map<String, Object> account, Map<String, Object> room,
                         BigDecimal amount, String kind, String detail) {
        if (!Wallet.move(account, amount.negate())) {
            return false;
        }
        Map<String, Object> record = new HashMap<>();
        record.put("account", account.get("id"));
        record.put("nick_name", account.get("nick_name"));
        record.put("room_id", room.get("room_id"));
        record.put("amount", amount);
        record.put("kind", kind);
        record.put("detail", detail == null ? "" : detail);
        spending.add(record);
        return true;
    }

    /** The guards of a room: nick name and what was bought, newest first. */
    static List<Map<String, Object>> guardsOf(List<Map<String, Object>> spending, Object roomId) {
        List<Map<String, Object>> guards = new ArrayList<>();
        for (Map<String, Object> record : spending) {
            if ("guard".equals(record.get("kind")) && record.get("room_id").equals(roomId)) {
                guards.add(0, Map.of("nick_name", record.get("nick_name"), "detail", record.get("detail")));
            }
        }
        return guards;
    }

    /** Spending summed per account (in one room, or all rooms for 0), largest first. */
    static List<Map<String, Object>> rank(List<Map<String, Object>> spending, int roomId) {
        Map<Object, BigDecimal> sums = new LinkedHashMap<>();
        Map<Object, Object> nicks = new HashMap<>();
        for (Map<String, Object> record : spending) {
            if (roomId == 0 || record.get("room_id").equals(roomId)) {
                sums.merge(record.get("account"), (BigDecimal) record.get("amount"), BigDecimal::add);
                nicks.put(record.get("account"), record.get("nick_name"));
            }
        }
        List<Map<String, Object>> rank = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> b.getValue().compareTo(a.getValue()))
                .forEach(e -> rank.add(Map.of("nick_name", nicks.get(e.getKey()), "value", e.getValue().toPlainString())));
        return rank;
    }
}
