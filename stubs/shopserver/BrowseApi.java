// Shop server stand-in: the endpoints of J2-J6: city, home list pages, categories, nearby stores, coupon tab.
package shopserver;

import static shopserver.HomeApi.copy;
import static shopserver.HomeApi.find;
import static shopserver.HomeApi.list;
import static shopserver.HomeApi.num;
import static shopserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class BrowseApi {

    private static final int KILL_PAGE = 2, SELECT_PAGE = 6, LOCAL_PAGE = 6, OFFSET_PAGE = 4;

    private BrowseApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-browse.json");
        s.handlers.put("HomeCenter/getGoodsCategory", p -> categories(s, false));
        s.handlers.put("HomeCenter/getCategoryAll", p -> categories(s, true));
        s.handlers.put("HomeCenter/secondKillList", p -> secondKillList(s, p));
        s.handlers.put("HomeCenter/selectGoodsList", p -> selectGoodsList(s, p));
        s.handlers.put("HomeCenter/localGoodsList", p -> localGoodsList(s, p));
        s.handlers.put("V171218/offsetScoreList", p -> offsetScoreList(s, p));
        s.handlers.put("DiscountsCenter/userGetCoupon", p -> userGetCoupon(s, p));
    }

    /** The goods categories as "cat": the top kinds, with their sub-kinds as cat_kinds when asked. */
    private static Object categories(ShopServer s, boolean kinds) {
        JsonArray cats = new JsonArray();
        for (JsonObject c : list(s, "goods_categories")) {
            JsonObject cat = new JsonObject();
            cat.add("cat_id", c.get("cat_id"));
            cat.add("cat_name", c.get("cate_name"));
            if (kinds) {
                JsonArray subs = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("children")) {
                    JsonObject sub = new JsonObject();
                    sub.add("cat_id", e.getAsJsonObject().get("cat_id"));
                    sub.add("cat_name", e.getAsJsonObject().get("cate_name"));
                    sub.addProperty("cat_pic", s.picture("cat" + str(e.getAsJsonObject(), "cat_id") + ".jpg"));
                    subs.add(sub);
                }
                cat.add("cat_kinds", subs);
            }
            cats.add(cat);
        }
        JsonObject data = new JsonObject();
        data.add("cat", cats);
        return data;
    }

    /** Seckill goods of the city's stores, of one top category ("" all), with their seckill stock. */
    private static Object secondKillList(ShopServer s, Map<String, String> p) {
        String cat = p.get("cat_id") == null ? "" : p.get("cat_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goodsIn(s, p.get("position_address"))) {
            JsonObject stock = find(list(s, "seckill_stock"), "goods_id", str(g, "goods_id"));
            if (g.has("seckill_price") && stock != null && (cat.isEmpty() || cat.equals(topCategory(s, str(g, "cat_id"))))) {
                JsonObject row = copy(g, "goods_id", "gname", "current_price", "title_picture", "seckill_price", "help_price");
                row.add("seckill_all_count", stock.get("all_count"));
                row.add("seckill_sale_number", stock.get("sale_number"));
                rows.add(row);
            }
        }
        return goodsPage(rows, p, KILL_PAGE);
    }

    /** 每日臻选: the day's chosen goods (seed daily_select, in its order) that the city's stores sell. */
    private static Object selectGoodsList(ShopServer s, Map<String, String> p) {
        List<JsonObject> in = goodsIn(s, p.get("position_address"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : s.seed("daily_select").getAsJsonArray()) {
            JsonObject g = find(in, "goods_id", id.getAsString());
            if (g != null) {
                rows.add(HomeApi.product(g));
            }
        }
        return goodsPage(rows, p, SELECT_PAGE);
    }

    /** 本地好货: the real goods of the city's stores, nearest store first when the position is sent. */
    private static Object localGoodsList(ShopServer s, Map<String, String> p) {
        final double lat = HomeApi.dbl(p.get("latitude")), lng = HomeApi.dbl(p.get("longitude"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : goodsIn(s, p.get("position_address"))) {
            if ("0".equals(str(g, "real_or_virtual"))) {
                goods.add(g);
            }
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            final List<JsonObject> stores = list(s, "stores");
            goods.sort(Comparator.comparingDouble((JsonObject g) -> {
                JsonObject st = find(stores, "store_id", str(g, "store_id"));
                return HomeApi.meters(lat, lng, num(st, "latitude"), num(st, "longitude"));
            }));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            rows.add(HomeApi.product(g));
        }
        return goodsPage(rows, p, LOCAL_PAGE);
    }

    /** 代金券抵扣: goods of the city's stores that vouchers pay part of (offset_price above 0), with the offset stock. */
    private static Object offsetScoreList(ShopServer s, Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goodsIn(s, p.get("position_address"))) {
            JsonObject stock = find(list(s, "offset_stock"), "goods_id", str(g, "goods_id"));
            if (num(g, "offset_price") > 0 && stock != null) {
                JsonObject row = copy(g, "goods_id", "gname", "current_price", "title_picture", "offset_price", "help_price");
                row.add("offset_all_count", stock.get("all_count"));
                row.add("offset_sale_number", stock.get("sale_number"));
                rows.add(row);
            }
        }
        return goodsPage(rows, p, OFFSET_PAGE);
    }

    /**
     * Claims a store coupon for the signed-in user into the account's "coupons"; continue_get is how
     * many more the user may claim. Claims are counted in state "coupon_claims" (coupon_id -> count).
     */
    private static Object userGetCoupon(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String id = p.get("coup_id") == null ? "" : p.get("coup_id");
        if (id.isEmpty()) {
            throw new ShopServer.Fail(4028);
        }
        JsonObject coupon = find(list(s, "coupons"), "coupon_id", id);
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        if (coupon == null || str(coupon, "expiry_time").compareTo(today) < 0) {
            throw new ShopServer.Fail(3069);
        }
        if (!user.has("coupons")) {
            user.add("coupons", new JsonArray());
        }
        int mine = 0;
        for (JsonObject c : HomeApi.items(user, "coupons")) {
            if (id.equals(str(c, "coupon_id"))) {
                mine++;
            }
        }
        int each = Math.max(1, (int) num(coupon, "each_get"));
        if (mine >= each) {
            throw new ShopServer.Fail(4029);
        }
        if (!s.state.has("coupon_claims")) {
            s.state.add("coupon_claims", new JsonObject());
        }
        JsonObject claims = s.state.getAsJsonObject("coupon_claims");
        int claimed = claims.has(id) ? claims.get(id).getAsInt() : 0;
        if (num(coupon, "sale_number") + claimed >= num(coupon, "all_count")) {
            throw new ShopServer.Fail(4031);
        }
        claims.addProperty(id, claimed + 1);
        JsonObject mineCoupon = copy(coupon, "coupon_id", "store_id", "coupons_name", "money", "full_money",
                "is_online", "start_time", "expiry_time");
        mineCoupon.addProperty("get_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.getAsJsonArray("coupons").add(mineCoupon);
        JsonObject data = new JsonObject();
        data.addProperty("continue_get", each - mine - 1);
        return data;
    }

    /** The goods of the stores in the place (all goods when it is empty), in seed order. */
    private static List<JsonObject> goodsIn(ShopServer s, String place) {
        List<JsonObject> stores = HomeApi.storesIn(s, place);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(s, "goods")) {
            if (find(stores, "store_id", str(g, "store_id")) != null) {
                out.add(g);
            }
        }
        return out;
    }

    /** The top goods category a (sub-)category id belongs to. */
    private static String topCategory(ShopServer s, String catId) {
        for (JsonObject c : list(s, "goods_categories")) {
            if (catId.equals(str(c, "cat_id"))) {
                return catId;
            }
            for (JsonElement e : c.getAsJsonArray("children")) {
                if (catId.equals(str(e.getAsJsonObject(), "cat_id"))) {
                    return str(c, "cat_id");
                }
            }
        }
        return "";
    }

    private static JsonObject goodsPage(List<JsonObject> rows, Map<String, String> p, int size) {
        JsonObject data = new JsonObject();
        data.add("goods_list", HomeApi.array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), size)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), size));
        return data;
    }
}
