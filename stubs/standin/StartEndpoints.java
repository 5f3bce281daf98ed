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
