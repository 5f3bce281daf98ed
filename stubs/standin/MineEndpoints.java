/*
 * Part of the API server stand-in (see ApiServer): the Mine tab's paths. Each account (by its token) keeps its
 * wallet (standin.Wallet), account changes, recharges, withdrawals, bound cards, withdraw password, profile and safe
 * box; the gold market keeps its orders. Every reply is computed from that state and the request: a withdrawal, a
 * sale or a safe-box move above the balance, or a wrong password, is refused. The payment gateway behind a recharge
 * is not rebuilt: its orders stay unpaid (pay(...) settles one, for a test).
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers the Mine tab's handlers through route(), which finds the caller's account map from the
 * request token with Wallet.account and answers with code 401 when there is none, so each handler
 * gets a live account map that it reads and changes in place. Per-account lists such as records,
 * recharges, withdraws, cards and boxRecords are created empty on first use by list(). The bets
 * and team lists are filled with fixed sample rows the first time they are read, and platforms the
 * first time the balance path is called. Every balance change goes through move(), which calls
 * Wallet.move and adds an account-change record only when the wallet accepted the change.
 * Gold-market orders sit in one list shared by all accounts under state "goldOrders". Sellers and
 * buyers are found by scanning state "accounts" with byName, and a locked order's five-minute
 * timeout is checked only when gold-list walks the orders.
 */
public final class MineEndpoints {
    static final int GOLD_OK = 200;

    interface AccountHandler {
        Object handle(JsonObject body, Map<String, Object> account);
    }

    private MineEndpoints() {
    }

