// Shop server stand-in: the endpoints of J39-J43: check-in, red packets, DM rewards, push, location.
package shopserver;

import static shopserver.HomeApi.copy;
import static shopserver.HomeApi.find;
import static shopserver.HomeApi.items;
import static shopserver.HomeApi.list;
import static shopserver.HomeApi.num;
import static shopserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers that pay rewards into the signed-in account, each through pay, which raises
 * money_count and appends an income bill. A check-in takes its amount from the seed's
 * check_in_money by the run of days in a row, and the last entry is used once the run outgrows the
 * table: a run of 3 with two entries reads index 1. A red packet is taken once per account. A DM
 * advert pays only on an account's first look, and only while sale_number plus the looks already
 * paid stays below all_count.
 */
final class RewardApi {

    private static final int SIGN_PAGE = 10, WELFARE_PAGE = 10;

    private RewardApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-reward.json");
        // A helper-sales member (help_man 1): the DM share entries show only for such accounts.
        for (JsonElement e : s.seed.getAsJsonArray("reward_accounts")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            s.users.put(user.get("user_id").getAsString(), user);
        }
        s.handlers.put("HomeCenter/checkRedMoney", p -> checkRedMoney(s, p));
        s.handlers.put("HomeCenter/getCheckMoney", p -> getCheckMoney(s, p));
        s.handlers.put("HomeCenter/getWelfareMoney", p -> getWelfareMoney(s, p));
        s.handlers.put("HomeCenter/getWelfareList", p -> getWelfareList(s, p));
        s.handlers.put("HomeCenter/getWelfareDetail", p -> getWelfareDetail(s, p));
        s.handlers.put("DiscountsCenter/getDmDetail", p -> getDmDetail(s, p));
        s.handlers.put("PersonalCenter/addHelpShare", p -> addHelpShare(s, p));
    }

    // ---- J39 check-in: the account's "check_ins" ({check_time, money}, newest first) ----

    private static Object checkRedMoney(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> checks = items(user, "check_ins");
        double all = 0;
        for (JsonObject c : checks) {
            all += num(c, "money");
        }
        JsonObject today = new JsonObject();
        JsonObject last = checks.isEmpty() ? null : checks.get(0);
        boolean done = last != null && str(last, "check_time").startsWith(day(0));
        today.addProperty("is_check", done ? 1 : 0);
        today.addProperty("money", done ? str(last, "money") : "");
        JsonObject data = new JsonObject();
        data.add("check_list", HomeApi.array(ShopServer.page(checks, ShopServer.intParam(p, "page", 1), SIGN_PAGE)));
        data.addProperty("all_money", String.format("%.2f", all));
        data.addProperty("total_page", ShopServer.pages(checks.size(), SIGN_PAGE));
        JsonObject reply = new JsonObject();
        reply.add("check_data", data);
        reply.add("today_check", today);
        return reply;
    }

    /** Today's packet: the amount grows with the run of days in a row (seed check_in_money); 4054 when taken. */
    private static Object getCheckMoney(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        if (!user.has("check_ins")) {
            user.add("check_ins", new JsonArray());
        }
        JsonArray checks = user.getAsJsonArray("check_ins");
        JsonObject last = checks.size() == 0 ? null : checks.get(0).getAsJsonObject();
        if (last != null && str(last, "check_time").startsWith(day(0))) {
            throw new ShopServer.Fail(4054);
        }
        int run = last != null && str(last, "check_time").startsWith(day(-1)) ? (int) num(user, "check_run") + 1 : 1;
        JsonArray table = s.seed("check_in_money").getAsJsonArray();
        String money = table.get(Math.min(run, table.size()) - 1).getAsString();
        user.addProperty("check_run", run);
        JsonObject row = new JsonObject();
        row.addProperty("check_time", now());
        row.addProperty("money", money);
        JsonArray newest = new JsonArray();
        newest.add(row);
        newest.addAll(checks);
        user.add("check_ins", newest);
        pay(user, "签到红包", "第" + run + "天签到", money, "5");
        JsonObject data = new JsonObject();
        data.addProperty("check_money", money);
        return data;
    }

    // ---- J40 red packets (seed red_packets; taken ids in the account's red_claimed, as HomeApi reads) ----

    /** is_look 1 takes the packet's money; 0 (closed before the countdown ended) only drops it. */
    private static Object getWelfareMoney(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject red = packet(s, p.get("ad_id"));
        if (!user.has("red_claimed")) {
            user.add("red_claimed", new JsonArray());
        }
        if (user.getAsJsonArray("red_claimed").contains(red.get("ad_id"))) {
            throw new ShopServer.Fail(8076);
        }
        user.getAsJsonArray("red_claimed").add(red.get("ad_id"));
        boolean look = "1".equals(p.get("is_look"));
        String money = look ? str(red, "ad_money") : "0.00";
        if (look) {
            if (!user.has("welfare")) {
                user.add("welfare", new JsonArray());
            }
            JsonObject row = new JsonObject();
            row.add("ad_id", red.get("ad_id"));
            row.addProperty("get_time", now());
            user.getAsJsonArray("welfare").add(row);
            pay(user, "福利红包", str(red, "store_name"), money, "4");
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", money);
        return data;
    }

    /** The packets the user took, newest first, and the welfare center's picture. */
    private static Object getWelfareList(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject taken : items(user, "welfare")) {
            JsonObject red = packet(s, str(taken, "ad_id"));
            JsonObject row = copy(red, "ad_id", "type", "store_name", "push_content");
            row.addProperty("store_photo", str(store(s, str(red, "store_id")), "store_photo"));
            row.add("get_time", taken.get("get_time"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JsonObject data = new JsonObject();
        data.add("welfare_list", HomeApi.array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), WELFARE_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), WELFARE_PAGE));
        data.add("message_pic", s.seed("welfare_ad"));
        return data;
    }

    /** One packet with its store, pushed goods and the store's coupons; is_get_ad 1 once taken. */
    private static Object getWelfareDetail(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject info = packet(s, p.get("ad_id")).deepCopy();
        info.add("ad_picture", info.get("title_picture"));
        JsonObject store = store(s, str(info, "store_id"));
        info.addProperty("store_photo", str(store, "store_photo"));
        info.addProperty("store_address", str(store, "store_address"));
        if (store.size() == 0) {
            info.addProperty("store_id", "");
        }
        JsonObject goods = find(list(s, "goods"), "goods_id", str(info, "push_goods"));
        if (goods != null) {
            JsonObject row = copy(goods, "goods_id", "gname", "current_price", "original_price", "offset_price");
            row.addProperty("title_picture", str(goods, "title_picture"));
            row.addProperty("goods_number", "1");
            info.add("goods", row);
            info.add("goods_id", goods.get("goods_id"));
            info.add("gname", goods.get("gname"));
        }
        JsonArray coupons = new JsonArray();
        for (JsonObject c : HomeApi.activeCoupons(s, str(info, "store_id"))) {
            JsonObject row = new JsonObject();
            row.add("coup_id", c.get("coupon_id"));
            row.add("coupons_name", c.get("coupons_name"));
            row.add("coupons_money", c.get("money"));
            row.add("order_up", c.get("full_money"));
            row.add("start_time", c.get("start_time"));
            row.add("end_time", c.get("expiry_time"));
            row.addProperty("on_off_line", str(c, "is_online"));
            row.add("store_id", c.get("store_id"));
            row.addProperty("type", 0);
            coupons.add(row);
        }
        info.add("coupons", coupons);
        boolean taken = user.has("red_claimed") && user.getAsJsonArray("red_claimed").contains(info.get("ad_id"));
        info.addProperty("is_get_ad", taken ? "1" : "0");
        JsonObject data = new JsonObject();
        data.add("message_info", info);
        return data;
    }

    // ---- J40 DM adverts (seed dm_ads): the first look at one with packets left pays ad_money ----

    private static Object getDmDetail(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject dm = find(list(s, "dm_ads"), "dm_id", p.get("dm_id") == null ? "" : p.get("dm_id"));
        if (dm == null) {
            throw new ShopServer.Fail(4049);
        }
        if (!s.state.has("dm_looks")) {
            s.state.add("dm_looks", new JsonObject());
        }
        JsonObject looks = s.state.getAsJsonObject("dm_looks");
        JsonElement id = dm.get("dm_id");
        int paid = looks.has(id.getAsString()) ? looks.get(id.getAsString()).getAsInt() : 0;
        if (!user.has("dm_seen")) {
            user.add("dm_seen", new JsonArray());
        }
        boolean reward = !user.getAsJsonArray("dm_seen").contains(id)
                && num(dm, "sale_number") + paid < num(dm, "all_count");
        if (reward) {
            user.getAsJsonArray("dm_seen").add(id);
            looks.addProperty(id.getAsString(), paid + 1);
            pay(user, "广告红包", str(dm, "dm_name"), str(dm, "ad_money"), "4");
        }
        JsonObject store = store(s, str(dm, "store_id"));
        JsonObject info = copy(dm, "dm_id", "store_id", "dm_name");
        info.add("dm_picture", dm.get("title_picture"));
        info.add("dm_money", dm.get("ad_money"));
        info.addProperty("view_money", num(dm, "ad_money"));
        info.addProperty("share_money", 0);
        info.add("store_name", store.get("store_name"));
        info.add("store_photo", store.get("store_photo"));
        info.add("store_address", store.get("store_address"));
        info.add("adv_rule", s.seed("dm_rule"));
        info.addProperty("check_status", reward ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("dm_info", info);
        data.addProperty("help_man", str(user, "help_man"));
        return data;
    }

    // ---- J43 a shared product goes into the account's "shares" {goods_id, share_time}, which PC/shareList lists ----

    private static Object addHelpShare(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject goods = find(list(s, "goods"), "goods_id", p.get("goods_id") == null ? "" : p.get("goods_id"));
        if (goods == null) {
            throw new ShopServer.Fail(3083);
        }
        if (!user.has("shares")) {
            user.add("shares", new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.add("goods_id", goods.get("goods_id"));
        row.addProperty("share_time", now());
        user.getAsJsonArray("shares").add(row);
        return new JsonObject();
    }

    // ---- helpers ----

    private static JsonObject packet(ShopServer s, String adId) throws ShopServer.Fail {
        JsonObject red = find(list(s, "red_packets"), "ad_id", adId == null ? "" : adId);
        if (red == null) {
            throw new ShopServer.Fail(8063);
        }
        return red;
    }

    /** The seed store, or an empty object. */
    private static JsonObject store(ShopServer s, String storeId) {
        JsonObject st = find(list(s, "stores"), "store_id", storeId);
        return st == null ? new JsonObject() : st;
    }

    /** Money into the balance, with its bill (type 1, income). */
    private static void pay(JsonObject user, String title, String content, String money, String dealType) {
        user.addProperty("money_count", num(user, "money_count") + Double.parseDouble(money));
        if (!user.has("bills")) {
            user.add("bills", new JsonArray());
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("title", title);
        bill.addProperty("content", content);
        bill.addProperty("deal_money", money);
        bill.addProperty("deal_time", now());
        bill.addProperty("deal_type", dealType);
        bill.add("type", new JsonPrimitive(1));
        user.getAsJsonArray("bills").add(bill);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** yyyy-MM-dd of today plus offset days. */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
