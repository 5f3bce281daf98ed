/*
 * Part of the API server stand-in (see ApiServer): the home screens' paths. Rooms and draws are generated once into
 * memory; each reply is computed from them and the request (room type, page, page size, keyword, lottery id).
 */
package standin;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class HomeEndpoints {
    /** Room types: 0 hot, 1 live now, -1 followed by the caller. */
    static final int ROOMS = 45;
    static final int[] LOTTERIES = {1, 2, 3, 4, 9};
    static final int DRAWS = 30;

    private HomeEndpoints() {
    }

    static void register(ApiServer server) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        // Rooms are generated from their index rather than stored by a live service, and
        // "followed" is a fixed flag (every fifth room) that does not depend on the caller's
        // token, so room type -1 gives every caller the same rooms.
        for (int i = 1; i <= ROOMS; i++) {
            Map<String, Object> room = new HashMap<>();
            room.put("room_id", i);
            room.put("title", "Room " + i);
            room.put("hostName", "Anchor " + i);
            room.put("watchNumber", String.valueOf(i * 3));
            room.put("isLivePay", i % 4 == 0 ? "1" : "0");
            room.put("lotteryName", "Lottery " + LOTTERIES[i % LOTTERIES.length]);
            room.put("liveIn", i % 3 == 0 ? "0" : "1");
            room.put("liveImage", server.baseUrl() + "img/room.png");
            room.put("followed", i % 5 == 0);
            rooms.add(room);
        }
        server.state.put("rooms", rooms);
        server.file("/img/room.png", png(0x3F51B5));
        for (int i = 1; i <= 3; i++) {
            server.file("/img/banner" + i + ".png", png(0xE91E63 + i * 0x2000));
        }
        server.route("/live-ns/index/getVideoList", (body, request) -> {
            int type = intOf(body, "roomType", 0);
            String keyword = body.has("keyword") && !body.get("keyword").isJsonNull() ? body.get("keyword").getAsString() : "";
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> room : rooms) {
                boolean typed = type == 1 ? "1".equals(room.get("liveIn")) : type != -1 || (Boolean) room.get("followed");
                if (typed && room.get("title").toString().contains(keyword)) {
                    matching.add(room);
                }
            }
            return ApiServer.ok(page(matching, intOf(body, "page", 1), intOf(body, "pageSize", 20), "list"));
        });
        server.route("/platform-ns/v1.0/message/banners", (body, request) -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            String[][] kinds = {{"2", "新手指引", ""}, {"6", "梦幻夺宝", ""}, {"1", "客服中心", server.baseUrl() + "customer"}};
            for (int i = 1; i <= 3; i++) {
                banners.add(Map.of("image", server.baseUrl() + "img/banner" + i + ".png", "id", i, "type", kinds[i - 1][0],
                        "name", kinds[i - 1][1], "link", kinds[i - 1][2]));
            }
            return ApiServer.ok(banners);
        });
        server.route("/platform-ns/v1.0/hot-data", (body, request) -> {
            List<Map<String, Object>> hot = new ArrayList<>(rooms);
            hot.sort((a, b) -> Integer.parseInt(b.get("watchNumber").toString()) - Integer.parseInt(a.get("watchNumber").toString()));
            return ApiServer.ok(hot.subList(0, 4));
        });
        server.route("/platform-ns/v1.0/message/homeNotice", (body, request) -> {
            if (request.token == null || request.token.isEmpty()) {
                return ApiServer.reply(401, "not logged in", null);
            }
            List<Map<String, Object>> notices = new ArrayList<>();
            notices.add(Map.of("title", "Welcome", "content", "Welcome back, " + request.token.length() + " rooms are waiting"));
            notices.add(Map.of("title", "Draws", "content", LOTTERIES.length + " lotteries draw today"));
            return ApiServer.ok(notices);
        });
        server.route("/lottery-ns/lottery-live/list-record", (body, request) -> {
            List<Map<String, Object>> latest = new ArrayList<>();
            for (int id : LOTTERIES) {
                Map<String, Object> draw = new HashMap<>(draw(id, DRAWS));
                draw.put("id", id);
                draw.put("name", "Lottery " + id);
                draw.put("analyse", "issue " + draw.get("issue"));
                latest.add(draw);
            }
            return ApiServer.ok(latest);
        });
        server.route("/lottery-ns/lottery-live/issue-record", (body, request) -> {
            int id = intOf(body, "lotteryId", 0);
            List<Map<String, Object>> draws = new ArrayList<>();
            for (int n = DRAWS; n >= 1; n--) {
                draws.add(draw(id, n));
            }
            return ApiServer.ok(page(draws, intOf(body, "page", intOf(body, "pageNum", 1)), intOf(body, "pageSize", 20), "data"));
        });
    }

    /** Draw n of a lottery: its issue, code (Mark Six, id % 5 == 4, comma-separated) and time. */
    static Map<String, Object> draw(int id, int n) {
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < (id % 5 == 4 ? 7 : 5); k++) {
            // A draw's code is computed from the lottery id and draw number rather than drawn, so
            // a given draw always shows the same numbers; for Mark Six id 9, draw 30, first ball:
            // (63 + 90) % 49 + 1 = 7.
            code.append(k == 0 ? "" : id % 5 == 4 ? "," : " ").append((id * 7 + n * 3 + k * 11) % (id % 5 == 4 ? 49 : 10) + (id % 5 == 4 ? 1 : 0));
        }
        return Map.of("issue", String.format("%d%04d", id, n), "code", code.toString(), "time", "2024-01-01 " + String.format("%02d:00", n % 24));
    }

    /** A small one-colour PNG, for the room and banner images the replies name. */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 9; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Map<String, Object> page(List<Map<String, Object>> all, int page, int size, String key) {
        int from = Math.min(all.size(), (int) Math.min(Integer.MAX_VALUE, (long) (page - 1) * size));
        int to = (int) Math.min(all.size(), (long) from + size);
        Map<String, Object> data = new HashMap<>();
        data.put(key, all.subList(from, to));
        data.put("has_next", to < all.size());
        return data;
    }

    static int intOf(JsonObject body, String name, int otherwise) {
        return body.has(name) ? body.get(name).getAsInt() : otherwise;
    }
}
