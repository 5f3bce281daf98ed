/*
 * Part of the API server stand-in (see ApiServer): what the app's start calls, the line check's init model and the
 * device-browse report. Each area's endpoints class registers itself here.
 */
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(ApiServer server) {
        List<String> browsedDevices = new CopyOnWriteArrayList<>();
        server.state.put("browsedDevices", browsedDevices);
        server.route("/oss/init", (body, request) -> {
            Map<String, Object> info = new HashMap<>();
            info.put("customer_url", server.baseUrl() + "customer");
            info.put("customer_url2", server.baseUrl() + "customer2");
            info.put("web_url", server.baseUrl());
            info.put("has_new", server.state.containsKey("newVersion"));
            info.put("captchaId", "standin-captcha");
            info.put("action_switch", server.state.containsKey("captchaForGuest") ? "1" : "0");
            info.put("action_sms_switch", server.state.containsKey("captchaForSms"));
            info.put("live_config", Map.of("diamond_name", "钻石", "jr_user_level", 10, "heCai6", Map.of(
                    "reds", List.of("01", "02", "07", "08", "12", "13", "18", "19", "23", "24", "29", "30", "34", "35", "40", "45", "46"),
                    "blue", List.of("03", "04", "09", "10", "14", "15", "20", "25", "26", "31", "36", "37", "41", "42", "47", "48"),
                    "green", List.of("05", "06", "11", "16", "17", "21", "22", "27", "28", "32", "33", "38", "39", "43", "44", "49"))));
            return ApiServer.ok(info);
        });
        server.file("/customer", "<html><body><h1>Customer service</h1><p>Online 24 hours</p></body></html>".getBytes());
        server.file("/customer2", "<html><body><h1>Backup customer service</h1></body></html>".getBytes());
        server.route("/browse-ns/app/device", (body, request) -> {
            browsedDevices.add(body.has("deviceId") ? body.get("deviceId").getAsString() : "");
            return ApiServer.ok(null);
        });
    }
}
