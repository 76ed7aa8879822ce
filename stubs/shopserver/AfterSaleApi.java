// Shop server stand-in: the endpoints of J25-J27: refunds and after-sales, reviews of online orders, and what the
// cash coupon (virtual goods) screens read beyond OrderApi's order answers.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/*
 * A refund is asked for order lines (order_id and a comma list of goods_id) of OrderApi's orders. The line keeps it:
 *   status          its own status (OrderApi lists it as the line's order_status): 8 the store agreed to take the
 *                   goods back, 9 the goods are on their way back, 5 refunded
 *   back_type       1 refund (paid, not yet received: status 2, 3, or an unused cash coupon 10),
 *                   2 after-sales (received: 6 or 1) with back_service 1 return goods and money, 2 money only
 *   back_money      the amount asked for (at most the line's share of what was paid, carriage included),
 *   back_reason, back_detail, back_pictures, apply_back_time, back_time (when the money went back, "" before)
 *   back_express    {express_name, express_chinese, express_number} of the parcel sent back, back_send_time
 * The store's side has no screen here, so the stand-in plays it: it agrees to every request at once. Money only:
 * the amount goes back to the balance at once (status 5, a bill). Return of goods: 8, the customer sends the goods
 * back (PC/sendBackMoney, 9) and the store's receipt of the parcel has no event here, so it stays 9.
 * When every line of an order is in a refund, the order takes the status of the line changed last.
 * A review (PC/appraiseOrder) of an order waiting for it (6) marks its lines and the order "praised" "1" and
 * finishes the order (1); the reviews are kept in s.state "goods_praise", which the product's and its store's review
 * lists read (GoodsApi).
 */
final class AfterSaleApi {

    private AfterSaleApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-aftersale.json");
        // OrderApi answers the order and the lists; the refund and the cash coupon's use fields are added here.
        final ShopServer.Handler detail = s.handlers.get("PersonalCenter/getOrderDetail");
        s.handlers.put("PersonalCenter/getOrderDetail", p -> orderDetail(s, p, detail));
        final ShopServer.Handler userOrders = s.handlers.get("PersonalCenter/getUserOrder");
        s.handlers.put("PersonalCenter/getUserOrder", p -> userOrders(s, p, userOrders));
        s.handlers.put("PersonalCenter/getBackReason", p -> {
            JsonObject user = s.user(p);
            lines(order(user, p.get("order_id")), p.get("goods_id"));
            JsonObject data = new JsonObject();
            data.add("back_list", s.seed("back_reasons"));
            return data;
        });
        s.handlers.put("PersonalCenter/applyBackMoney", p -> apply(s, p));
        s.handlers.put("Shop/getExpress", p -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : companies(s)) {
                out.add(copy(c, "express_name", "express_chinese"));
            }
            return out;
        });
        s.handlers.put("PersonalCenter/sendBackMoney", p -> sendBack(s, p));
        s.handlers.put("PersonalCenter/appraiseOrder", p -> appraise(s, p));
    }

    // ---- refunds ----

    private static Object apply(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject order = order(user, p.get("order_id"));
        List<JsonObject> lines = lines(order, p.get("goods_id"));
        int type = ShopServer.intParam(p, "type", 0), service = ShopServer.intParam(p, "back_service", 0);
        if (type != 1 && type != 2 || type == 2 && service != 1 && service != 2) {
            throw new ShopServer.Fail(3076);
        }
        double cap = 0;
        for (JsonObject line : lines) {
            int status = status(order, line);
            boolean open = type == 1 ? status == 2 || status == 3 || status == 10 : status == 6 || status == 1;
            if (!open) {
                throw new ShopServer.Fail(4014);
            }
            cap += share(order, line);
        }
        double money = HomeApi.dbl(param(p, "back_money"));
        if (param(p, "back_reason").isEmpty() || Double.isNaN(money) || money <= 0 || money > cap + 0.001) {
            throw new ShopServer.Fail(4014);
        }
        boolean goodsBack = type == 2 && service == 1;
        String now = now();
        for (JsonObject line : lines) {
            line.addProperty("status", goodsBack ? 8 : 5);
            line.addProperty("back_type", type);
            line.addProperty("back_service", service);
            line.addProperty("back_money", money(cap == 0 ? 0 : money * share(order, line) / cap));
            line.addProperty("back_reason", param(p, "back_reason"));
            line.addProperty("back_detail", param(p, "back_detail"));
            line.addProperty("back_pictures", param(p, "back_pictures"));
            line.addProperty("apply_back_time", now);
            line.addProperty("back_time", goodsBack ? "" : now);
        }
        if (!goodsBack) {
            user.addProperty("money_count", Math.round((num(user, "money_count") + money) * 100) / 100.0);
            JsonObject bill = new JsonObject();
            bill.addProperty("title", "退款");
            bill.addProperty("content", str(order, "store_name") + " 订单" + str(order, "order_id"));
            bill.addProperty("deal_money", money(money));
            bill.addProperty("deal_time", now);
            bill.addProperty("deal_type", "2");
            bill.addProperty("type", 1);
            if (!user.has("bills")) {
                user.add("bills", new JsonArray());
            }
            user.getAsJsonArray("bills").add(bill);
        }
        follow(order, lines.get(0));
        return new JsonObject();
    }

    /** The return parcel's courier and number, for lines whose return the store agreed to (8). */
    private static Object sendBack(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject order = order(s.user(p), p.get("order_id"));
        List<JsonObject> lines = lines(order, p.get("goods_id"));
        for (JsonObject line : lines) {
            if (status(order, line) != 8) {
                throw new ShopServer.Fail(3082);
            }
        }
        JsonObject company = find(companies(s), "express_name", param(p, "express_name"));
        if (company == null) {
            throw new ShopServer.Fail(8027);
        }
        String number = "TCPS".equals(str(company, "express_name")) ? "" : param(p, "express_number");
        if (number.isEmpty() && !"TCPS".equals(str(company, "express_name"))) {
            throw new ShopServer.Fail(8028);
        }
        JsonObject parcel = copy(company, "express_name", "express_chinese");
        parcel.addProperty("express_number", number);
        String now = now();
        for (JsonObject line : lines) {
            line.addProperty("status", 9);
            line.add("back_express", parcel.deepCopy());
            line.addProperty("back_send_time", now);
        }
        follow(order, lines.get(0));
        return new JsonObject();
    }

    /** The couriers the stand-in knows (OrderApi's) and the store's own delivery in town (TCPS, no number). */
    private static List<JsonObject> companies(ShopServer s) {
        List<JsonObject> out = list(s, "order_express");
        out.addAll(list(s, "local_express"));
        return out;
    }

    // ---- reviews ----

    private static Object appraise(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject order = order(user, p.get("order_id"));
        List<JsonObject> lines = lines(order, p.get("goods_id"));
        if (num(order, "status") != 6 || "1".equals(str(order, "praised"))) {
            throw new ShopServer.Fail(4016);
        }
        String[][] levels = {{"goods_praise", "3022"}, {"service_praise", "3023"}, {"carriage_praise", "3024"}};
        for (String[] level : levels) {
            int n = ShopServer.intParam(p, level[0], 0);
            if (n < 1 || n > 5) {
                throw new ShopServer.Fail(Integer.parseInt(level[1]));
            }
        }
        if (param(p, "praise_content").isEmpty()) {
            throw new ShopServer.Fail(4016);
        }
        if (!s.state.has("goods_praise")) {
            s.state.add("goods_praise", new JsonArray());
        }
        String now = now();
        for (JsonObject line : lines) {
            line.addProperty("praised", "1");
            JsonObject praise = copy(user, "user_id", "nick_name", "photo");
            praise.add("order_id", order.get("order_id"));
            praise.add("goods_id", line.get("goods_id"));
            praise.add("norms_intro", line.get("norms_intro"));
            praise.addProperty("praise_content", param(p, "praise_content"));
            praise.add("praise_picture", GoodsApi.pictures(param(p, "praise_picture")));
            for (String[] level : levels) {
                praise.addProperty(level[0], ShopServer.intParam(p, level[0], 0));
            }
            praise.addProperty("praise_level", ShopServer.intParam(p, "goods_praise", 0));
            praise.addProperty("reply_content", "");
            praise.addProperty("praise_time", now);
            s.state.getAsJsonArray("goods_praise").add(praise);
        }
        boolean all = true;
        for (JsonObject line : items(order, "goods")) {
            all &= "1".equals(str(line, "praised")) || line.has("status");
        }
        if (all) {
            order.addProperty("praised", "1");
            order.addProperty("status", 1);
        }
        return new JsonObject();
    }

    // ---- what the screens read beyond OrderApi's answers ----

    /**
     * The order with the refund of the named lines: their status when they all have one of their own, the money
     * they get back; the goods rows of a cash coupon with where (the store's address) and how it is used.
     */
    private static Object orderDetail(ShopServer s, Map<String, String> p, ShopServer.Handler base) throws ShopServer.Fail {
        JsonObject data = (JsonObject) ShopServer.GSON.toJsonTree(base.handle(p));
        JsonObject info = data.getAsJsonObject("order_info");
        JsonObject order = order(s.user(p), p.get("order_id"));
        List<JsonObject> named = new ArrayList<>();
        for (String id : param(p, "goods_id").split(",")) {
            JsonObject line = find(items(order, "goods"), "goods_id", id.trim());
            if (line != null) {
                named.add(line);
            }
        }
        double back = 0;
        boolean own = !named.isEmpty();
        for (JsonObject line : named) {
            back += num(line, "back_money");
            own &= line.has("status");
        }
        if (own) {
            info.addProperty("status", (int) num(named.get(0), "status"));
        }
        info.addProperty("back_money", money(back));
        JsonObject store = find(list(s, "stores"), "store_id", str(order, "store_id"));
        for (JsonElement e : info.getAsJsonArray("goods")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject g = OrderApi.seedGoods(s, str(row, "goods_id"));
            if (OrderApi.virtual(g)) {
                row.addProperty("use_address", store == null ? "" : str(store, "store_address"));
                row.add("user_rule", g.get("goods_info"));
            }
        }
        return data;
    }

    /** The lists with the refund's name (ReturnActivity shows it). */
    private static Object userOrders(ShopServer s, Map<String, String> p, ShopServer.Handler base) throws ShopServer.Fail {
        JsonObject data = (JsonObject) ShopServer.GSON.toJsonTree(base.handle(p));
        for (JsonElement e : data.getAsJsonArray("order")) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("back_name", backName((int) num(row, "status")));
        }
        return data;
    }

    private static String backName(int status) {
        switch (status) {
            case 4:
                return "待平台打款";
            case 5:
                return "退款成功";
            case 7:
                return "等待商家同意";
            case 8:
                return "商家同意退货";
            case 9:
                return "等待商家收货";
            default:
                return "";
        }
    }

    // ---- helpers ----

    private static JsonObject order(JsonObject user, String id) throws ShopServer.Fail {
        JsonObject order = find(items(user, "orders"), "order_id", id == null ? "" : id.trim());
        if (order == null) {
            throw new ShopServer.Fail(8011);
        }
        return order;
    }

    /** The order's lines named by a comma list of goods ids; 3021 when one is not in the order. */
    private static List<JsonObject> lines(JsonObject order, String goodsIds) throws ShopServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (String id : (goodsIds == null ? "" : goodsIds).split(",")) {
            JsonObject line = find(items(order, "goods"), "goods_id", id.trim());
            if (line == null) {
                throw new ShopServer.Fail(3021);
            }
            if (!out.contains(line)) {
                out.add(line);
            }
        }
        return out;
    }

    private static int status(JsonObject order, JsonObject line) {
        return (int) num(line.has("status") ? line : order, "status");
    }

    /** What of the order's payment falls to the line (as OrderApi's detail_order_pay_count). */
    private static double share(JsonObject order, JsonObject line) {
        double all = num(order, "goods_all_price");
        return all == 0 ? 0 : Math.round(num(line, "goods_price") / all * num(order, "order_price") * 100) / 100.0;
    }

    /** When every line of the order is in a refund, the order follows the line changed last. */
    private static void follow(JsonObject order, JsonObject line) {
        for (JsonObject l : items(order, "goods")) {
            if (!l.has("status")) {
                return;
            }
        }
        order.add("status", line.get("status"));
    }

    private static String param(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key).trim();
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
