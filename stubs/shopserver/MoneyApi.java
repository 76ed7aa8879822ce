// Shop server stand-in: the endpoints of J28-J31: wallet, withdrawal, bank cards, bills, vouchers and income.
// Account keys kept here: "cards" (bound bank cards), "outcash" (withdrawals), "scores" (voucher records,
// type "1" gained / "2" spent), "earns" (income records by type 1 red packet, 2 ad, 3 promotion, 4 helper sale).
// Seed-money.json adds two helper accounts (help_man 1; 7002 not yet real-name checked) with their history,
// whose times are given in days before today.
package shopserver;

import static shopserver.HomeApi.items;
import static shopserver.HomeApi.num;
import static shopserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MoneyApi {

    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MoneyApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-money.json");
        for (JsonElement e : s.seed("money_accounts").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            for (String key : new String[]{"bills", "scores", "earns"}) {
                for (JsonObject row : items(user, key)) {
                    String time = LocalDate.now().minusDays((long) num(row, "days_ago")) + " " + str(row, "time");
                    row.addProperty("scores".equals(key) ? "rebate_time" : "deal_time", time);
                    row.remove("days_ago");
                    row.remove("time");
                }
            }
            user.addProperty("day_earn", sum(earns(user, 1, 0, 0), "deal_money"));
            user.addProperty("all_earn", sum(earns(user, 2, 0, 0), "deal_money"));
            s.users.put(str(user, "user_id"), user);
        }
        s.handlers.put("PersonalCenter/userAccount", p -> account(s, p));
        s.handlers.put("PersonalCenter/outCashCenter", p -> outCashCenter(s, p));
        s.handlers.put("PersonalCenter/checkPayPwd", p -> checkPayPwd(s.user(p), p.get("pay_pwd")));
        s.handlers.put("PersonalCenter/userOutCash", p -> outCash(s, p));
        s.handlers.put("PersonalCenter/outCashDetail", p -> outCashDetail(s, p));
        s.handlers.put("PersonalCenter/outCashRecord", p -> outCashRecord(s, p));
        s.handlers.put("PersonalCenter/checkBankcard", p -> {
            s.user(p);
            return identify(s, p.get("bank_number"));
        });
        s.handlers.put("UserBasic/getCooperativeBank", p -> {
            JsonArray banks = new JsonArray();
            for (JsonObject bank : HomeApi.list(s, "money_banks")) {
                banks.add(HomeApi.copy(bank, "bank_name"));
            }
            JsonObject data = new JsonObject();
            data.add("bank", banks);
            return data;
        });
        s.handlers.put("PersonalCenter/addBankCard", p -> addBankCard(s, p));
        s.handlers.put("PersonalCenter/UserBills", p -> bills(s, p));
        s.handlers.put("PersonalCenter/userScores", p -> scores(s, p));
        s.handlers.put("PersonalCenter/userEarnList", p -> earnList(s, p));
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Appends a bill to the account: every movement of money leaves one (type 1 income, 2 expense). */
    static void addBill(JsonObject user, String title, String content, double amount, String dealType, int type) {
        JsonObject bill = new JsonObject();
        bill.addProperty("title", title);
        bill.addProperty("content", content);
        bill.addProperty("deal_money", money(amount));
        bill.addProperty("deal_time", now());
        bill.addProperty("deal_type", dealType);
        bill.addProperty("type", type);
        array(user, "bills").add(bill);
    }

    /** Appends a voucher record: every change of the voucher balance (user_score) leaves one (type "1" gained, "2" spent). */
    static void addScore(JsonObject user, String name, double amount, String type) {
        JsonObject record = new JsonObject();
        record.addProperty("rebate_name", name);
        record.addProperty("rebate_score", money(amount));
        record.addProperty("rebate_time", now());
        record.addProperty("type", type);
        array(user, "scores").add(record);
    }

    private static JsonArray array(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static Object account(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject data = new JsonObject();
        data.addProperty("money_count", money(num(user, "money_count")));
        data.addProperty("money_use", money(num(user, "money_count")));
        data.addProperty("set_pass", str(user, "pay_pwd").isEmpty() ? 0 : 1);
        return data;
    }

    private static Object outCashCenter(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject data = new JsonObject();
        data.addProperty("out_cash_below", str(s.seed.getAsJsonObject("money_outcash"), "out_cash_below"));
        data.addProperty("money_use", money(num(user, "money_count")));
        data.addProperty("set_pass", str(user, "pay_pwd").isEmpty() ? 0 : 1);
        data.addProperty("user_name", str(user, "user_name"));
        JsonArray cards = new JsonArray();
        for (JsonObject card : items(user, "cards")) {
            cards.add(HomeApi.copy(card, "card_id", "bank_name", "bank_number", "bank_type"));
        }
        data.add("bank_list", cards);
        return data;
    }

    /** PC/checkPayPwd, at payment and withdrawal: 3060 when none is set, 3057 when none is given, 3059 when wrong. */
    static Object checkPayPwd(JsonObject user, String payPwd) throws ShopServer.Fail {
        if (str(user, "pay_pwd").isEmpty()) {
            throw new ShopServer.Fail(3060);
        }
        if (payPwd == null || payPwd.isEmpty()) {
            throw new ShopServer.Fail(3057);
        }
        if (!payPwd.equals(str(user, "pay_pwd"))) {
            throw new ShopServer.Fail(3059);
        }
        return new JsonObject();
    }

    private static Object outCash(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        if (num(user, "is_auth") != 1) {
            throw new ShopServer.Fail(3073);
        }
        JsonObject card = HomeApi.find(items(user, "cards"), "card_id", String.valueOf(p.get("card_id")));
        if (card == null) {
            throw new ShopServer.Fail(3028);
        }
        double amount = HomeApi.dbl(p.get("outcash_money") == null ? "" : p.get("outcash_money"));
        if (Double.isNaN(amount) || amount <= 0) {
            throw new ShopServer.Fail(3045);
        }
        checkPayPwd(user, p.get("pay_password"));
        JsonObject rule = s.seed.getAsJsonObject("money_outcash");
        if (amount < num(rule, "out_cash_below")) {
            throw new ShopServer.Fail(3056);
        }
        double balance = num(user, "money_count");
        if (amount > balance) {
            throw new ShopServer.Fail(3046);
        }
        user.addProperty("money_count", Double.parseDouble(money(balance - amount)));
        JsonArray outcash = array(user, "outcash");
        JsonObject out = HomeApi.copy(card, "card_id", "bank_name", "bank_number");
        out.addProperty("out_id", str(user, "user_id") + "-" + (outcash.size() + 1));
        out.addProperty("outcash_money", money(amount));
        out.addProperty("outcash_charge", str(rule, "outcash_charge"));
        out.addProperty("outcash_time", now());
        out.addProperty("status", "0");
        outcash.add(out);
        String number = str(card, "bank_number");
        addBill(user, "提现", str(card, "bank_name") + "(" + number.substring(Math.max(0, number.length() - 4)) + ")",
                amount, "3", 2);
        JsonObject data = new JsonObject();
        data.add("out_id", out.get("out_id"));
        return data;
    }

    private static Object outCashDetail(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject out = HomeApi.find(items(s.user(p), "outcash"), "out_id", String.valueOf(p.get("out_id")));
        if (out == null) {
            throw new ShopServer.Fail(1003);
        }
        JsonObject info = HomeApi.copy(out, "outcash_time", "status");
        info.addProperty("bank_operate_time", str(out, "outcash_time"));
        info.addProperty("bank_complete_time", str(out, "complete_time"));
        JsonObject data = new JsonObject();
        data.add("out_info", info);
        return data;
    }

    private static Object outCashRecord(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        List<JsonObject> all = items(s.user(p), "outcash");
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "outcash_time")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject out : ShopServer.page(all, ShopServer.intParam(p, "page", 1), PAGE)) {
            JsonObject row = HomeApi.copy(out, "out_id", "bank_name", "bank_number", "status", "outcash_money", "outcash_charge");
            String time = str(out, "outcash_time");
            row.addProperty("outcash_time_year", time.substring(0, 4));
            row.addProperty("outcash_time_day", time.substring(5, 16));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("out_list", rows);
        data.addProperty("total_page", ShopServer.pages(all.size(), PAGE));
        return data;
    }

    /** The card's bank and kind from its first digits; 3030 without a number, 3070 for a bank not served. */
    private static JsonObject identify(ShopServer s, String number) throws ShopServer.Fail {
        if (number == null || number.isEmpty()) {
            throw new ShopServer.Fail(3030);
        }
        for (JsonObject bank : HomeApi.list(s, "money_banks")) {
            for (JsonElement bin : bank.getAsJsonArray("bins")) {
                if (number.startsWith(bin.getAsString())) {
                    JsonObject card = HomeApi.copy(bank, "bank_name", "bank_type");
                    card.addProperty("bank_number", number);
                    return card;
                }
            }
        }
        throw new ShopServer.Fail(3070);
    }

    /** Binds the card once the SMS code sent to the card's phone is right; 8085 when it is bound already. */
    private static Object addBankCard(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject card = identify(s, p.get("bank_number"));
        if (HomeApi.find(items(user, "cards"), "bank_number", card.get("bank_number").getAsString()) != null) {
            throw new ShopServer.Fail(8085);
        }
        UserApi.checkCode(s, p.get("bank_phone"), p.get("code"));
        JsonArray cards = array(user, "cards");
        int id = 0;
        for (JsonObject c : items(user, "cards")) {
            id = Math.max(id, (int) num(c, "card_id"));
        }
        card.addProperty("card_id", String.valueOf(id + 1));
        card.addProperty("bank_phone", p.get("bank_phone"));
        cards.add(card);
        JsonObject data = new JsonObject();
        data.add("card_id", card.get("card_id"));
        return data;
    }

    /** The bills between start_time and end_time (days, both included; empty means open), newest first. */
    private static Object bills(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String start = p.get("start_time") == null ? "" : p.get("start_time");
        String end = p.get("end_time") == null ? "" : p.get("end_time");
        List<JsonObject> in = new ArrayList<>();
        double moneyIn = 0, moneyOut = 0;
        for (JsonObject bill : items(s.user(p), "bills")) {
            String day = str(bill, "deal_time").length() < 10 ? "" : str(bill, "deal_time").substring(0, 10);
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                in.add(bill);
                if (num(bill, "type") == 1) {
                    moneyIn += num(bill, "deal_money");
                } else {
                    moneyOut += num(bill, "deal_money");
                }
            }
        }
        in.sort(Comparator.comparing((JsonObject b) -> str(b, "deal_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("bill_list", HomeApi.array(ShopServer.page(in, ShopServer.intParam(p, "page", 1), PAGE)));
        data.addProperty("total_page", ShopServer.pages(in.size(), PAGE));
        data.addProperty("money_in", money(moneyIn));
        data.addProperty("money_out", money(moneyOut));
        return data;
    }

    /** Voucher records of one kind (type 1 gained, 2 spent), with the balance and both totals. */
    private static Object scores(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String type = String.valueOf(ShopServer.intParam(p, "type", 1));
        List<JsonObject> records = new ArrayList<>();
        double in = 0, out = 0;
        for (JsonObject record : items(user, "scores")) {
            if ("1".equals(str(record, "type"))) {
                in += num(record, "rebate_score");
            } else {
                out += num(record, "rebate_score");
            }
            if (type.equals(str(record, "type"))) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((JsonObject r) -> str(r, "rebate_time")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("all_score", money(num(user, "user_score")));
        data.addProperty("in_score", money(in));
        data.addProperty("out_score", money(out));
        data.addProperty("level", str(user, "level"));
        data.add("record_list", HomeApi.array(ShopServer.page(records, ShopServer.intParam(p, "page", 1), PAGE)));
        data.addProperty("total_page", ShopServer.pages(records.size(), PAGE));
        return data;
    }

    /**
     * Income records: type 1 today's, 2 all, narrowed by condition (1 a week, 2 a month, 3 half a year,
     * 4 a year); category 0 every kind, otherwise that kind. earn_money is their sum.
     */
    private static List<JsonObject> earns(JsonObject user, int type, int category, int condition) {
        String from = type == 1 ? LocalDate.now().toString() : "";
        if (type != 1 && condition >= 1 && condition <= 4) {
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime since = condition == 1 ? now.minusWeeks(1) : condition == 2 ? now.minusMonths(1)
                    : condition == 3 ? now.minusMonths(6) : now.minusYears(1);
            from = since.format(TIME);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject earn : items(user, "earns")) {
            if (str(earn, "deal_time").compareTo(from) >= 0
                    && (category == 0 || String.valueOf(category).equals(str(earn, "type")))) {
                out.add(earn);
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> str(e, "deal_time")).reversed());
        return out;
    }

    private static double sum(List<JsonObject> rows, String key) {
        double total = 0;
        for (JsonObject row : rows) {
            total += num(row, key);
        }
        return total;
    }

    private static Object earnList(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        List<JsonObject> rows = earns(s.user(p), ShopServer.intParam(p, "type", 1),
                ShopServer.intParam(p, "category", 0), ShopServer.intParam(p, "condition", 0));
        JsonObject data = new JsonObject();
        data.add("earn_list", HomeApi.array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), PAGE));
        data.addProperty("earn_money", money(sum(rows, "deal_money")));
        return data;
    }
}
