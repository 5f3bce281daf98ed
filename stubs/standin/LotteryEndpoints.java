/*
 * Part of the API server stand-in (see ApiServer): the lotteries. It keeps the open issue of each lottery (the draw after
 * HomeEndpoints' history), the options and Mark Six play methods each offers, and every bet placed (newest first), and
 * moves the bettor's balance through Wallet: a bet costs its notes times the stake, and is refused when it costs more
 * than the balance holds. Baccarat deals each 30-second round's cards from a deck seeded by the round. The dream lottery's pool (one per room) charges each card flipped; every third flip of an
 * account, counted with the card's index, wins.
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LotteryEndpoints {
    /** The baccarat room of the room's lottery picker. */
    static final int BACCARAT = 2001;
    static final String[] ZODIACS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** The price of a flip of the dream lottery, and what a winning card pays. */
    static final BigDecimal FLIP_PRICE = new BigDecimal("10.00");
    static final BigDecimal FLIP_PRIZE = new BigDecimal("50.00");
    /** The game-play rules of a play type: how many, and how many a page. */
    static final int RULES = 8;
    static final int RULES_PAGE = 5;
    /** Baccarat's rounds, its bet areas and their odds. */
    static final long ROUND_MILLIS = 30000;
    static final String[] BACCARAT_AREAS = {"闲", "和", "庄"};
    static final String[] BACCARAT_ODDS = {"2", "8", "1.95"};
    /** The Mark Six play methods; the last four are linked-zodiac games (one note per combination of 2..5 picks). */
    static final String[] METHODS = {"特码", "两面", "正码", "色波", "特肖", "平特一肖", "二连肖", "三连肖", "四连肖", "五连肖"};

    private LotteryEndpoints() {
    }

    static void register(ApiServer server) {
        List<Map<String, Object>> bets = new ArrayList<>();
        server.state.put("bets", bets);

        server.route("/lottery-ns/lottery-out/init", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "lotteryId", 0);
            Map<String, Object> data = new HashMap<>();
            data.put("name", "Lottery " + id);
            // The open issue is always the draw after the last history draw (lottery 1: "10031")
            // and never moves on with time, so every bet on a lottery lands in the same issue.
            data.put("issue", openIssue(id));
            data.put("style", id % 3);
            data.put("options", options(id));
            return ApiServer.ok(data);
        });
        server.route("/lottery-ns/lottery-out/issue", (body, request) ->
                ApiServer.ok(Map.of("issue", openIssue(HomeEndpoints.intOf(body, "lotteryId", 0)))));
        server.route("/lottery-ns/lottery-out/bet", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "lotteryId", 0);
            String numbers = text(body, "numbers");
            int stake = HomeEndpoints.intOf(body, "amount", 0);
            List<Map<String, Object>> picks = new ArrayList<>();
            for (String pick : numbers.split("&")) {
                options(id).stream().filter(o -> o.get("id").equals(pick)).findFirst().ifPresent(picks::add);
            }
            if (picks.isEmpty() || picks.size() != numbers.split("&").length) {
                return ApiServer.reply(1, "投注内容不正确", null);
            }
            return bet(server, bets, request, id, picks, picks.size(), stake, "");
        });
        server.route("/lottery-ns/lottery-out/bet-record", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "lotteryId", 0);
            int lottery = id != 0 ? id : HomeEndpoints.intOf(body, "lotteryType", 0);
            int page = Math.max(1, HomeEndpoints.intOf(body, "pageIndex", HomeEndpoints.intOf(body, "pageNum", 1)));
            int size = HomeEndpoints.intOf(body, "pageSize", 0) > 0 ? HomeEndpoints.intOf(body, "pageSize", 0) : 20;
            Map<String, Object> account = Wallet.account(server, request.token);
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (bets) {
                for (Map<String, Object> bet : bets) {
                    if (account != null && bet.get("account") == account && bet.get("lotteryId").equals(lottery)) {
                        Map<String, Object> shown = new HashMap<>(bet);
                        shown.remove("account");
                        mine.add(shown);
                    }
                }
            }
            Map<String, Object> data = HomeEndpoints.page(mine, page, size, "data");
            data.put("count", mine.size());
            return ApiServer.ok(data);
        });
        server.route("/lottery-ns/lottery-out/issue-record", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "lotteryType", HomeEndpoints.intOf(body, "lotteryId", 0));
            List<Map<String, Object>> draws = new ArrayList<>();
            for (int n = HomeEndpoints.DRAWS; n >= 1; n--) {
                draws.add(HomeEndpoints.draw(id, n));
            }
            int page = Math.max(1, HomeEndpoints.intOf(body, "page", 1));
            return ApiServer.ok(HomeEndpoints.page(draws, page, Math.max(1, HomeEndpoints.intOf(body, "pageSize", 20)), "data"));
        });

        server.route("/lottery-ns/lottery-live/list", (body, request) -> {
            List<Map<String, Object>> lotteries = new ArrayList<>();
            for (int id : HomeEndpoints.LOTTERIES) {
                lotteries.add(Map.of("id", id, "name", "Lottery " + id, "icon", server.baseUrl() + "img/lottery.png"));
            }
            lotteries.add(Map.of("id", BACCARAT, "name", "百家乐", "icon", server.baseUrl() + "img/lottery.png"));
            return ApiServer.ok(lotteries);
        });
        server.file("/img/lottery.png", HomeEndpoints.png(0xFF9800));
        server.route("/lottery-ns/lottery-live/rule", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "id", 0);
            Map<String, Object> reply = ApiServer.ok(null);
            int page = HomeEndpoints.intOf(body, "page", 0);
            if (page > 0) {
                List<Map<String, Object>> rules = new ArrayList<>();
                for (int k = (page - 1) * RULES_PAGE + 1; k <= Math.min(RULES, page * RULES_PAGE); k++) {
                    rules.add(Map.of("des", "第" + k + "条：玩法" + id + "的投注与派彩规则"));
                }
                reply.put("dataDTOS", rules);
                return reply;
            }
            if (id == BACCARAT) {
                StringBuilder odds = new StringBuilder("百家乐：");
                for (int k = 0; k < BACCARAT_AREAS.length; k++) {
                    odds.append(k == 0 ? "" : "，").append(BACCARAT_AREAS[k]).append(" 赔 ").append(BACCARAT_ODDS[k]);
                }
                reply.put("dataDTOS", List.of(Map.of("des", odds.toString())));
                return reply;
            }
            if (Arrays.stream(HomeEndpoints.LOTTERIES).noneMatch(known -> known == id)) {
                reply.put("dataDTOS", List.of());
                return reply;
            }
            reply.put("dataDTOS", List.of(Map.of("des", "Lottery " + id + "：每期开出7个号码（1-49），" + METHODS.length
                    + "种玩法；连肖每注为所选生肖的一个组合。")));
            return reply;
        });
        server.route("/lottery-ns/lottery-hk6he/new6hecaiInit", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "id", 0);
            Map<String, Object> issue = new HashMap<>();
            String code = HomeEndpoints.draw(id, HomeEndpoints.DRAWS).get("code").toString();
            StringBuilder zodiacs = new StringBuilder();
            for (String ball : code.split(",")) {
                zodiacs.append(zodiacs.length() == 0 ? "" : ",").append(ZODIACS[(Integer.parseInt(ball) - 1) % 12]);
            }
            issue.put("issue", openIssue(id));
            issue.put("codeJust", code);
            issue.put("codeJustDesc", zodiacs.toString());
            // The countdown runs over 300-second cycles but nothing changes the issue or the last
            // code when it reaches zero.
            issue.put("countdown", 300 - (int) (System.currentTimeMillis() / 1000 % 300));
            List<Map<String, Object>> methods = new ArrayList<>();
            for (int m = 0; m < METHODS.length; m++) {
                Map<String, Object> category = Map.of("name", METHODS[m], "gameModels", gameModels(m));
                methods.add(Map.of("method", METHODS[m], "dataDTOS", List.of(category)));
            }
            return ApiServer.ok(Map.of("issuevo", issue, "methodDataModels", methods));
        });
        server.route("/live-ns/wheel-pool/info", (body, request) -> {
            int room = HomeEndpoints.intOf(body, "roomId", 0);
            return ApiServer.ok(Map.of("id", room, "groupId", "pool-" + room, "price", FLIP_PRICE.doubleValue(), "cards", 9));
        });
        Map<Object, Integer> flips = new java.util.concurrent.ConcurrentHashMap<>();
        server.route("/live-ns/wheel-pool/click", (body, request) -> {
            Map<String, Object> account = Wallet.account(server, request.token);
            if (account == null) {
                return ApiServer.reply(401, "请先登录", null);
            }
            if (!Wallet.move(account, FLIP_PRICE.negate())) {
                return ApiServer.reply(1, "余额不足，请先充值", null);
            }
            int flip = flips.merge(account.get("token"), 1, Integer::sum);
            // Winning is not random: a per-token flip counter plus the card index, so the first
            // flip of an account on card 2 gives (2 + 1) % 3 == 0 and wins, crediting 50 after the
            // 10 already taken.
            boolean won = (HomeEndpoints.intOf(body, "index", 0) + flip) % 3 == 0;
            if (won) {
                Wallet.move(account, FLIP_PRIZE);
            }
            return ApiServer.ok(Map.of("status", won ? 1 : 0, "lotteryMoney", won ? FLIP_PRIZE.doubleValue() : 0,
                    "money", Wallet.balance(account).doubleValue()));
        });
        server.route("/lottery-ns/lottery-live/init", (body, request) -> {
            long now = System.currentTimeMillis();
            long round = now / ROUND_MILLIS;
            long into = now % ROUND_MILLIS;
            // Seeding with the round number makes every call within one 30-second round deal the
            // same cards. Status is 1 for the first 20 seconds, 2 until 25, and 3 after that.
            java.util.Random deal = new java.util.Random(round - 1);
            Map<String, Object> data = new HashMap<>();
            data.put("issue", String.format("%d%06d", BACCARAT, round % 1000000));
            data.put("status", into < 20000 ? 1 : into < 25000 ? 2 : 3);
            data.put("countdown", (int) Math.max(0, (20000 - into) / 1000));
            data.put("player", hand(deal));
            data.put("banker", hand(deal));
            return ApiServer.ok(data);
        });
        server.route("/lottery-ns/lottery-live/bet", (body, request) -> {
            int id = HomeEndpoints.intOf(body, "lotteryId", 0);
            if (id == BACCARAT) {
                String area = text(body, "betIds");
                int index = Arrays.asList(BACCARAT_AREAS).indexOf(area);
                if (index < 0) {
                    return ApiServer.reply(1, "投注区域不正确", null);
                }
                Map<String, Object> pick = option(index, area, BACCARAT_ODDS[index], "百家乐");
                return bet(server, bets, request, id, List.of(pick), 1, HomeEndpoints.intOf(body, "chip", 0), "百家乐");
            }
            String methodId = text(body, "methodId");
            int method = Arrays.asList(METHODS).indexOf(methodId);
            List<Map<String, Object>> picks = new ArrayList<>();
            for (String pick : text(body, "betIds").split("&")) {
                gameModels(Math.max(0, method)).stream().filter(g -> g.get("id").equals(pick)).findFirst().ifPresent(picks::add);
            }
            int size = method >= 6 ? method - 4 : 1;
            if (method < 0 || picks.isEmpty() || picks.size() < size) {
                return ApiServer.reply(1, "投注号码选择不正确", null);
            }
            // For a linked-zodiac method the notes are the combinations of the picks; 二连肖 (index
            // 6) needs 2 picks, so 4 zodiacs give C(4, 2) = 6 notes, and a chip of 10 costs 60.
            int notes = combinations(picks.size(), size);
            Object anchor = body.has("anchor") ? body.get("anchor").getAsInt() : 0;
            return bet(server, bets, request, id, picks, notes, HomeEndpoints.intOf(body, "chip", 0), methodId + " 主播" + anchor);
        });
    }

    /** Places a bet of notes times the stake for the caller: takes it from the balance and records it as waiting. */
    private static Map<String, Object> bet(ApiServer server, List<Map<String, Object>> bets, ApiServer.Request request,
            int lottery, List<Map<String, Object>> picks, int notes, int stake, String method) {
        Map<String, Object> account = Wallet.account(server, request.token);
        if (account == null) {
            return ApiServer.reply(401, "请先登录", null);
        }
        if (stake <= 0) {
            return ApiServer.reply(1, "请输入投注金额", null);
        }
        BigDecimal cost = BigDecimal.valueOf((long) notes * stake);
        if (!Wallet.move(account, cost.negate())) {
            return ApiServer.reply(1, "余额不足，请先充值", null);
        }
        StringBuilder select = new StringBuilder();
        for (Map<String, Object> pick : picks) {
            select.append(select.length() == 0 ? "" : "&").append(pick.get("info"));
        }
        Map<String, Object> bet = new LinkedHashMap<>();
        bet.put("account", account);
        synchronized (bets) {
            bet.put("id", String.valueOf(bets.size() + 1));
            bet.put("lotteryId", lottery);
            bet.put("issue", openIssue(lottery));
            bet.put("betSelect", select.toString());
            bet.put("methodName", method);
            bet.put("cost", cost.doubleValue());
            // Bets stay at status 0, prize "0" and 待开奖: no draw ever settles them or pays them out
            // here, so the balance only moves by the stake taken.
            bet.put("status", 0);
            bet.put("prize", "0");
            bet.put("code", "");
            bet.put("analyse", "");
            bet.put("winOrLoseResult", "待开奖");
            bet.put("betTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            bets.add(0, bet);
        }
        return ApiServer.reply(0, "投注成功", Map.of("money", Wallet.balance(account).doubleValue()));
    }

    /** Two or three cards (rank and suit letter, as "10S" or "KD") dealt from the round's deck. */
    static List<String> hand(java.util.Random deal) {
        String[] ranks = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
        String suits = "SHCD";
        List<String> hand = new ArrayList<>();
        for (int n = 2 + deal.nextInt(2); n > 0; n--) {
            hand.add(ranks[deal.nextInt(13)] + suits.charAt(deal.nextInt(4)));
        }
        return hand;
    }

    /** The issue open for bets: the one after the last of HomeEndpoints' draws. */
    static String openIssue(int id) {
        return HomeEndpoints.draw(id, HomeEndpoints.DRAWS + 1).get("issue").toString();
    }

    /** The options of an outside lottery: big, small, odd, even and the ten digits (Mark Six: its 49 numbers). */
    static List<Map<String, Object>> options(int id) {
        List<Map<String, Object>> options = new ArrayList<>();
        boolean markSix = id % 5 == 4;
        if (!markSix) {
            String[] sides = {"大", "小", "单", "双"};
            for (int k = 0; k < sides.length; k++) {
                options.add(option(id * 100 + k, sides[k], "1.98", "m" + id));
            }
        }
        for (int n = markSix ? 1 : 0; n <= (markSix ? 49 : 9); n++) {
            options.add(option(id * 100 + 10 + n, String.valueOf(n), markSix ? "48" : "9.8", "m" + id));
        }
        return options;
    }

    /** The game models of a Mark Six play method (method id: the method's name); both sides: each zodiac and its numbers. */
    static List<Map<String, Object>> gameModels(int method) {
        List<Map<String, Object>> models = new ArrayList<>();
        String name = METHODS[method];
        if (method == 0 || method == 2) {
            for (int n = 1; n <= 49; n++) {
                models.add(option(method * 100 + n, String.valueOf(n), method == 0 ? "48" : "8", name));
            }
        } else if (method == 1) {
            for (int k = 0; k < ZODIACS.length; k++) {
                Map<String, Object> zodiac = new HashMap<>(option(method * 100 + k, ZODIACS[k], "1.98", name));
                List<String> codes = new ArrayList<>();
                for (int n = k + 1; n <= 49; n += 12) {
                    codes.add(String.valueOf(n));
                }
                zodiac.put("shengXiaoCodes", codes);
                models.add(zodiac);
            }
        } else if (method == 3) {
            String[] waves = {"红波", "绿波", "蓝波"};
            for (int k = 0; k < waves.length; k++) {
                models.add(option(method * 100 + k, waves[k], "2.8", name));
            }
        } else {
            for (int k = 0; k < ZODIACS.length; k++) {
                String odds = method < 6 ? (method == 4 ? "11" : "1.9") : String.valueOf(3 + (method - 6) * 4 + k % 3);
                models.add(option(method * 100 + k, ZODIACS[k], odds, name));
            }
        }
        return models;
    }

    static Map<String, Object> option(int id, String info, String odds, String methodId) {
        return Map.of("id", String.valueOf(id), "info", info, "odds", odds, "methodId", methodId);
    }

    /** C(n, k). */
    static int combinations(int n, int k) {
        long count = 1;
        for (int i = 0; i < k; i++) {
            count = count * (n - i) / (i + 1);
        }
        return (int) count;
    }

    static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
