/*
 * Part of the API server stand-in (see ApiServer): the lottery polling service's countdown, computed from the home
 * draws (the latest drawn issue) and the clock (a draw every five minutes). Each poll is counted in the state.
 */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class PollingEndpoints {
    private PollingEndpoints() {
    }

    static void register(ApiServer server) {
        AtomicInteger polls = new AtomicInteger();
        server.state.put("countdownPolls", polls);
        server.route("/lottery-ns/lottery-live/countdown", (body, request) -> {
            polls.incrementAndGet();
            Map<String, Object> countdown = new HashMap<>();
            countdown.put("issue", HomeEndpoints.draw(HomeEndpoints.LOTTERIES[0], HomeEndpoints.DRAWS).get("issue"));
            countdown.put("countdown", 300 - System.currentTimeMillis() / 1000 % 300);
            return ApiServer.ok(countdown);
        });
    }
}