    static void register(ApiServer s) {
        List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        s.state.put("goldOrders", orders);
        route(s, "/platform-ns/v1.0/member/detail", (b, a) -> ApiServer.ok(profile(a)));
        route(s, "/platform-ns/v1.0/member/money", (b, a) -> ApiServer.ok(Wallet.balance(a).toPlainString()));
        route(s, "/platform-ns/v1.0/member/Withdrawal-isopen", (b, a) -> ApiServer.ok(a.containsKey("withdrawPwd")));
        route(s, "/platform-ns/v1.0/member/accountInfo", (b, a) -> {
            Map<String, Object> info = new HashMap<>(profile(a));
            info.put("id", account(a));
            return ApiServer.ok(info);
        });
        route(s, "/platform-ns/v1.0/member/update", (b, a) -> {
            String email = text(b, "email");
            if (!email.isEmpty() && !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                return ApiServer.reply(1, "邮箱格式错误", null);
            }
            a.put("nick_name", text(b, "nickName"));
            for (String[] field : new String[][]{{"email", "email"}, {"real_name", "realName"}, {"qq", "qq"}, {"wechat", "wechat"}, {"birth_day", "birthday"}, {"sex", "sex"}}) {
                a.put(field[0], text(b, field[1]));
            }
            return ApiServer.reply(0, "保存成功", null);
        });
        route(s, "/platform-ns/v1.0/recommend-info", (b, a) -> {
            Map<String, Object> info = new HashMap<>();
            info.put("code", "R" + a.get("id"));
            info.put("share_url", s.baseUrl() + "invite?code=R" + a.get("id"));
            info.put("share_icon", s.baseUrl() + "img/share.png");
            return ApiServer.ok(info);
        });
        s.file("/img/share.png", HomeEndpoints.png(0x4CAF50));
        route(s, "/platform-ns/v1.0/member/tradeTypes", (b, a) -> ApiServer.ok(List.of("充值", "提现", "保险箱", "金币市场", "游戏转账")));
        route(s, "/platform-ns/v1.0/member/account-detail", (b, a) -> {
            String type = text(b, "type");
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> record : list(a, "records")) {
                if ((type.isEmpty() || type.equals(record.get("type"))) && inRange(record, text(b, "timeRange"))) {
                    matching.add(record);
                }
            }
            return ApiServer.ok(HomeEndpoints.page(matching, HomeEndpoints.intOf(b, "pageIndex", 1), HomeEndpoints.intOf(b, "pageSize", 15), "data"));
        });
        registerPromotion(s);
        registerGames(s);
        registerPages(s);
        registerSafeBox(s);
        registerCards(s);
        registerRecharge(s);
        registerGold(s, orders);
    }

    static final String[][] GAMES = {{"1", "彩票"}, {"2", "真人"}, {"3", "电子"}};

    /**
     * The game platforms (outside servers, not rebuilt): each account has a balance and bets on each game type, made
     * at first sight; a platform's balance can be moved out to the wallet; the bets make the records, the report and
     * the washing code's turnover. The followed anchors are the home rooms marked followed.
     */
    static void registerGames(ApiServer s) {
        route(s, "/platform-ns/v1.0/game-types", (b, a) -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] game : GAMES) {
                types.add(Map.of("id", game[0], "name", game[1]));
            }
            return ApiServer.ok(types);
        });
        route(s, "/platform-ns/v1.0/game-platform", (b, a) -> ApiServer.ok(List.of(Map.of("id", text(b, "type") + "01", "name", "平台" + text(b, "type")))));
        route(s, "/platform-ns/v1.0/member/game-data-list", (b, a) -> {
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> bet : bets(a)) {
                String time = text(b, "time");
                boolean inTime = "month".equals(time) || bet.get("day").equals("yesterday".equals(time) ? "earlier" : "today");
                if (inTime && bet.get("type").equals(text(b, "type")) && (text(b, "gameId").isEmpty() || bet.get("game_id").equals(text(b, "gameId")))) {
                    matching.add(bet);
                }
            }
            return ApiServer.ok(HomeEndpoints.page(matching, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "data"));
        });
        route(s, "/platform-ns/v1.0/member/game-report", (b, a) -> {
            double bet = 0;
            double profit = 0;
            for (Map<String, Object> each : bets(a)) {
                if (each.get("type").equals(text(b, "type")) && ("month".equals(text(b, "range")) || "today".equals(text(b, "range")) == each.get("day").equals("today"))) {
                    bet += (Double) each.get("all_bet");
                    profit += (Double) each.get("profit");
                }
            }
            return ApiServer.ok(Map.of("bet", String.format("%.2f", bet), "valid", String.format("%.2f", bet), "win", String.format("%.2f", bet + profit), "profit", String.format("%.2f", profit)));
        });
        route(s, "/platform-ns/v1.0/balance", (b, a) -> {
            List<Map<String, Object>> platforms = list(a, "platforms");
            if (platforms.isEmpty()) {
                for (String[] game : GAMES) {
                    platforms.add(new HashMap<>(Map.of("platform_id", Integer.parseInt(game[0]), "platform_name", game[1] + "平台", "money", 10.0 * Integer.parseInt(game[0]))));
                }
            }
            return ApiServer.ok(platforms);
        });
        route(s, "/platform-ns/v1.0/esc", (b, a) -> {
            for (Map<String, Object> platform : list(a, "platforms")) {
                if (platform.get("platform_id").equals(HomeEndpoints.intOf(b, "platformId", 0)) && (Double) platform.get("money") > 0) {
                    move(a, BigDecimal.valueOf((Double) platform.get("money")), "游戏转出", "游戏转账");
                    platform.put("money", 0.0);
                    return ApiServer.reply(0, "转出成功", null);
                }
            }
            return ApiServer.reply(1, "该平台没有余额", null);
        });
        route(s, "/platform-ns/v1.0/member/code-clean-detail", (b, a) -> ApiServer.ok(clean(a, false)));
        route(s, "/platform-ns/v1.0/member/code-clean", (b, a) -> {
            Map<String, Object> done = clean(a, true);
            return ApiServer.reply(new BigDecimal(done.get("washed").toString()).signum() > 0 ? 0 : 1, new BigDecimal(done.get("washed").toString()).signum() > 0 ? "洗码成功" : "暂无可洗码金额", clean(a, false));
        });
        route(s, "/platform-ns/v1.0/member/code-clean-logs", (b, a) -> ApiServer.ok(list(a, "washes")));
        route(s, "/platform-ns/v1.0/member/vip-gift-info", (b, a) -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int level = 0; level <= 5; level++) {
                levels.add(Map.of("level_flag", String.valueOf(level), "level_money", level * 50000, "jjcj", level * 18.0, "zfl", level * 8.0, "yfl", level * 28.0));
            }
            return ApiServer.ok(Map.of("level", vip(a), "total", String.format("%.2f", turnover(a)), "list", levels));
        });
        route(s, "/platform-ns/v1.0/member/check-vip-gift", (b, a) -> {
            int type = HomeEndpoints.intOf(b, "type", 1);
            String claimed = "vipGift" + type;
            if (vip(a) == 0) {
                return ApiServer.reply(1, "您当前等级暂无俸禄", null);
            }
            if (a.containsKey(claimed)) {
                return ApiServer.reply(1, type == 1 ? "本周俸禄已领取" : "本月俸禄已领取", null);
            }
            a.put(claimed, now());
            move(a, BigDecimal.valueOf(vip(a) * (type == 1 ? 8.0 : 28.0)), type == 1 ? "VIP周俸禄" : "VIP月俸禄", "VIP");
            return ApiServer.reply(0, "领取成功", null);
        });
        route(s, "/live-ns/user_center/followList", (b, a) -> {
            List<Map<String, Object>> followed = new ArrayList<>();
            for (Map<String, Object> room : rooms(s)) {
                if (Boolean.TRUE.equals(room.get("followed"))) {
                    Map<String, Object> anchor = new HashMap<>(room);
                    anchor.put("id", String.valueOf(room.get("room_id")));
                    followed.add(anchor);
                }
            }
            return ApiServer.ok(followed);
        });
        route(s, "/live-ns/user_center/newfollow", (b, a) -> {
            for (Map<String, Object> room : rooms(s)) {
                if (String.valueOf(room.get("room_id")).equals(text(b, "anchorId"))) {
                    room.put("followed", !Boolean.TRUE.equals(room.get("followed")));
                    return ApiServer.reply(0, Boolean.TRUE.equals(room.get("followed")) ? "关注成功" : "已取消关注", null);
                }
            }
            return ApiServer.reply(1, "主播不存在", null);
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rooms(ApiServer s) {
        return (List<Map<String, Object>>) s.state.get("rooms");
    }

    static int vip(Map<String, Object> a) {
        return Integer.parseInt(String.valueOf(a.getOrDefault("vip", 0)));
    }

    /** The account's bets on the game platforms: six per game type, today and earlier. */
    static List<Map<String, Object>> bets(Map<String, Object> a) {
        List<Map<String, Object>> bets = list(a, "bets");
        if (bets.isEmpty()) {
            for (String[] game : GAMES) {
                for (int n = 1; n <= 6; n++) {
                    bets.add(Map.of("type", game[0], "game_id", game[0] + "01", "create_time", (n <= 3 ? "今天 " : "前几天 ") + (10 + n) + ":00",
                            "day", n <= 3 ? "today" : "earlier", "all_bet", 20.0 * n, "profit", n % 2 == 0 ? 10.0 * n : -10.0 * n));
                }
            }
        }
        return bets;
    }

    static double turnover(Map<String, Object> a) {
        double total = 0;
        for (Map<String, Object> bet : bets(a)) {
            total += (Double) bet.get("all_bet");
        }
        return total;
    }

    /** The turnover of each game type not washed yet and what it pays (rate 0.8%); washing pays it all and keeps a record. */
    static Map<String, Object> clean(Map<String, Object> a, boolean wash) {
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String[] game : GAMES) {
            double washed = Double.parseDouble(String.valueOf(a.getOrDefault("washed" + game[0], 0.0)));
            double amount = 0;
            for (Map<String, Object> bet : bets(a)) {
                amount += bet.get("type").equals(game[0]) ? (Double) bet.get("all_bet") : 0;
            }
            amount -= washed;
            BigDecimal pays = BigDecimal.valueOf(amount * 0.008).setScale(2, java.math.RoundingMode.HALF_UP);
            total = total.add(pays);
            items.add(Map.of("name", game[1], "code_amount", amount, "rate_clean", 0.008, "clean_amount", pays));
            if (wash) {
                a.put("washed" + game[0], washed + amount);
            }
        }
        if (wash && total.signum() > 0) {
            move(a, total, "洗码", "洗码");
            list(a, "washes").add(0, Map.of("c_time", now(), "code_amount", turnover(a), "clean_amount", total));
        }
        return Map.of("total", total.toPlainString(), "list", items, "washed", total);
    }

    /** Activities and tasks, notices, messages and the FAQ. */
    static void registerPages(ApiServer s) {
        route(s, "/platform-ns/v1.0/activity/types", (b, a) -> ApiServer.ok(List.of(Map.of("id", "1", "name", "新人礼包"), Map.of("id", "2", "name", "每日活动"))));
        route(s, "/platform-ns/v1.0/activity/info", (b, a) -> ApiServer.ok(List.of(
                Map.of("title", "活动" + text(b, "id") + "-1", "img", s.baseUrl() + "img/banner1.png", "content", "首充送 18 元"),
                Map.of("title", "活动" + text(b, "id") + "-2", "img", s.baseUrl() + "img/banner2.png", "content", "每日签到领彩金"))));
        route(s, "/platform-ns/v1.0/activity/quest-types", (b, a) -> ApiServer.ok(List.of(Map.of("id", "1", "name", "每日任务"), Map.of("id", "2", "name", "成长任务"))));
        route(s, "/platform-ns/v1.0/activity/quest-info", (b, a) -> {
            List<Map<String, Object>> tasks = new ArrayList<>();
            int bets = bets(a).size();
            for (int n = 1; n <= 3; n++) {
                String id = text(b, "id") + "-" + n;
                int target = n * 6;
                tasks.add(Map.of("id", id, "icon", s.baseUrl() + "img/share.png", "title", "投注 " + target + " 次", "content", "完成可领取奖励", "reward", n * 5.0,
                        "target", target, "curNum", Math.min(bets, target), "status", a.containsKey("quest" + id) ? 2 : bets >= target ? 1 : 0));
            }
            return ApiServer.ok(tasks);
        });
        route(s, "/platform-ns/v1.0/activity/quest-reward", (b, a) -> {
            String id = text(b, "id");
            int n = id.isEmpty() ? 0 : Integer.parseInt(id.substring(id.indexOf('-') + 1));
            if (a.containsKey("quest" + id) || bets(a).size() < n * 6) {
                return ApiServer.reply(1, a.containsKey("quest" + id) ? "奖励已领取" : "任务未完成", null);
            }
            a.put("quest" + id, now());
            move(a, BigDecimal.valueOf(n * 5.0), "任务奖励", "任务");
            return ApiServer.reply(0, "领取成功", null);
        });
        route(s, "/platform-ns/v1.0/message/systemNotice", (b, a) -> ApiServer.ok(List.of(
                Map.of("title", "系统维护通知", "content", "每周二 04:00-06:00 例行维护"), Map.of("title", "充值公告", "content", "银行转账请备注付款人姓名"))));
        route(s, "/platform-ns/v1.0/message/onSite", (b, a) -> {
            List<Map<String, Object>> mail = new ArrayList<>();
            for (Map<String, Object> record : list(a, "withdraws")) {
                mail.add(Map.of("title", "提现通知", "content", "您的提现 " + record.get("withdraw_money") + " 元" + record.get("remark")));
            }
            mail.add(Map.of("title", "欢迎", "content", "欢迎您，" + a.get("nick_name")));
            return ApiServer.ok(mail);
        });
        List<Map<String, Object>> faq = new ArrayList<>();
        for (String[] qa : new String[][]{{"如何充值？", "在我的-充值中选择充值方式"}, {"如何提现？", "绑定银行卡后在我的-提现中提交"}, {"提现多久到账？", "一般 5-30 分钟"},
                {"忘记提现密码？", "请联系在线客服重置"}, {"什么是洗码？", "按有效投注返还一定比例"}, {"保险箱有什么用？", "转入保险箱的资金需密码才能转出"},
                {"如何成为代理？", "在推广赚钱中分享邀请码"}, {"VIP 如何升级？", "累计流水达到等级要求自动升级"}, {"金币市场是什么？", "会员之间买卖金币"},
                {"如何绑定手机？", "在设置中绑定手机号"}, {"游客账号能提现吗？", "需先绑定手机"}, {"如何联系客服？", "在我的-客服中心"}}) {
            faq.add(Map.of("title", qa[0], "content", qa[1]));
        }
        route(s, "/platform-ns/v1.0/message/member/common-problems", (b, a) ->
                ApiServer.ok(HomeEndpoints.page(faq, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 10), "list").get("list")));
    }

    /** The member's team (made at first sight: ten invitees over three levels) and its commissions. */
    static void registerPromotion(ApiServer s) {
        route(s, "/platform-ns/v1.0/recommend-desc", (b, a) -> ApiServer.ok(List.of(Map.of("level", 1, "bill", 0.035), Map.of("level", 2, "bill", 0.02), Map.of("level", 3, "bill", 0.01))));
        route(s, "/platform-ns/v1.0/recommend-rewards", (b, a) -> {
            double paid = 0;
            for (Map<String, Object> member : team(a)) {
                paid += (Double) member.get("commission");
            }
            return ApiServer.ok(Math.round(paid * 10) / 100.0);
        });
        route(s, "/platform-ns/v1.0/recommend-rewards-logs", (b, a) -> {
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> member : team(a)) {
                logs.add(Map.of("create_time", member.get("create_time"), "commission", member.get("commission")));
            }
            return ApiServer.ok(HomeEndpoints.page(logs, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "list").get("list"));
        });
        route(s, "/platform-ns/v1.0/recommend-user-log", (b, a) -> {
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> member : team(a)) {
                if (member.get("code").toString().contains(text(b, "code"))) {
                    matching.add(member);
                }
            }
            return ApiServer.ok(HomeEndpoints.page(matching, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "data"));
        });
    }

    static List<Map<String, Object>> team(Map<String, Object> a) {
        List<Map<String, Object>> team = list(a, "team");
        if (team.isEmpty()) {
            for (int n = 1; n <= 10; n++) {
                team.add(Map.of("code", "R" + a.get("id") + "0" + n, "create_time", "2024-01-" + String.format("%02d", n) + " 12:00:00", "commission", n * 1.5, "level", 1 + n % 3));
            }
        }
        return team;
    }

    /** The safe box: its balance moves to and from the wallet (its records as the wallet sees them); taking out needs its password. */
    static void registerSafeBox(ApiServer s) {
        route(s, "/platform-ns/v1.0/member/box-isopen", (b, a) -> ApiServer.ok(a.containsKey("boxPwd")));
        route(s, "/platform-ns/v1.0/member/box-setpass", (b, a) -> {
            if (!text(b, "password").matches("\\d{4,6}")) {
                return ApiServer.reply(1, "请输入4-6位数字密码", null);
            }
            a.put("boxPwd", text(b, "password"));
            return ApiServer.reply(0, "保险箱密码设置成功", null);
        });
        route(s, "/platform-ns/v1.0/member/box-account", (b, a) -> ApiServer.ok(box(a, b)));
        route(s, "/platform-ns/v1.0/member/box-add", (b, a) -> {
            BigDecimal amount = BigDecimal.valueOf(b.has("amount") ? b.get("amount").getAsDouble() : 0);
            boolean into = HomeEndpoints.intOf(b, "type", 1) == 1;
            BigDecimal box = new BigDecimal(a.getOrDefault("box", "0").toString());
            if (amount.signum() <= 0) {
                return ApiServer.reply(1, "请输入正确金额", null);
            }
            if (!into && !text(b, "password").equals(a.get("boxPwd"))) {
                return ApiServer.reply(1, "保险箱密码错误", null);
            }
            if (into ? !move(a, amount.negate(), "转入保险箱", "保险箱") : box.compareTo(amount) < 0) {
                return ApiServer.reply(1, into ? "余额不足" : "保险箱余额不足", null);
            }
            if (!into) {
                move(a, amount, "转出保险箱", "保险箱");
            }
            a.put("box", box.add(into ? amount : amount.negate()).setScale(2).toPlainString());
            Map<String, Object> record = new HashMap<>();
            record.put("create_time", now());
            record.put("income", into ? BigDecimal.ZERO : amount);
            record.put("pay", into ? amount : BigDecimal.ZERO);
            list(a, "boxRecords").add(0, record);
            return ApiServer.reply(0, into ? "转入成功" : "转出成功", box(a, new JsonObject()));
        });
    }

    static Map<String, Object> box(Map<String, Object> a, JsonObject b) {
        Map<String, Object> data = new HashMap<>();
        data.put("box_money", new BigDecimal(a.getOrDefault("box", "0").toString()).setScale(2).toPlainString());
        data.put("total_account", Wallet.balance(a).toPlainString());
        data.put("list", HomeEndpoints.page(list(a, "boxRecords"), HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "list").get("list"));
        return data;
    }

    /** Bound cards and withdrawals: the withdraw password is set on first use, then checked. */
    static void registerCards(ApiServer s) {
        route(s, "/platform-ns/v1.0/member/bind-card-list", (b, a) -> {
            Map<String, Object> info = new HashMap<>();
            BigDecimal balance = Wallet.balance(a);
            info.put("total_account", balance);
            info.put("need_beat", 0);
            info.put("can_withdraw_money", balance);
            info.put("usdt_withdraw_exchange_rate", 7.1);
            Map<String, Object> data = new HashMap<>();
            data.put("resultList", list(a, "cards"));
            data.put("specialBankInfoMap", Map.of("USDT", 1));
            data.put("rspWithdrawInfo", info);
            return ApiServer.ok(data);
        });
        route(s, "/platform-ns/v1.0/member/bind-card", (b, a) -> {
            String number = text(b, "bank_account");
            if (text(b, "bank_name").isEmpty() || !number.matches("\\d{12,19}|T\\w{20,}") || text(b, "real_name").isEmpty()) {
                return ApiServer.reply(1, "请填写完整的银行卡信息", null);
            }
            List<Map<String, Object>> cards = list(a, "cards");
            Map<String, Object> card = new HashMap<>();
            card.put("id", String.valueOf(cards.size() + 1));
            card.put("bank_name", text(b, "bank_name"));
            card.put("bank_code", text(b, "bank_code"));
            card.put("bank_account", number);
            card.put("real_name", text(b, "real_name"));
            card.put("dv", cards.isEmpty());
            cards.add(card);
            return ApiServer.reply(0, "绑定成功", null);
        });
        route(s, "/platform-ns/v1.0/member/bind-card-cancel", (b, a) -> {
            list(a, "cards").removeIf(card -> card.get("id").equals(text(b, "id")));
            return ApiServer.reply(0, "删除成功", null);
        });
        route(s, "/platform-ns/v1.0/member/Withdrawalpass", (b, a) -> {
            String password = text(b, "password");
            if (!a.containsKey("withdrawPwd")) {
                if (!password.matches("\\d{4,6}")) {
                    return ApiServer.reply(1, "请输入4-6位数字密码", null);
                }
                a.put("withdrawPwd", password);
                return ApiServer.reply(0, "提现密码设置成功", null);
            }
            return password.equals(a.get("withdrawPwd")) ? ApiServer.reply(0, "密码正确", null) : ApiServer.reply(1, "提现密码错误", null);
        });
        route(s, "/platform-ns/v1.0/member/bank-card-withdraw", (b, a) -> {
            BigDecimal amount = new BigDecimal(HomeEndpoints.intOf(b, "amount", 0));
            if (amount.signum() <= 0 || text(b, "bankAccount").isEmpty()) {
                return ApiServer.reply(1, "请输入提现金额并选择银行卡", null);
            }
            if (!move(a, amount.negate(), "提现", "提现")) {
                return ApiServer.reply(1, "余额不足", null);
            }
            Map<String, Object> record = new HashMap<>();
            record.put("withdraw_time", now());
            record.put("order_no", "W" + System.nanoTime());
            record.put("withdraw_money", amount);
            record.put("bank_name", text(b, "bankName"));
            record.put("remark", "审核中");
            record.put("color", "#FF9800");
            list(a, "withdraws").add(0, record);
            return ApiServer.reply(0, "提现申请已提交", null);
        });
        route(s, "/platform-ns/v1.0/bank-list", (b, a) -> ApiServer.ok(List.of(
                Map.of("name", "中国银行", "code", "BOC", "icon", s.baseUrl() + "img/bank.png"),
                Map.of("name", "工商银行", "code", "ICBC", "icon", s.baseUrl() + "img/bank.png"),
                Map.of("name", "建设银行", "code", "CCB", "icon", s.baseUrl() + "img/bank.png"))));
        s.file("/img/bank.png", HomeEndpoints.png(0xF44336));
        route(s, "/platform-ns/v1.0/member/code-flow-list", (b, a) -> {
            List<Map<String, Object>> flows = new ArrayList<>();
            for (Map<String, Object> record : list(a, "recharges")) {
                if ("充值成功".equals(record.get("remark"))) {
                    flows.add(Map.of("create_time", record.get("recharge_time"), "income", record.get("recharge_money"), "cur", turnover(a)));
                }
            }
            return ApiServer.ok(HomeEndpoints.page(flows, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "list").get("list"));
        });
        route(s, "/platform-ns/v1.0/member/withdraw-log", (b, a) ->
                ApiServer.ok(HomeEndpoints.page(list(a, "withdraws"), HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "data")));
    }

    /** Recharge ways and channels; a recharge stays unpaid until the (absent) gateway settles it. */
    static void registerRecharge(ApiServer s) {
        route(s, "charge-ns/pay/security/typeList", (b, a) -> ApiServer.ok(List.of(
                Map.of("id", 1, "name", "在线支付", "type", 1, "tex1", "单笔充值 10-5000 元", "tex2", "请输入充值金额", "tex3", "支付完成后自动到账"),
                Map.of("id", 2, "name", "代理充值", "type", 2, "tex1", "联系代理充值", "tex2", "代理充值须知：请核对代理账号"),
                Map.of("id", 3, "name", "银行转账", "type", 3),
                Map.of("id", 4, "name", "USDT", "type", 4),
                Map.of("id", 5, "name", "VIP充值", "type", 5))));
        route(s, "charge-ns/pay/security/channelList", (b, a) -> ApiServer.ok(List.of(
                Map.of("id", 11, "name", "支付宝", "inputType", 1, "quickAmount", "100,200,500,1000", "rechargeMin", 10, "rechargeMax", 5000),
                Map.of("id", 12, "name", "微信", "inputType", 0, "quickAmount", "50,100,300", "rechargeMin", 50, "rechargeMax", 300))));
        route(s, "charge-ns/pay/security/recharge", (b, a) -> {
            double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
            if (amount < 10 || amount > 5000) {
                return ApiServer.reply(1, "充值金额须在 10-5000 元之间", null);
            }
            String order = recharge(a, amount, 1);
            s.file("/pay/" + order, ("<html><body><h1>支付网关</h1><p>订单 " + order + " 待支付 " + amount + " 元</p></body></html>").getBytes());
            return ApiServer.ok(s.baseUrl() + "pay/" + order);
        });
        route(s, "/platform-ns/v1.0/member/recharge-log", (b, a) -> {
            int type = HomeEndpoints.intOf(b, "type", 0);
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> record : list(a, "recharges")) {
                if (type == 0 || record.get("type").equals(type)) {
                    matching.add(record);
                }
            }
            return ApiServer.ok(HomeEndpoints.page(matching, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 15), "data"));
        });
        route(s, "/platform-ns/v1.0/banks", (b, a) -> ApiServer.ok(List.of(Map.of("bank_name", "中国银行", "bank_account", "6217000000000000001", "real_name", "平台收款"))));
        route(s, "/platform-ns/v1.0/pay/usdt-list", (b, a) -> ApiServer.ok(List.of(Map.of("name", "USDT-TRC20", "address", "TStandInAddress0000000000000000001", "rate", "1 USDT = 7.10 元"))));
        AccountHandler offline = (b, a) -> {
            double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
            if (amount <= 0) {
                return ApiServer.reply(1, "请输入正确金额", null);
            }
            recharge(a, amount, 2);
            return ApiServer.reply(0, "提交成功，请等待审核", null);
        };
        route(s, "/platform-ns/v1.0/member/bank-card-recharge", offline);
        route(s, "/platform-ns/v1.0/pay/usdt-recharge", offline);
        route(s, "charge-ns/pay/vipPayDeposit", (b, a) -> {
            String order = recharge(a, b.has("amount") ? b.get("amount").getAsDouble() : 0, 1);
            s.file("/vippay/" + order, ("<html><body><h1>VIP充值</h1><p>订单 " + order + " 待支付</p></body></html>").getBytes());
            return ApiServer.ok(s.baseUrl() + "vippay/" + order);
        });
        route(s, "/charge-ns/pay-agent-recharge/security/rechargeAccountPage", (b, a) -> ApiServer.ok(List.of(
                Map.of("nickName", "代理小王", "balanceAmount", 50000, "wechatAccount", "agent_wx", "alipayAccount", "agent@alipay", "qqAccount", "", "imStatus", 1, "custom_url", s.baseUrl() + "customer"))));
    }

    /** The gold market: on sale (0), locked by a buyer (1), paid (2), released (3), cancelled (-1). */
    static void registerGold(ApiServer s, List<Map<String, Object>> orders) {
        route(s, "/gold-market/order/gold-customer", (b, a) -> gold(s.baseUrl() + "customer"));
        route(s, "/gold-market/order/member/bind-card-list", (b, a) -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : list(a, "cards")) {
                cards.add(Map.of("bankName", card.get("bank_name"), "bankAccount", card.get("bank_account"), "realName", card.get("real_name"), "isDv", card.get("dv")));
            }
            return gold(Map.of("resultList", cards, "rspWithdrawInfo", Map.of("total_account", Wallet.balance(a).toPlainString()), "desc", "发布后金币从余额中扣除，买家付款后请及时放币"));
        });
        route(s, "/gold-market/order/gold-withdraw", (b, a) -> {
            int amount = HomeEndpoints.intOf(b, "amount", 0);
            if (amount <= 0 || text(b, "bankAccount").isEmpty()) {
                return ApiServer.reply(1, "请输入出售数量并选择收款卡", null);
            }
            a.putIfAbsent("withdrawPwd", text(b, "password"));
            if (!text(b, "password").equals(a.get("withdrawPwd"))) {
                return ApiServer.reply(1, "提现密码错误", null);
            }
            if (!move(a, new BigDecimal(amount).negate(), "发布出售金币", "金币市场")) {
                return ApiServer.reply(1, "余额不足", null);
            }
            Map<String, Object> order = new HashMap<>();
            order.put("orderId", "G" + (orders.size() + 1));
            order.put("seller", account(a));
            order.put("buyer", "");
            order.put("money", String.valueOf(amount));
            order.put("time", now());
            order.put("status", 0);
            order.put("sellBankName", text(b, "bankName"));
            order.put("sellBankAccount", text(b, "bankAccount"));
            order.put("sellRealName", text(b, "realName"));
            orders.add(order);
            return ApiServer.reply(GOLD_OK, "发布成功", null);
        });
        route(s, "/gold-market/order/gold-list", (b, a) -> {
            int type = HomeEndpoints.intOf(b, "type", 1);
            int min = HomeEndpoints.intOf(b, "minPrice", 0);
            int max = HomeEndpoints.intOf(b, "maxPrice", Integer.MAX_VALUE);
            String me = account(a);
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> order : orders) {
                expire(order, a, s);
                int status = (Integer) order.get("status");
                boolean mine = me.equals(order.get("seller")) || me.equals(order.get("buyer"));
                int money = Integer.parseInt(order.get("money").toString());
                boolean listed = type == 1 ? status == 0 && !mine && money >= min && (max == 0 || money <= max)
                        : type == 2 ? status == 0 && me.equals(order.get("seller"))
                        : type == 3 ? mine && (status == 1 || status == 2) : type == 4 ? mine && status == 3 : mine && status == -1;
                if (listed) {
                    matching.add(order);
                }
            }
            return ApiServer.reply(GOLD_OK, "success", HomeEndpoints.page(matching, HomeEndpoints.intOf(b, "page", 1), HomeEndpoints.intOf(b, "pageSize", 10), "list").get("list"));
        });
        route(s, "/gold-market/order/gold-lock", (b, a) -> {
            Map<String, Object> order = order(orders, b);
            if (order == null || !order.get("status").equals(0)) {
                return ApiServer.reply(1, "该订单已被锁定", null);
            }
            if (account(a).equals(order.get("seller"))) {
                return ApiServer.reply(1, "不能购买自己的订单", null);
            }
            order.put("buyer", account(a));
            order.put("status", 1);
            order.put("lockedAt", System.currentTimeMillis());
            return gold(null);
        });
        route(s, "/gold-market/order/gold-pay-detail", (b, a) -> {
            Map<String, Object> order = order(orders, b);
            return order == null ? ApiServer.reply(1, "订单不存在", null) : gold(order);
        });
        route(s, "/gold-market/order/gold-pay", (b, a) -> {
            Map<String, Object> order = orders.stream().filter(o -> o.get("orderId").equals(text(b, "note"))).findFirst().orElse(null);
            if (order == null || !order.get("status").equals(1) || !account(a).equals(order.get("buyer"))) {
                return ApiServer.reply(1, "订单状态已变更", null);
            }
            order.put("status", 2);
            order.put("buyBankName", text(b, "bankName"));
            order.put("buyBankUsername", text(b, "realName"));
            String number = text(b, "bankAccount");
            order.put("buyBankAccount", number.substring(Math.max(0, number.length() - 4)));
            return gold(null);
        });
        route(s, "/gold-market/order/gold-receipt-detail", (b, a) -> {
            Map<String, Object> order = order(orders, b);
            return order == null || !account(a).equals(order.get("seller")) ? ApiServer.reply(1, "订单不存在", null) : gold(order);
        });
        route(s, "/gold-market/order/gold-receipt", (b, a) -> {
            Map<String, Object> order = order(orders, b);
            if (order == null || !order.get("status").equals(2) || !account(a).equals(order.get("seller"))) {
                return ApiServer.reply(1, "买家尚未付款", null);
            }
            order.put("status", 3);
            Map<String, Object> buyer = byName(s, (String) order.get("buyer"));
            if (buyer != null) {
                move(buyer, new BigDecimal(order.get("money").toString()), "购买金币", "金币市场");
            }
            return gold(null);
        });
    }

    /** An order locked for five minutes without payment is cancelled; its coins go back to the seller. */
    static void expire(Map<String, Object> order, Map<String, Object> caller, ApiServer s) {
        if (order.get("status").equals(1) && System.currentTimeMillis() - (Long) order.get("lockedAt") > 5 * 60 * 1000) {
            order.put("status", -1);
            order.put("auditDesc", "超时未付款，订单已取消");
            Map<String, Object> seller = byName(s, (String) order.get("seller"));
            if (seller != null) {
                move(seller, new BigDecimal(order.get("money").toString()), "出售取消退回", "金币市场");
            }
        }
    }

    /** Marks a recharge order paid (the absent gateway's part) and credits the wallet. */
    public static boolean pay(ApiServer s, String orderNo) {
        for (Object value : ((Map<?, ?>) s.state.get("accounts")).values()) {
            @SuppressWarnings("unchecked") Map<String, Object> account = (Map<String, Object>) value;
            for (Map<String, Object> record : list(account, "recharges")) {
                if (record.get("order_no").equals(orderNo) && "待支付".equals(record.get("remark"))) {
                    record.put("remark", "充值成功");
                    record.put("color", "#4CAF50");
                    return move(account, new BigDecimal(record.get("recharge_money").toString()), "充值", "充值");
                }
            }
        }
        return false;
    }

    static String recharge(Map<String, Object> account, double amount, int type) {
        Map<String, Object> record = new HashMap<>();
        String order = "R" + System.nanoTime();
        record.put("recharge_time", now());
        record.put("order_no", order);
        record.put("recharge_money", amount);
        record.put("remark", type == 1 ? "待支付" : "审核中");
        record.put("color", "#FF9800");
        record.put("type", type);
        list(account, "recharges").add(0, record);
        return order;
    }

    /** Moves the wallet and keeps the change as an account record; false (nothing moved) above the balance. */
    public static boolean move(Map<String, Object> account, BigDecimal amount, String description, String type) {
        if (!Wallet.move(account, amount)) {
            return false;
        }
        Map<String, Object> record = new HashMap<>();
        record.put("create_time", now());
        record.put("des", description);
        record.put("type", type);
        record.put("income", amount.signum() > 0 ? amount : BigDecimal.ZERO);
        record.put("pay", amount.signum() < 0 ? amount.negate() : BigDecimal.ZERO);
        record.put("total", Wallet.balance(account));
        record.put("day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        list(account, "records").add(0, record);
        return true;
    }

    static boolean inRange(Map<String, Object> record, String range) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        return range.isEmpty() || "month".equals(range) || record.get("day").equals("today".equals(range) ? today : yesterday);
    }

    static Map<String, Object> profile(Map<String, Object> a) {
        Map<String, Object> data = new HashMap<>();
        for (String key : new String[]{"id", "phone", "nick_name", "vip", "head_img", "email", "real_name", "qq", "wechat", "birth_day"}) {
            data.put(key, a.get(key));
        }
        data.put("sex", a.containsKey("sex") ? Integer.parseInt(a.get("sex").toString()) : 0);
        data.put("total_account", Wallet.balance(a).toPlainString());
        data.put("account", account(a));
        return data;
    }

    /** The account's name in the market and the agent pages. */
    static String account(Map<String, Object> a) {
        return "u" + a.get("id");
    }

    static Map<String, Object> byName(ApiServer s, String name) {
        for (Object value : ((Map<?, ?>) s.state.get("accounts")).values()) {
            @SuppressWarnings("unchecked") Map<String, Object> account = (Map<String, Object>) value;
            if (account(account).equals(name)) {
                return account;
            }
        }
        return null;
    }

    static Map<String, Object> order(List<Map<String, Object>> orders, JsonObject body) {
        return orders.stream().filter(o -> o.get("orderId").equals(text(body, "orderId"))).findFirst().orElse(null);
    }

    static Map<String, Object> gold(Object data) {
        return ApiServer.reply(GOLD_OK, "success", data);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> account, String name) {
        return (List<Map<String, Object>>) account.computeIfAbsent(name, k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** A path answered for the account whose token the request carries; none: 401. */
    static void route(ApiServer s, String path, AccountHandler handler) {
        s.route(path.startsWith("/") ? path : "/" + path, (body, request) -> {
            Map<String, Object> account = Wallet.account(s, request.token);
            return account == null ? ApiServer.reply(401, "请先登录", null) : handler.handle(body, account);
        });
    }
}
