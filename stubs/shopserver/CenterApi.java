// Shop server stand-in: the endpoints of J32-J38: scan to pay, scan-pay records, coupons, history, messages, helper sales, team.
package shopserver;

import static shopserver.HomeApi.array;
import static shopserver.HomeApi.copy;
import static shopserver.HomeApi.dbl;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keys it keeps in the accounts: "instores" (scan-pay records), "used" on the entries of "coupons",
 * "views" entries {id, goods_id, view_time}, "messages" entries {msg_id, type 1 order / 2 system,
 * msg_title, content, push_time, order_id}, "inviter_id" (who invited the account), and for helpers
 * "help_orders", "help_earns", "shares" {goods_id, share_time} and "invited_stores".
 */
final class CenterApi {

    private static final int PAGE = 10;
    private static final String[] EARN_KEYS = {"target_reward", "promotion_reward", "culture_reward", "leader_reward", "moth_reward"};

    private CenterApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-center.json");
        for (JsonElement e : s.seed.getAsJsonArray("center_accounts")) {
            JsonObject user = (JsonObject) dated(e.deepCopy());
            s.users.put(str(user, "user_id"), user);
        }
        JsonObject account = s.users.get("1001");
        if (account != null) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) dated(s.seed("seed_account_extra"))).entrySet()) {
                if (!account.has(e.getKey())) {
                    account.add(e.getKey(), new JsonArray());
                }
                account.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
        s.handlers.put("HomeCenter/getCodeStore", p -> codeStore(s, p));
        s.handlers.put("V171218/getCodeInfo", p -> codeInfo(s, p));
        s.handlers.put("V171218/SweepCode", p -> sweepCode(s, p));
        // Scan-pay records answer the pay-finish screen; every other order goes to the orders' own handler.
        final ShopServer.Handler orderMoney = s.handlers.get("AccountPay/getOrderMoney");
        s.handlers.put("AccountPay/getOrderMoney", p -> {
            JsonObject user = s.userOrNull(p);
            if (user != null && find(items(user, "instores"), "instore_id", String.valueOf(p.get("order_id"))) != null) {
                JsonObject data = new JsonObject();
                data.add("red_list", new JsonArray()); // a scan payment brings no red packets
                return data;
            }
            if (orderMoney == null) {
                throw new ShopServer.Fail(1003);
            }
            return orderMoney.handle(p);
        });
        // Collecting belongs to the collect endpoints (J10); this answers only while they are missing.
        s.handlers.putIfAbsent("PersonalCenter/collectGoods", p -> collect(s, p));
        s.handlers.put("PersonalCenter/orderCenter", p -> orderCenter(s, p));
        s.handlers.put("PersonalCenter/instoreDetail", p -> instoreDetail(s, p));
        s.handlers.put("PersonalCenter/appraiseStore", p -> appraiseStore(s, p));
        s.handlers.put("PersonalCenter/userCoupons", p -> userCoupons(s, p));
        s.handlers.put("PersonalCenter/couponInfo", p -> couponInfo(s, p));
        s.handlers.put("PersonalCenter/userView", p -> userView(s, p));
        s.handlers.put("PersonalCenter/deleteView", p -> deleteView(s, p));
        s.handlers.put("PersonalCenter/userMessage", p -> userMessage(s, p));
        s.handlers.put("ShopCenter/getMessageInfo", p -> messageInfo(s, p));
        s.handlers.put("V180124/myHelpList", p -> myHelpList(s, p));
        s.handlers.put("PersonalCenter/helpOrders", p -> helpOrders(s, p));
        s.handlers.put("V180124/myHelpEarns", p -> myHelpEarns(s, p));
        s.handlers.put("V180124/helpEarnsDetail", p -> helpEarnsDetail(s, p));
        s.handlers.put("V180124/helpEarnsInstruct", p -> s.seed("help_instruct"));
        s.handlers.put("PersonalCenter/shareList", p -> shareList(s, p));
        s.handlers.put("PersonalCenter/userFriends", p -> userFriends(s, p));
        s.handlers.put("V171218/MyStore", p -> myStore(s, p));
        s.handlers.put("PersonalCenter/inviteIntro", p -> inviteIntro(s, p));
    }

    // ---- J32 scan to pay ----

    /** A store's pay code: the store, the payer's balance and pay-password state; a cashier code also its amount. */
    private static Object codeStore(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject code = payCode(s, p.get("sweep_str"));
        JsonObject store = store(s, str(code, "store_id"));
        JsonObject data = copy(store, "store_id", "store_name", "store_photo");
        data.addProperty("sweep_type", (int) num(code, "sweep_type"));
        data.addProperty("sweep_str", str(code, "sweep_str"));
        data.addProperty("money_count", money(num(user, "money_count")));
        data.addProperty("set_pass", str(user, "pay_pwd").isEmpty() ? 2 : 1);
        if (num(code, "sweep_type") == 2) {
            JsonObject info = payInfo(s, user, store, num(code, "sweep_money"));
            data.add("sweep_money", info.get("pay_price"));
            for (String key : new String[]{"coup_id", "coupons_money", "voucher_money", "voucher_order_id", "offset_score"}) {
                data.add(key, info.get(key));
            }
        }
        return data;
    }

    /** A code of the seed; a cashier code is good for one payment only. */
    private static JsonObject payCode(ShopServer s, String text) throws ShopServer.Fail {
        JsonObject code = find(list(s, "pay_codes"), "sweep_str", text == null ? "" : text);
        if (code == null) {
            throw new ShopServer.Fail(8093);
        }
        if (num(code, "sweep_type") == 2 && s.state.has("paid_codes")
                && s.state.getAsJsonArray("paid_codes").contains(new JsonPrimitive(text))) {
            throw new ShopServer.Fail(8094);
        }
        return code;
    }

    /** The amount the customer entered, with what the best coupon and the vouchers take off it. */
    private static Object codeInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        double amount = amount(p.get("pay_money"));
        JsonObject data = new JsonObject();
        data.add("pay_info", payInfo(s, user, store(s, p.get("store_id")), amount));
        return data;
    }

    private static JsonObject payInfo(ShopServer s, JsonObject user, JsonObject store, double amount) {
        JsonObject coupon = bestCoupon(s, user, str(store, "store_id"), amount);
        double off = coupon == null ? 0 : num(term(s, coupon, "money"), "money");
        JsonObject info = new JsonObject();
        info.addProperty("pay_price", money(amount));
        info.addProperty("coup_id", coupon == null ? "" : str(coupon, "coupon_id"));
        info.addProperty("coupons_money", money(off));
        // cash vouchers bought for the store (J27) are not offered at the till
        info.addProperty("voucher_money", "0.00");
        info.addProperty("voucher_order_id", "");
        info.addProperty("offset_score", money(offsetLimit(user, store, amount - off)));
        return info;
    }

    /** The voucher score that may pay part of an amount: the store's rate of it, at most the user's score. */
    private static double offsetLimit(JsonObject user, JsonObject store, double amount) {
        return Math.floor(Math.min(num(user, "user_score"), amount * num(store, "rates_offset")) * 100) / 100;
    }

    /** The user's unused coupon for this store, usable in the shop, that takes off the most from this amount. */
    private static JsonObject bestCoupon(ShopServer s, JsonObject user, String storeId, double amount) {
        JsonObject best = null;
        for (JsonObject c : items(user, "coupons")) {
            if (usable(s, c) && storeId.equals(str(term(s, c, "store_id"), "store_id"))
                    && num(term(s, c, "is_online"), "is_online") != 1 && num(term(s, c, "full_money"), "full_money") <= amount
                    && (best == null || num(term(s, c, "money"), "money") > num(term(s, best, "money"), "money"))) {
                best = c;
            }
        }
        return best;
    }

    /** Pays by balance: checks the pay password and the amounts, takes the money, keeps the record, a bill and voucher records. */
    private static Object sweepCode(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject store = store(s, p.get("store_id"));
        String pwd = p.get("pay_password") == null ? "" : p.get("pay_password");
        if (str(user, "pay_pwd").isEmpty()) {
            throw new ShopServer.Fail(3060);
        }
        if (pwd.isEmpty()) {
            throw new ShopServer.Fail(3057);
        }
        if (!pwd.equals(str(user, "pay_pwd"))) {
            throw new ShopServer.Fail(3059);
        }
        JsonObject code = payCode(s, p.get("sweep_str"));
        double amount = amount(p.get("pay_money"));
        if (!str(code, "store_id").equals(str(store, "store_id"))
                || (num(code, "sweep_type") == 2 && Math.abs(amount - num(code, "sweep_money")) > 0.001)) {
            throw new ShopServer.Fail(8095);
        }
        JsonObject coupon = null;
        String coupId = p.get("coup_id") == null ? "" : p.get("coup_id");
        if (!coupId.isEmpty()) {
            coupon = find(items(user, "coupons"), "coupon_id", coupId);
            if (coupon == null || !usable(s, coupon) || !str(store, "store_id").equals(str(term(s, coupon, "store_id"), "store_id"))
                    || num(term(s, coupon, "full_money"), "full_money") > amount) {
                throw new ShopServer.Fail(4047);
            }
        }
        double couponMoney = coupon == null ? 0 : num(term(s, coupon, "money"), "money");
        double offset = dbl(p.get("offset_score"));
        if (!(offset > 0)) {
            offset = 0;
        }
        if (offset > offsetLimit(user, store, amount - couponMoney) + 0.001) {
            throw new ShopServer.Fail(8057);
        }
        double pay = Math.round((amount - couponMoney - offset) * 100) / 100.0;
        if (num(user, "money_count") < pay) {
            throw new ShopServer.Fail(4032);
        }
        user.addProperty("money_count", Math.round((num(user, "money_count") - pay) * 100) / 100.0);
        double give = "1".equals(str(store, "back_score")) ? Math.floor(pay * num(store, "rates_offset") * 100) / 100 : 0;
        user.addProperty("user_score", Math.round((num(user, "user_score") - offset + give) * 100) / 100.0);
        if (offset > 0) {
            MoneyApi.addScore(user, "扫码付款抵扣", offset, "2");
        }
        if (give > 0) {
            MoneyApi.addScore(user, "消费赠送代金券", give, "1");
        }
        if (coupon != null) {
            coupon.addProperty("used", 1);
        }
        if (num(code, "sweep_type") == 2) {
            if (!s.state.has("paid_codes")) {
                s.state.add("paid_codes", new JsonArray());
            }
            s.state.getAsJsonArray("paid_codes").add(str(code, "sweep_str"));
        }
        String now = now();
        int seq = s.state.has("instore_seq") ? s.state.get("instore_seq").getAsInt() + 1 : 5001;
        s.state.addProperty("instore_seq", seq);
        JsonObject record = new JsonObject();
        record.addProperty("instore_id", String.valueOf(seq));
        record.addProperty("deal_order", "SM" + now.replaceAll("\\D", "") + seq);
        record.add("store_id", store.get("store_id"));
        record.addProperty("all_money", money(amount));
        record.addProperty("money_coupons", money(couponMoney));
        record.addProperty("money_voucher", "0.00");
        record.addProperty("money_offset_score", money(offset));
        record.addProperty("pay_money", money(pay));
        record.addProperty("score_give", money(give));
        record.addProperty("pay_time", now);
        record.addProperty("is_praise", "0");
        add(user, "instores", record);
        JsonObject bill = new JsonObject();
        bill.addProperty("title", "扫码付款");
        bill.addProperty("content", str(store, "store_name"));
        bill.addProperty("deal_money", money(pay));
        bill.addProperty("deal_time", now);
        bill.addProperty("deal_type", "7");
        bill.addProperty("type", 2);
        add(user, "bills", bill);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", String.valueOf(seq));
        return data;
    }

    private static double amount(String text) throws ShopServer.Fail {
        double amount = dbl(text);
        if (Double.isNaN(amount) || amount <= 0) {
            throw new ShopServer.Fail(4035);
        }
        return Math.round(amount * 100) / 100.0;
    }

    // ---- J33 scan-pay records ----

    private static Object orderCenter(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : newestFirst(items(user, "instores"), "pay_time")) {
            rows.add(instoreRow(s, user, record));
        }
        return pageOf("instore_list", rows, p);
    }

    /** A record in the shape of CodePayBean, with the store and the payer filled in. */
    private static JsonObject instoreRow(ShopServer s, JsonObject user, JsonObject record) {
        JsonObject row = record.deepCopy();
        row.remove("praise");
        JsonObject store = find(list(s, "stores"), "store_id", str(record, "store_id"));
        row.addProperty("store_name", store == null ? "" : str(store, "store_name"));
        row.addProperty("store_photo", store == null ? "" : str(store, "store_photo"));
        row.addProperty("order_id", str(record, "deal_order"));
        row.add("phone", user.get("phone"));
        return row;
    }

    private static Object instoreDetail(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject data = new JsonObject();
        data.add("instore_detail", instoreRow(s, user, instore(user, p.get("instore_id"))));
        return data;
    }

    private static JsonObject instore(JsonObject user, String id) throws ShopServer.Fail {
        JsonObject record = find(items(user, "instores"), "instore_id", id == null ? "" : id);
        if (record == null) {
            throw new ShopServer.Fail(3065);
        }
        return record;
    }

    /**
     * Reviews a paid store visit once, kept with the visit and in the state's "store_praise" (the store's reviews,
     * GoodsApi); answers the store (with the collect state) and the visits still to review.
     */
    private static Object appraiseStore(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject record = instore(user, p.get("instore_id"));
        int level = ShopServer.intParam(p, "praise_level", 0);
        if (level < 1 || level > 5) {
            throw new ShopServer.Fail(3074);
        }
        if ("1".equals(str(record, "is_praise")) || p.get("praise_content") == null || p.get("praise_content").trim().isEmpty()) {
            throw new ShopServer.Fail(3064);
        }
        JsonObject praise = copy(user, "user_id", "nick_name", "photo");
        praise.add("store_id", record.get("store_id"));
        praise.addProperty("praise_level", level);
        praise.addProperty("praise_content", p.get("praise_content"));
        praise.add("praise_picture", GoodsApi.pictures(p.get("praise_picture") == null ? "" : p.get("praise_picture")));
        praise.addProperty("reply_content", "");
        praise.addProperty("praise_time", now());
        record.add("praise", praise);
        add(s.state, "store_praise", praise);
        record.addProperty("is_praise", "1");
        JsonObject store = store(s, str(record, "store_id"));
        JsonObject info = copy(store, "store_id", "store_name", "store_photo", "store_address", "level");
        info.addProperty("is_collect", collected(user, "2", str(store, "store_id")) ? 1 : 0);
        JsonArray rest = new JsonArray();
        for (JsonObject other : newestFirst(items(user, "instores"), "pay_time")) {
            if (!"1".equals(str(other, "is_praise"))) {
                rest.add(instoreRow(s, user, other));
            }
        }
        JsonObject data = new JsonObject();
        data.add("store_info", info);
        data.add("instore_list", rest);
        return data;
    }

    /** type 1 goods, 2 store; cate 1 collects, 2 removes. Entries of "collects": {content_id, type, collect_time}. */
    private static Object collect(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String type = String.valueOf(p.get("type")), id = p.get("content_id") == null ? "" : p.get("content_id");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ShopServer.Fail(3014);
        }
        if (find(list(s, "1".equals(type) ? "goods" : "stores"), "1".equals(type) ? "goods_id" : "store_id", id) == null) {
            throw new ShopServer.Fail(4023);
        }
        if ("1".equals(p.get("cate"))) {
            if (!collected(user, type, id)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("content_id", id);
                entry.addProperty("type", Integer.parseInt(type));
                entry.addProperty("collect_time", now());
                add(user, "collects", entry);
            }
        } else if ("2".equals(p.get("cate"))) {
            JsonArray collects = user.getAsJsonArray("collects");
            for (int i = collects == null ? -1 : collects.size() - 1; i >= 0; i--) {
                JsonObject c = collects.get(i).getAsJsonObject();
                if (id.equals(str(c, "content_id")) && type.equals(str(c, "type"))) {
                    collects.remove(i);
                }
            }
        } else {
            throw new ShopServer.Fail(4025);
        }
        return new JsonObject();
    }

    private static boolean collected(JsonObject user, String type, String id) {
        for (JsonObject c : items(user, "collects")) {
            if (id.equals(str(c, "content_id")) && type.equals(str(c, "type"))) {
                return true;
            }
        }
        return false;
    }

    // ---- J34 coupons ----

    /** type 1: coupons still usable; 2: used or expired ones. */
    private static Object userCoupons(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        boolean valid = !"2".equals(p.get("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(items(user, "coupons"), "get_time")) {
            if (usable(s, c) == valid) {
                JsonObject row = couponRow(s, c);
                row.addProperty("type", valid ? 1 : 2);
                rows.add(row);
            }
        }
        return pageOf("coupons_list", rows, p);
    }

    private static boolean usable(ShopServer s, JsonObject claimed) {
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        return num(claimed, "used") != 1 && str(term(s, claimed, "expiry_time"), "expiry_time").compareTo(today) >= 0;
    }

    /** Where a claimed coupon's term is read: the claim itself when it carries it, else the coupon it names. */
    private static JsonObject term(ShopServer s, JsonObject claimed, String key) {
        if (claimed.has(key)) {
            return claimed;
        }
        JsonObject coupon = find(list(s, "coupons"), "coupon_id", str(claimed, "coupon_id"));
        return coupon == null ? claimed : coupon;
    }

    private static JsonObject couponRow(ShopServer s, JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("coup_id", str(c, "coupon_id"));
        row.addProperty("coupons_name", str(term(s, c, "coupons_name"), "coupons_name"));
        row.addProperty("coupons_money", str(term(s, c, "money"), "money"));
        row.addProperty("order_up", str(term(s, c, "full_money"), "full_money"));
        row.addProperty("start_time", str(term(s, c, "start_time"), "start_time"));
        row.addProperty("end_time", str(term(s, c, "expiry_time"), "expiry_time"));
        row.addProperty("expiry_time", str(term(s, c, "expiry_time"), "expiry_time"));
        row.addProperty("on_off_line", str(term(s, c, "is_online"), "is_online"));
        JsonObject store = find(list(s, "stores"), "store_id", str(term(s, c, "store_id"), "store_id"));
        row.addProperty("store_id", store == null ? "" : str(store, "store_id"));
        row.addProperty("store_name", store == null ? "" : str(store, "store_name"));
        row.addProperty("store_photo", store == null ? "" : str(store, "store_photo"));
        row.addProperty("store_address", store == null ? "" : str(store, "store_address"));
        return row;
    }

    /** A coupon by id: one the user holds, or one on offer (the coupon tab opens those too). */
    private static Object couponInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        String id = p.get("coup_id") == null ? "" : p.get("coup_id");
        JsonObject user = s.userOrNull(p);
        JsonObject c = user == null ? null : find(items(user, "coupons"), "coupon_id", id);
        if (c == null) {
            c = find(list(s, "coupons"), "coupon_id", id);
        }
        if (c == null) {
            throw new ShopServer.Fail(3069);
        }
        if (!c.has("coupon_id")) {
            c.addProperty("coupon_id", id);
        }
        JsonObject data = new JsonObject();
        data.add("coupon_info", couponRow(s, c));
        return data;
    }

    // ---- J35 browsing history ----

    private static Object userView(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : newestFirst(items(user, "views"), "view_time")) {
            JsonObject g = find(list(s, "goods"), "goods_id", str(v, "goods_id"));
            if (g == null) {
                continue;
            }
            JsonObject row = copy(g, "goods_id", "gname", "title_picture", "current_price");
            row.addProperty("goods_status", (int) num(g, "goods_status"));
            row.addProperty("id", str(v, "id"));
            String time = str(v, "view_time");
            row.addProperty("view_time", time.length() > 10 ? time.substring(0, 10) : time);
            rows.add(row);
        }
        return pageOf("view_list", rows, p);
    }

    /** id: one or more history ids, comma-separated. */
    private static Object deleteView(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<String> ids = Arrays.asList((p.get("id") == null ? "" : p.get("id")).split(","));
        JsonArray views = user.getAsJsonArray("views");
        int removed = 0;
        for (int i = views == null ? -1 : views.size() - 1; i >= 0; i--) {
            if (ids.contains(str(views.get(i).getAsJsonObject(), "id"))) {
                views.remove(i);
                removed++;
            }
        }
        if (removed == 0) {
            throw new ShopServer.Fail(3026);
        }
        return new JsonObject();
    }

    // ---- J36 messages ----

    /** type 1: the account's order messages; 2: its system messages and the platform's notices. */
    private static Object userMessage(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        boolean orders = !"2".equals(p.get("type"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : items(user, "messages")) {
            if ((num(m, "type") == 1) == orders) {
                all.add(m);
            }
        }
        if (!orders) {
            all.addAll(notices(s));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : newestFirst(all, "push_time")) {
            JsonObject row = copy(m, "msg_id", "msg_title", "content", "push_time");
            if (orders) {
                JsonObject order = find(items(user, "orders"), "order_id", str(m, "order_id"));
                row.add("order_id", m.get("order_id"));
                row.addProperty("express_name", order == null || !order.has("express") ? ""
                        : str(order.getAsJsonObject("express"), "express_chinese"));
                row.addProperty("status", order == null ? 0 : (int) num(order, "status"));
                JsonArray goods = new JsonArray();
                for (JsonObject item : order == null ? new ArrayList<JsonObject>() : items(order, "goods")) {
                    JsonObject g = find(list(s, "goods"), "goods_id", str(item, "goods_id"));
                    if (g != null) {
                        goods.add(HomeApi.product(g));
                    }
                }
                row.add("goods_list", goods);
            } else {
                row.addProperty("type", 2);
            }
            rows.add(row);
        }
        return pageOf("message_list", rows, p);
    }

    private static List<JsonObject> notices(ShopServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : dated(s.seed("center_notices")).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static Object messageInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String id = p.get("msg_id") == null ? "" : p.get("msg_id");
        JsonObject m = find(items(user, "messages"), "msg_id", id);
        if (m == null) {
            m = find(notices(s), "msg_id", id);
        }
        if (m == null) {
            throw new ShopServer.Fail(3050);
        }
        JsonObject data = copy(m, "msg_id", "msg_title", "content", "push_time");
        data.addProperty("type", ShopServer.intParam(p, "type", 0));
        return data;
    }

    // ---- J37 helper sales ----

    /**
     * The invited members who bought through the helper in the month day_time ("yyyy-MM"), with their
     * orders and the helper's earnings from them; type sorts by 1 time, 2 orders, 3 earnings, sort 1 down, 2 up.
     */
    private static Object myHelpList(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String month = p.get("day_time") == null ? "" : p.get("day_time");
        List<JsonObject> rows = new ArrayList<>();
        double earnAll = 0;
        for (JsonObject member : members(s, user)) {
            int count = 0;
            double earn = 0;
            for (JsonObject o : items(user, "help_orders")) {
                if (str(o, "buyer_id").equals(str(member, "user_id")) && str(o, "create_time").startsWith(month)) {
                    count++;
                    earn += num(o, "help_man_money");
                }
            }
            if (count > 0) {
                JsonObject row = copy(member, "user_id", "nick_name", "photo", "reg_time");
                row.addProperty("order_number", String.valueOf(count));
                row.addProperty("earn_money", money(earn));
                rows.add(row);
                earnAll += earn;
            }
        }
        sortRows(rows, ShopServer.intParam(p, "type", 1), ShopServer.intParam(p, "sort", 1), "reg_time", "order_number", "earn_money");
        JsonObject data = (JsonObject) pageOf("help_list", rows, p);
        data.addProperty("help_sum", String.valueOf(rows.size()));
        data.addProperty("help_earn_all", money(earnAll));
        data.addProperty("self_level", (int) num(user, "help_man_level"));
        return data;
    }

    /** Accounts whose inviter is this user, newest first. */
    private static List<JsonObject> members(ShopServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : s.users.values()) {
            if (str(other, "inviter_id").equals(str(user, "user_id"))) {
                out.add(other);
            }
        }
        return newestFirst(out, "reg_time");
    }

    private static void sortRows(List<JsonObject> rows, int type, int sort, String... keys) {
        final String key = keys[Math.max(0, Math.min(keys.length, type) - 1)];
        Comparator<JsonObject> by = type == 1 ? Comparator.comparing((JsonObject r) -> str(r, key))
                : Comparator.comparingDouble((JsonObject r) -> num(r, key));
        rows.sort(sort == 2 ? by : by.reversed());
    }

    /** type 1: profit still to come, 2: profit received, 3: returned orders; keywords match order, store or buyer. */
    private static Object helpOrders(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String type = String.valueOf(ShopServer.intParam(p, "type", 1));
        String words = p.get("keywords") == null ? "" : p.get("keywords").trim();
        int[] counts = new int[4];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newestFirst(items(user, "help_orders"), "create_time")) {
            JsonObject buyer = s.users.get(str(o, "buyer_id"));
            JsonObject store = find(list(s, "stores"), "store_id", str(o, "store_id"));
            JsonObject row = copy(o, "order_id", "create_time", "pay_time", "order_pay_count", "order_type", "help_man_money");
            row.addProperty("nick_name", buyer == null ? "" : str(buyer, "nick_name"));
            row.addProperty("store_name", store == null ? "" : str(store, "store_name"));
            row.addProperty("status", (int) num(o, "status"));
            row.addProperty("pay_way", (int) num(o, "pay_way"));
            row.addProperty("type", (int) num(o, "type"));
            if (!words.isEmpty() && !(str(row, "order_id") + str(row, "store_name") + str(row, "nick_name")).contains(words)) {
                continue;
            }
            counts[Math.max(0, Math.min(3, (int) num(o, "type")))]++;
            if ("0".equals(type) || type.equals(str(o, "type"))) {
                rows.add(row);
            }
        }
        JsonObject data = (JsonObject) pageOf("order_list", rows, p);
        data.addProperty("un_count", String.valueOf(counts[1]));
        data.addProperty("complete_count", String.valueOf(counts[2]));
        data.addProperty("back_count", String.valueOf(counts[3]));
        return data;
    }

    /** This month's rewards by kind (0 target, 1 promotion, 2 culture, 3 leader, 4 monthly). */
    private static Object myHelpEarns(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        double[] sums = new double[EARN_KEYS.length];
        for (JsonObject e : items(user, "help_earns")) {
            int type = (int) num(e, "type");
            if (type >= 0 && type < sums.length && str(e, "deal_time").startsWith(month)) {
                sums[type] += num(e, "deal_money");
            }
        }
        JsonObject data = new JsonObject();
        for (int i = 0; i < sums.length; i++) {
            data.addProperty(EARN_KEYS[i], money(sums[i]));
        }
        return data;
    }

    /** All rewards of one kind, newest first, and their total. */
    private static Object helpEarnsDetail(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        int type = ShopServer.intParam(p, "type", -1);
        JsonArray rows = new JsonArray();
        double all = 0;
        for (JsonObject e : newestFirst(items(user, "help_earns"), "deal_time")) {
            if ((int) num(e, "type") == type) {
                rows.add(copy(e, "deal_time", "deal_money", "deal_title"));
                all += num(e, "deal_money");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("earn_all", money(all));
        data.add("earns_detail", rows);
        return data;
    }

    /** The goods the helper has shared, newest first. */
    private static Object shareList(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject share : newestFirst(items(user, "shares"), "share_time")) {
            JsonObject g = find(list(s, "goods"), "goods_id", str(share, "goods_id"));
            if (g != null) {
                rows.add(HomeApi.product(g));
            }
        }
        return pageOf("share_list", rows, p);
    }

    // ---- J38 team ----

    /** The invited members with their orders and spending through the helper; sorted as myHelpList. */
    private static Object userFriends(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String words = p.get("keywords") == null ? "" : p.get("keywords").trim();
        GoodsApi.remember(s, p, "search_members", words);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> rows = new ArrayList<>();
        int all = 0, day = 0;
        for (JsonObject member : members(s, user)) {
            all++;
            if (str(member, "reg_time").startsWith(today)) {
                day++;
            }
            if (!words.isEmpty() && !(str(member, "nick_name") + str(member, "phone")).contains(words)) {
                continue;
            }
            int count = 0;
            double spent = 0;
            for (JsonObject o : items(user, "help_orders")) {
                if (str(o, "buyer_id").equals(str(member, "user_id")) && num(o, "type") != 3) {
                    count++;
                    spent += num(o, "order_pay_count");
                }
            }
            JsonObject row = copy(member, "nick_name", "photo", "reg_time");
            row.addProperty("order_count", String.valueOf(count));
            row.addProperty("money_count", money(spent));
            rows.add(row);
        }
        sortRows(rows, ShopServer.intParam(p, "type", 1), ShopServer.intParam(p, "sort", 1), "reg_time", "order_count", "money_count");
        JsonObject data = (JsonObject) pageOf("user_list", rows, p);
        data.addProperty("user_count_all", String.valueOf(all));
        data.addProperty("user_count_day", String.valueOf(day));
        return data;
    }

    /**
     * The stores the helper brought in, paying (is_pay 1) or free (0), with the distance from the user;
     * the totals count all of them (both tabs show them in one header).
     */
    private static Object myStore(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String isPay = String.valueOf(ShopServer.intParam(p, "is_pay", 1));
        double lat = dbl(p.get("latitude")), lng = dbl(p.get("longitude"));
        List<JsonObject> rows = new ArrayList<>();
        double earns = 0;
        int stores = 0;
        for (JsonObject in : items(user, "invited_stores")) {
            JsonObject store = find(list(s, "stores"), "store_id", str(in, "store_id"));
            if (store == null) {
                continue;
            }
            stores++;
            earns += num(in, "money_earns");
            if (!isPay.equals(str(in, "is_pay"))) {
                continue;
            }
            JsonObject row = copy(store, "store_name", "store_photo");
            row.add("in_time", in.get("in_time"));
            row.add("money_count", in.get("money_count"));
            row.add("money_earns", in.get("money_earns"));
            double m = Double.isNaN(lat) || Double.isNaN(lng) ? Double.NaN
                    : HomeApi.meters(lat, lng, num(store, "latitude"), num(store, "longitude"));
            row.addProperty("distance", Double.isNaN(m) ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
            rows.add(row);
        }
        JsonObject data = (JsonObject) pageOf("store_list", rows, p);
        data.addProperty("store_count_all", String.valueOf(stores));
        data.addProperty("money_count_all", money(earns));
        return data;
    }

    /** type 3 invites users, 5 helpers, 6 stores; the link carries the user's phone as invite code. */
    private static Object inviteIntro(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject intro = s.seed("invite_intros").getAsJsonObject();
        String type = String.valueOf(ShopServer.intParam(p, "type", 0));
        if (!intro.has(type)) {
            throw new ShopServer.Fail(3051);
        }
        JsonObject data = intro.getAsJsonObject(type);
        data.add("phone", user.get("phone"));
        return data;
    }

    // ---- helpers ----

    private static JsonObject store(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject store = find(list(s, "stores"), "store_id", id == null ? "" : id);
        if (store == null) {
            throw new ShopServer.Fail(4019);
        }
        return store;
    }

    private static Object pageOf(String key, List<JsonObject> rows, Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.add(key, array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), PAGE));
        return data;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject r) -> str(r, timeKey)).reversed());
        return out;
    }

    private static void add(JsonObject user, String key, JsonObject entry) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        user.getAsJsonArray(key).add(entry);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static final Pattern TODAY = Pattern.compile("^today(-\\d+)?( .*)?$");
    private static final Pattern MONTH = Pattern.compile("^month-(\\d+)-(\\d\\d)( .*)?$");

    /**
     * The seed's times relative to the day it runs: "today-3 10:00:00" is three days ago, "month-1-12 19:00:00"
     * the 12th of last month.
     */
    private static JsonElement dated(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(dated(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, dated(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Calendar cal = Calendar.getInstance();
            Matcher m = TODAY.matcher(e.getAsString());
            Matcher n = MONTH.matcher(e.getAsString());
            String rest;
            if (m.matches()) {
                cal.add(Calendar.DAY_OF_MONTH, m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                rest = m.group(2);
            } else if (n.matches()) {
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.MONTH, -Integer.parseInt(n.group(1)));
                cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(n.group(2)));
                rest = n.group(3);
            } else {
                return e;
            }
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()) + (rest == null ? "" : rest));
        }
        return e;
    }
}
