// Shop server stand-in: the endpoints of the app's start (home, find, coupon and my-center tabs, version check).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private static final int HOT_STORES_PAGE = 2, NEARBY_PAGE = 4, DISCOUNTS_PAGE = 4, HOT_GOODS = 6;

    private HomeApi() {
    }

    static void register(final ShopServer s) {
        s.handlers.put("HomeCenter/homeIndex", p -> homeIndex(s, p));
        s.handlers.put("HomeCenter/getRedList", p -> redList(s, p));
        s.handlers.put("IndexCenter/getAppVersion", p -> appVersion(s, p));
        s.handlers.put("IndexCenter/nearbyShop", p -> nearbyShop(s, p));
        s.handlers.put("DiscountsCenter/getStoreCategory", p -> {
            JsonObject data = new JsonObject();
            data.add("range_list", s.seed("store_categories"));
            return data;
        });
        s.handlers.put("DiscountsCenter/getDiscountsList", p -> discountsList(s, p));
        s.handlers.put("PersonalCenter/userIndex", p -> userIndex(s, p));
    }

    private static Object homeIndex(ShopServer s, Map<String, String> p) {
        JsonObject data = s.seed("home_sections").getAsJsonObject();
        List<JsonObject> stores = storesIn(s, p.get("position_address"));
        data.add("pictures", ofStores(s, "banners", stores));
        data.add("red_list", ofStores(s, "headlines", stores));
        JsonArray kill = new JsonArray();
        for (JsonObject g : list(s, "goods")) {
            if (g.has("seckill_price") && find(stores, "store_id", str(g, "store_id")) != null) {
                kill.add(copy(g, "goods_id", "title_picture", "current_price", "seckill_price"));
            }
        }
        data.add("seckill_info", kill);
        stores.sort(Comparator.comparingInt((JsonObject st) -> -sales(s, st)));
        JsonArray hot = new JsonArray();
        for (JsonObject st : ShopServer.page(stores, ShopServer.intParam(p, "page", 1), HOT_STORES_PAGE)) {
            JsonObject row = copy(st, "store_id", "store_name", "store_photo");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : list(s, "goods")) {
                if (str(g, "store_id").equals(str(st, "store_id")) && "0".equals(str(g, "real_or_virtual"))) {
                    goods.add(g);
                }
            }
            goods.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sale_number")));
            JsonArray products = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(HOT_GOODS, goods.size()))) {
                products.add(product(g));
            }
            row.add("hot_goods", products);
            hot.add(row);
        }
        data.add("hot_store", hot);
        data.addProperty("total_page", ShopServer.pages(stores.size(), HOT_STORES_PAGE));
        data.addProperty("help_man", helpMan(s.userOrNull(p)));
        return data;
    }

    /** The seed entries (banners, headlines) of the stores listed; the platform's own (no store_id) show in every city. */
    private static JsonArray ofStores(ShopServer s, String key, List<JsonObject> stores) {
        JsonArray out = new JsonArray();
        for (JsonObject e : list(s, key)) {
            if (str(e, "store_id").isEmpty() || find(stores, "store_id", str(e, "store_id")) != null) {
                out.add(e);
            }
        }
        return out;
    }

    /** The red packets the signed-in user has not claimed yet (claims are kept in the account's red_claimed). */
    private static Object redList(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonArray claimed = user.has("red_claimed") ? user.getAsJsonArray("red_claimed") : new JsonArray();
        JsonArray reds = new JsonArray();
        for (JsonObject red : list(s, "red_packets")) {
            if (!claimed.contains(red.get("ad_id"))) {
                reds.add(red);
            }
        }
        JsonObject data = new JsonObject();
        data.add("red_list", reds);
        return data;
    }

    private static Object appVersion(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject version = find(list(s, "app_versions"), "type", String.valueOf(ShopServer.intParam(p, "type", 1)));
        if (version == null) {
            throw new ShopServer.Fail(1003);
        }
        return copy(version, "version");
    }

    private static Object nearbyShop(ShopServer s, Map<String, String> p) {
        double lat = dbl(p.get("latitude")), lng = dbl(p.get("longitude"));
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng);
        double limit = dbl(p.get("distance"));
        String cate = p.get("cate_name") == null ? "" : p.get("cate_name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : storesIn(s, p.get("position_address"))) {
            double meters = located ? meters(lat, lng, num(st, "latitude"), num(st, "longitude")) : 0;
            String range = categoryName(s, str(st, "cat_id"));
            if ((!cate.isEmpty() && !cate.equals(range)) || (located && !Double.isNaN(limit) && meters > limit)) {
                continue;
            }
            JsonObject row = copy(st, "store_id", "store_photo", "store_name", "rates_help", "rates_offset",
                    "back_score", "back_money");
            row.addProperty("store_range", range);
            row.addProperty("sale_count", String.valueOf(sales(s, st)));
            row.addProperty("level", num(st, "level"));
            row.addProperty("dis_sort", meters);
            row.addProperty("distance", !located ? "" : meters < 1000 ? Math.round(meters) + "m"
                    : String.format("%.1fkm", meters / 1000));
            JsonObject best = null;
            for (JsonObject c : activeCoupons(s, str(st, "store_id"))) {
                if (best == null || num(c, "money") > num(best, "money")) {
                    best = c;
                }
            }
            row.addProperty("coupons_money", best == null ? "0" : str(best, "money"));
            row.addProperty("order_up", best == null ? "" : str(best, "full_money"));
            rows.add(row);
        }
        switch (p.get("sort") == null ? "0" : p.get("sort")) {
            case "1":
                rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "dis_sort")));
                break;
            case "2":
                rows.sort(Comparator.comparingDouble((JsonObject r) -> -num(r, "level")));
                break;
            case "3":
                rows.sort(Comparator.comparingDouble((JsonObject r) -> -num(r, "coupons_money")));
                break;
        }
        JsonObject data = new JsonObject();
        data.add("hot_store", array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), NEARBY_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), NEARBY_PAGE));
        return data;
    }

    /** type "3" lists DM adverts; any other type the cash coupons on sale and the stores' coupons. */
    private static Object discountsList(ShopServer s, Map<String, String> p) {
        JsonObject user = s.userOrNull(p);
        String cate = p.get("cate_name") == null || "全部".equals(p.get("cate_name")) ? "" : p.get("cate_name");
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject st : storesIn(s, p.get("position_address"))) {
            if (cate.isEmpty() || cate.equals(categoryName(s, str(st, "cat_id")))) {
                stores.add(st);
            }
        }
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        List<JsonObject> rows = new ArrayList<>();
        if ("3".equals(p.get("type"))) {
            for (JsonObject dm : list(s, "dm_ads")) {
                JsonObject st = find(stores, "store_id", str(dm, "store_id"));
                if (st != null && str(dm, "expiry_time").compareTo(today) >= 0) {
                    JsonObject row = discount(dm, st, 3, str(dm, "dm_id"), str(dm, "dm_name"));
                    row.addProperty("dm_name", str(dm, "dm_name"));
                    row.addProperty("title_picture", str(dm, "title_picture"));
                    row.addProperty("current_price", str(dm, "ad_money"));
                    rows.add(row);
                }
            }
        } else {
            for (JsonObject c : list(s, "coupons")) {
                JsonObject st = find(stores, "store_id", str(c, "store_id"));
                if (st != null && str(c, "expiry_time").compareTo(today) >= 0) {
                    JsonObject row = discount(c, st, 2, str(c, "coupon_id"), str(c, "coupons_name"));
                    row.addProperty("coupons_name", str(c, "coupons_name"));
                    row.addProperty("title_picture", str(st, "store_photo"));
                    row.addProperty("current_price", str(c, "money"));
                    row.addProperty("original_price", str(c, "full_money"));
                    row.addProperty("is_online", c.get("is_online").getAsInt());
                    if (claimed(user, str(c, "coupon_id"))) {
                        row.addProperty("is_check", "1");
                    }
                    rows.add(row);
                }
            }
            for (JsonObject g : list(s, "goods")) {
                JsonObject st = find(stores, "store_id", str(g, "store_id"));
                if (st != null && "1".equals(str(g, "real_or_virtual")) && str(g, "expiry_time").compareTo(today) >= 0) {
                    JsonObject row = discount(g, st, 1, str(g, "goods_id"), str(g, "gname"));
                    row.add("title_picture", g.get("title_picture"));
                    row.add("current_price", g.get("current_price"));
                    row.add("original_price", g.get("original_price"));
                    row.addProperty("is_online", g.get("is_online").getAsInt());
                    rows.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("virtual_list", array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), DISCOUNTS_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), DISCOUNTS_PAGE));
        data.addProperty("help_man", String.valueOf(helpMan(user)));
        return data;
    }

    /** The fields every row of the coupon tab shares; is_check "1" (set by the callers) once the user holds a claimed coupon. */
    static JsonObject discount(JsonObject item, JsonObject store, int type, String id, String name) {
        JsonObject row = copy(item, "sale_number", "all_count", "start_time", "expiry_time");
        row.add("store_id", store.get("store_id"));
        row.add("store_name", store.get("store_name"));
        row.add("store_photo", store.get("store_photo"));
        row.addProperty("goods_id", id);
        row.addProperty("gname", name);
        row.addProperty("type", type);
        row.addProperty("is_check", "0");
        return row;
    }

    private static boolean claimed(JsonObject user, String couponId) {
        if (user != null && user.has("coupons")) {
            for (JsonElement c : user.getAsJsonArray("coupons")) {
                if (couponId.equals(str(c.getAsJsonObject(), "coupon_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The signed-in user's center page, read from the account: profile, cart, order counts by status, wallet. */
    private static Object userIndex(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject info = copy(user, "user_id", "nick_name", "photo", "user_name");
        int cart = 0;
        for (JsonObject item : items(user, "cart")) {
            cart += (int) num(item, "goods_number");
        }
        info.addProperty("cart_number", String.valueOf(cart));
        info.addProperty("help_man", helpMan(user));
        info.addProperty("help_man_level", (int) num(user, "help_man_level"));
        info.addProperty("is_auth", (int) num(user, "is_auth"));
        info.addProperty("setPass", str(user, "pay_pwd").isEmpty() ? 0 : 1);
        info.add("our_phone", s.seed("service_phone"));
        int[] counts = new int[10];
        int unPraise = 0, unUse = 0;
        for (JsonObject order : items(user, "orders")) {
            int status = (int) num(order, "status");
            boolean virtual = "1".equals(str(order, "real_or_virtual"));
            if (status == 10 || (virtual && status == 2)) {
                unUse++;
            } else if (status >= 0 && status <= 9) {
                counts[status]++;
            }
            if (status == 6 && !"1".equals(str(order, "praised"))) {
                unPraise++;
            }
        }
        JsonObject orders = new JsonObject();
        orders.addProperty("un_pay", counts[0]);
        orders.addProperty("un_deliver", counts[2]);
        orders.addProperty("un_get", counts[3]);
        orders.addProperty("back_goods", counts[4] + counts[7] + counts[8] + counts[9]);
        orders.addProperty("un_praise", unPraise);
        orders.addProperty("un_use", unUse);
        JsonObject wallet = new JsonObject();
        for (String key : new String[]{"money_help", "day_earn", "all_earn", "money_count", "user_score"}) {
            wallet.addProperty(key, String.format("%.2f", num(user, key)));
        }
        JsonObject data = new JsonObject();
        data.add("user_info", info);
        data.add("order_number", orders);
        data.add("wallet", wallet);
        return data;
    }

    // ---- seed look-ups ----

    static List<JsonObject> list(ShopServer s, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed(key).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<JsonObject> items(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> in, String key, String value) {
        for (JsonObject o : in) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** Stores whose city or district is the given place ("深圳" matches 深圳市); all stores when it is empty. */
    static List<JsonObject> storesIn(ShopServer s, String place) {
        String want = place == null ? "" : place.trim().replaceFirst("[市区县]$", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : list(s, "stores")) {
            if (want.isEmpty() || want.equals(str(st, "city").replaceFirst("[市区县]$", ""))
                    || want.equals(str(st, "area").replaceFirst("[市区县]$", ""))) {
                out.add(st);
            }
        }
        return out;
    }

    static String categoryName(ShopServer s, String catId) {
        JsonObject cat = find(list(s, "store_categories"), "cat_id", catId);
        return cat == null ? "" : str(cat, "cate_name");
    }

    /** A store's sales: the sum of its goods' sale numbers. */
    static int sales(ShopServer s, JsonObject store) {
        int sum = 0;
        for (JsonObject g : list(s, "goods")) {
            if (str(g, "store_id").equals(str(store, "store_id"))) {
                sum += (int) num(g, "sale_number");
            }
        }
        return sum;
    }

    static List<JsonObject> activeCoupons(ShopServer s, String storeId) {
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(s, "coupons")) {
            if (storeId.equals(str(c, "store_id")) && str(c, "expiry_time").compareTo(today) >= 0
                    && num(c, "sale_number") < num(c, "all_count")) {
                out.add(c);
            }
        }
        return out;
    }

    /** A goods entry in the shape of the app's ProductBean. */
    static JsonObject product(JsonObject g) {
        JsonObject row = copy(g, "goods_id", "gname", "goods_info", "store_id", "offset_price", "title_picture",
                "original_price", "current_price", "sale_number", "help_price", "real_or_virtual", "goods_status");
        row.add("id", g.get("goods_id"));
        return row;
    }

    static int helpMan(JsonObject user) {
        return user == null ? 0 : (int) num(user, "help_man");
    }

    // ---- JSON helpers ----

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.has(key) ? from.get(key).deepCopy() : new JsonPrimitive(""));
        }
        return to;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double num(JsonObject o, String key) {
        double d = dbl(str(o, key));
        return Double.isNaN(d) ? 0 : d;
    }

    /** The number in text, NaN when there is none. */
    static double dbl(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
