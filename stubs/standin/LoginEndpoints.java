/*
 * Part of the API server stand-in (see ApiServer): the SMS code, the logins, binding a phone and the update check.
 * The server keeps the code it "sent" per phone and one account per phone or device id, each with its token.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LoginEndpoints {
    private LoginEndpoints() {
    }

    static void register(ApiServer server) {
        Map<String, String> smsCodes = new ConcurrentHashMap<>();
        Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
        server.state.put("smsCodes", smsCodes);
        server.state.put("accounts", accounts);
        Random random = new Random();

        server.route("/live-ns/phone/plat-verify", (body, request) -> {
            String phone = text(body, "phone");
            if (!phone.matches("1\\d{10}")) {
                return ApiServer.reply(1, "手机号码格式错误", null);
            }
            // The six-digit code is only kept in memory for the phone, never sent by SMS; a new
            // request replaces it, and a successful login or bind removes it, so each code works
            // once.
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return ApiServer.ok(null);
        });
        server.route("/platform-ns/v1.0/login-phone", (body, request) -> {
            String phone = text(body, "phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(text(body, "code"))) {
                return ApiServer.reply(1, "验证码错误或已过期", null);
            }
            smsCodes.remove(phone);
            return ApiServer.ok(login(accounts, "phone:" + phone, phone));
        });
        server.route("/platform-ns/v1.0/login-device", (body, request) -> {
            String deviceId = text(body, "deviceId");
            if (deviceId.isEmpty()) {
                return ApiServer.reply(1, "设备号不能为空", null);
            }
            return ApiServer.ok(login(accounts, "device:" + deviceId, ""));
        });
        server.route("/platform-ns/v1.0/bindMobile", (body, request) -> {
            Map<String, Object> account = accounts.values().stream()
                    .filter(a -> a.get("token").equals(request.token)).findFirst().orElse(null);
            String phone = text(body, "phone");
            String code = smsCodes.get(phone);
            if (account == null) {
                return ApiServer.reply(401, "请先登录", null);
            }
            if (code == null || !code.equals(text(body, "code"))) {
                return ApiServer.reply(1, "验证码错误或已过期", null);
            }
            smsCodes.remove(phone);
            account.put("phone", phone);
            return ApiServer.reply(0, "绑定成功", null);
        });
        server.route("/platform-ns/v1.0/check-update", (body, request) -> {
            Map<String, Object> data = new HashMap<>();
            Object newVersion = server.state.get("newVersion");
            data.put("has_new", newVersion != null);
            data.put("url", newVersion == null ? "" : server.baseUrl() + "download/" + newVersion + ".apk");
            return ApiServer.ok(data);
        });
    }

    /** The account's data (made at its first login, with a fresh token). */
    private static Map<String, Object> login(Map<String, Map<String, Object>> accounts, String key, String phone) {
        boolean isNew = !accounts.containsKey(key);
        Map<String, Object> account = accounts.computeIfAbsent(key, k -> {
            Map<String, Object> made = new ConcurrentHashMap<>();
            made.put("id", accounts.size() + 1);
            made.put("token", UUID.randomUUID().toString());
            made.put("phone", phone);
            made.put("total_account", "0.00");
            made.put("nick_name", "用户" + (accounts.size() + 1));
            made.put("vip", 0);
            made.put("head_img", "");
            return made;
        });
        Map<String, Object> data = new HashMap<>(account);
        data.put("newAccount", isNew);
        return data;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
