// Shop server stand-in: the endpoints of J7-J10: search in five modes with its history, the product
// page (which records the signed-in user's browsing history), the store page, reviews, collect.
package shopserver;

import static shopserver.HomeApi.activeCoupons;
import static shopserver.HomeApi.array;
import static shopserver.HomeApi.categoryName;
import static shopserver.HomeApi.copy;
import static shopserver.HomeApi.dbl;
import static shopserver.HomeApi.find;
import static shopserver.HomeApi.helpMan;
import static shopserver.HomeApi.items;
import static shopserver.HomeApi.list;
import static shopserver.HomeApi.meters;
import static shopserver.HomeApi.num;
import static shopserver.HomeApi.product;
import static shopserver.HomeApi.sales;
import static shopserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class GoodsApi {

    private static final int DISCOUNT_PAGE = 4, MEMBER_PAGE = 10, HELP_PAGE = 10, STORE_GOODS_PAGE = 2,
            PRAISE_PAGE = 10, COLLECT_PAGE = 10, HOT_GOODS = 6, HISTORY_SIZE = 10;

    private GoodsApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-goods.json");
        // Search: 1 members, 2 shops, 3 goods, 4 help orders, 5 coupons; modes 1-3 keep a history.
        s.handlers.put("IndexCenter/searchShop", p -> searchShop(s, p));
        s.handlers.put("HomeCenter/searchGoods", p -> searchGoods(s, p));
        s.handlers.put("DiscountsCenter/SearchDiscount", p -> searchDiscount(s, p));
        s.handlers.put("PersonalCenter/userHistory", p -> history(s, p, "search_members", "history_search"));
        s.handlers.put("IndexCenter/getSearchHistory", p -> history(s, p, "search_shops", "history"));
        s.handlers.put("HomeCenter/getSearchHistory", p -> history(s, p, "search_goods", "history"));
        s.handlers.put("PersonalCenter/emptyHistory", p -> clearHistory(s, p, "search_members"));
        s.handlers.put("IndexCenter/deleteHistory", p -> clearHistory(s, p, "search_shops"));
        s.handlers.put("HomeCenter/deleteHistory", p -> clearHistory(s, p, "search_goods"));
        // Product and store pages.
        s.handlers.put("IndexCenter/getGoodsInfo", p -> goodsInfo(s, p));
        s.handlers.put("IndexCenter/getGoodsPraise", p -> goodsPraise(s, p));
        s.handlers.put("IndexCenter/getStoreInfo", p -> storeInfo(s, p));
        s.handlers.put("IndexCenter/getStorePraise", p -> storePraise(s, p));
        // Collect.
        s.handlers.put("PersonalCenter/collectGoods", p -> collect(s, p));
        s.handlers.put("PersonalCenter/userCollect", p -> userCollect(s, p));
        s.handlers.put("PersonalCenter/deleteCollect", p -> deleteCollect(s, p));
    }

    // ---- search ----

    /** Goods on sale whose name holds the keywords, in the category (or its sub-kinds) when cat_id is given. */
    private static Object searchGoods(ShopServer s, Map<String, String> p) {
        String words = keywords(p), cat = p.get("cat_id") == null ? "" : p.get("cat_id");
        remember(s, p, "search_goods", words);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : list(s, "goods")) {
            if (num(g, "goods_status") == 1 && str(g, "gname").contains(words)
                    && (cat.isEmpty() || cat.equals(str(g, "cat_id")) || cat.equals(parentCategory(s, str(g, "cat_id"))))) {
                rows.add(g);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sale_number")));
        JsonArray goods = new JsonArray();
        for (JsonObject g : rows) {
            goods.add(product(g));
        }
        JsonObject data = new JsonObject();
        data.add("goods_list", goods);
        data.addProperty("total_page", 1);
        data.addProperty("help_man", helpMan(s.userOrNull(p)));
        return data;
    }

    /** Stores whose name or category holds the keywords, nearest first when the position is known. */
    private static Object searchShop(ShopServer s, Map<String, String> p) {
        String words = keywords(p);
        remember(s, p, "search_shops", words);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : list(s, "stores")) {
            if (str(st, "store_name").contains(words) || categoryName(s, str(st, "cat_id")).contains(words)) {
                rows.add(storeRow(s, st, p));
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "dis_sort")));
        JsonObject data = new JsonObject();
        data.add("hot_store", array(rows));
        data.addProperty("total_page", 1);
        return data;
    }

    /** The coupon tab's rows (store coupons, type 2, and cash coupons on sale, type 1) of the stores or items named. */
    private static Object searchDiscount(ShopServer s, Map<String, String> p) {
        String words = keywords(p), today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        JsonObject user = s.userOrNull(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list(s, "coupons")) {
            JsonObject st = store(s, str(c, "store_id"));
            if (str(c, "expiry_time").compareTo(today) >= 0 && matches(words, st, str(c, "coupons_name"))) {
                JsonObject row = HomeApi.discount(c, st, 2, str(c, "coupon_id"), str(c, "coupons_name"));
                row.addProperty("coupons_name", str(c, "coupons_name"));
                row.addProperty("title_picture", str(st, "store_photo"));
                row.addProperty("current_price", str(c, "money"));
                row.addProperty("original_price", str(c, "full_money"));
                row.addProperty("is_online", (int) num(c, "is_online"));
                if (claimed(user, str(c, "coupon_id"))) {
                    row.addProperty("is_check", "1");
                }
                rows.add(row);
            }
        }
        for (JsonObject g : list(s, "goods")) {
            JsonObject st = store(s, str(g, "store_id"));
            if ("1".equals(str(g, "real_or_virtual")) && str(g, "expiry_time").compareTo(today) >= 0
                    && matches(words, st, str(g, "gname"))) {
                JsonObject row = HomeApi.discount(g, st, 1, str(g, "goods_id"), str(g, "gname"));
                row.add("title_picture", g.get("title_picture"));
                row.add("current_price", g.get("current_price"));
                row.add("original_price", g.get("original_price"));
                row.addProperty("is_online", (int) num(g, "is_online"));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), DISCOUNT_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), DISCOUNT_PAGE));
        data.addProperty("help_man", String.valueOf(helpMan(user)));
        return data;
    }

    private static String keywords(Map<String, String> p) {
        return p.get("keywords") == null ? "" : p.get("keywords").trim();
    }

    private static boolean matches(String words, JsonObject store, String name) {
        return store != null && (str(store, "store_name").contains(words) || name.contains(words));
    }

    /**
     * Search history: kept in the account when signed in, else under the request's token in the
     * state's "search_history"; latest first, each keyword once.
     */
    private static JsonArray historyOf(ShopServer s, Map<String, String> p, String key) {
        JsonObject owner = s.userOrNull(p);
        if (owner == null) {
            if (!s.state.has("search_history")) {
                s.state.add("search_history", new JsonObject());
            }
            JsonObject guests = s.state.getAsJsonObject("search_history");
            String token = p.get("token") == null ? "" : p.get("token");
            if (!guests.has(token)) {
                guests.add(token, new JsonObject());
            }
            owner = guests.getAsJsonObject(token);
        }
        if (!owner.has(key)) {
            owner.add(key, new JsonArray());
        }
        return owner.getAsJsonArray(key);
    }

    static void remember(ShopServer s, Map<String, String> p, String key, String words) {
        if (words.isEmpty()) {
            return;
        }
        JsonArray history = historyOf(s, p, key);
        history.remove(new JsonPrimitive(words));
        JsonArray latest = new JsonArray();
        latest.add(words);
        for (int i = 0; i < history.size() && latest.size() < HISTORY_SIZE; i++) {
            latest.add(history.get(i));
        }
        while (history.size() > 0) {
            history.remove(0);
        }
        history.addAll(latest);
    }

    private static Object history(ShopServer s, Map<String, String> p, String key, String field) {
        JsonArray rows = new JsonArray();
        for (JsonElement words : historyOf(s, p, key)) {
            JsonObject row = new JsonObject();
            row.add("keywords", words);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add(field, rows);
        return data;
    }

    private static Object clearHistory(ShopServer s, Map<String, String> p, String key) {
        JsonArray history = historyOf(s, p, key);
        while (history.size() > 0) {
            history.remove(0);
        }
        return new JsonObject();
    }

    // ---- product page ----

    /**
     * The product page in the shape of GoodsDetailsBean (real_or_virtual 1 goods, 2 cash coupon).
     * A signed-in request also records the product in the account's browsing history ("views").
     */
    private static Object goodsInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject g = goods(s, p.get("goods_id"));
        JsonObject st = store(s, str(g, "store_id"));
        if (st == null) {
            throw new ShopServer.Fail(4020);
        }
        JsonObject user = s.userOrNull(p);
        if (user != null) {
            view(s, user, g);
        }
        JsonObject extra = extra(s, "goods_pictures", str(g, "goods_id"));
        JsonObject kill = extra(s, "seckill", str(g, "goods_id"));
        boolean seckill = g.has("seckill_price");
        JsonObject info = copy(g, "goods_id", "gname", "original_price", "current_price", "help_price", "carriage",
                "sale_number", "all_count", "expiry_time", "goods_info");
        boolean virtual = "1".equals(str(g, "real_or_virtual"));
        info.addProperty("real_or_virtual", virtual ? 2 : 1);
        info.addProperty("is_real", virtual ? "0" : "1");
        info.addProperty("is_online", (int) num(g, "is_online"));
        info.addProperty("goods_rule", str(extra, "goods_rule"));
        info.addProperty("giving_score", extra.has("giving_score") ? str(extra, "giving_score") : "0");
        JsonArray titles = new JsonArray();
        titles.add(str(g, "title_picture"));
        if (extra.has("title")) {
            titles.addAll(extra.getAsJsonArray("title"));
        }
        info.add("title_picture", titles);
        info.add("goods_info_picture", extra.has("info") ? extra.get("info") : new JsonArray());
        info.addProperty("is_collect", collectOf(user, 1, str(g, "goods_id")) == null ? 0 : 1);
        info.addProperty("distance", distance(st, p));
        info.addProperty("norms_offset_score", str(g, "offset_price"));
        JsonArray norms = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("goods_norms")) {
            JsonObject norm = e.getAsJsonObject().deepCopy();
            norm.addProperty("offset_price", str(g, "offset_price"));
            norm.addProperty("norms_offset_score", str(g, "offset_price"));
            if (seckill) {
                norm.addProperty("seckill_price", str(g, "seckill_price"));
                norm.addProperty("each_buy", str(kill, "each_buy"));
            }
            norms.add(norm);
        }
        info.add("goods_norms", norms);

        JsonObject data = new JsonObject();
        data.add("goods_info", info);
        data.addProperty("help_man", helpMan(user));
        data.add("coupons_list", coupons(s, st));
        data.add("store_info", storeInfoOf(s, st, user, p));
        JsonArray hot = new JsonArray();
        for (JsonObject other : storeGoods(s, str(st, "store_id"))) {
            if (!other.equals(g) && hot.size() < HOT_GOODS) {
                hot.add(product(other));
            }
        }
        data.add("hot_goods", hot);
        int cart = 0;
        for (JsonObject item : user == null ? new ArrayList<JsonObject>() : items(user, "cart")) {
            cart += (int) num(item, "goods_number");
        }
        data.addProperty("cart_count", cart);
        List<JsonObject> praise = praiseOf(s, str(g, "goods_id"));
        JsonObject summary = new JsonObject();
        summary.addProperty("praise_count", praise.size());
        if (!praise.isEmpty()) {
            summary.add("praise", copy(praise.get(0), "photo", "nick_name", "praise_content", "norms_intro"));
        }
        data.add("praise", summary);
        // The day's seckill runs until midnight for the goods that have a seckill price.
        data.addProperty("is_seckill", seckill ? 1 : 0);
        if (seckill) {
            JsonObject sk = new JsonObject();
            sk.addProperty("each_buy", str(kill, "each_buy"));
            sk.addProperty("seckill_price", str(g, "seckill_price"));
            sk.addProperty("current_price", str(g, "current_price"));
            sk.addProperty("seckill_sale_number", str(kill, "seckill_sale_number"));
            sk.addProperty("seckill_all_count", str(kill, "seckill_all_count"));
            sk.addProperty("sec_status", 1);
            sk.addProperty("last_time", secondsToMidnight());
            sk.addProperty("end_time", secondsToMidnight());
            data.add("seckill_info", sk);
            data.addProperty("each_buy", (int) num(kill, "each_buy"));
        }
        data.addProperty("offset_price", str(g, "offset_price"));
        data.addProperty("is_offset", num(g, "offset_price") > 0 ? 1 : 0);
        data.addProperty("user_score", String.format("%.2f", user == null ? 0 : num(user, "user_score")));
        return data;
    }

    /** The account's browsing history, latest first, one row per product, in the shape of RecordBean. */
    private static void view(ShopServer s, JsonObject user, JsonObject g) {
        JsonArray views = user.has("views") ? user.getAsJsonArray("views") : new JsonArray();
        JsonArray latest = new JsonArray();
        JsonObject row = copy(g, "goods_id", "gname", "title_picture", "current_price");
        row.addProperty("id", nextId(s, "view_seq"));
        row.addProperty("goods_status", (int) num(g, "goods_status"));
        row.addProperty("view_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        latest.add(row);
        for (JsonElement e : views) {
            if (!str(e.getAsJsonObject(), "goods_id").equals(str(g, "goods_id"))) {
                latest.add(e);
            }
        }
        user.add("views", latest);
    }

    private static Object goodsPraise(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        List<JsonObject> rows = praiseOf(s, str(goods(s, p.get("goods_id")), "goods_id"));
        JsonObject data = new JsonObject();
        data.add("praise", array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), PRAISE_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), PRAISE_PAGE));
        return data;
    }

    /** A product's reviews: the seed's, then those stored later under the state's "goods_praise" (with goods_id). */
    private static List<JsonObject> praiseOf(ShopServer s, String goodsId) {
        List<JsonObject> rows = new ArrayList<>();
        if (s.state.has("goods_praise")) {
            for (JsonObject r : items(s.state, "goods_praise")) {
                if (goodsId.equals(str(r, "goods_id"))) {
                    rows.add(0, r.deepCopy());
                }
            }
        }
        rows.addAll(seedOf(s, "goods_praise", goodsId));
        return rows;
    }

    /** A review's pictures as the review lists send them (praise_picture, a JSON array) from the comma list the app sends. */
    static JsonArray pictures(String commaList) {
        JsonArray out = new JsonArray();
        for (String url : commaList.split(",")) {
            if (!url.trim().isEmpty()) {
                out.add(url.trim());
            }
        }
        return out;
    }

    // ---- store page ----

    /**
     * The store page: its goods of the category cat_id ("0" all) sorted by type (0 sales, 1 new,
     * 2 price), sort 0 descending, 1 ascending; its coupons, the categories of its goods.
     */
    private static Object storeInfo(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject st = store(s, p.get("store_id") == null ? "" : p.get("store_id"));
        if (st == null) {
            throw new ShopServer.Fail(4020);
        }
        String cat = p.get("cat_id") == null ? "0" : p.get("cat_id");
        List<JsonObject> all = storeGoods(s, str(st, "store_id")), rows = new ArrayList<>();
        JsonArray cats = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject g : all) {
            if (!seen.contains(str(g, "cat_id"))) {
                seen.add(str(g, "cat_id"));
                JsonObject c = new JsonObject();
                c.addProperty("cat_id", str(g, "cat_id"));
                c.addProperty("cate_name", goodsCategoryName(s, str(g, "cat_id")));
                cats.add(c);
            }
            if ("0".equals(cat) || cat.equals(str(g, "cat_id"))) {
                rows.add(g);
            }
        }
        String type = p.get("type") == null ? "0" : p.get("type");
        Comparator<JsonObject> order = "1".equals(type) ? Comparator.comparingDouble(g -> num(g, "goods_id"))
                : "2".equals(type) ? Comparator.comparingDouble(g -> num(g, "current_price"))
                : Comparator.comparingDouble(g -> num(g, "sale_number"));
        rows.sort("1".equals(p.get("sort")) ? order : order.reversed());
        JsonArray goods = new JsonArray();
        for (JsonObject g : ShopServer.page(rows, ShopServer.intParam(p, "page", 1), STORE_GOODS_PAGE)) {
            goods.add(product(g));
        }
        JsonObject data = new JsonObject();
        data.add("store_info", storeInfoOf(s, st, s.userOrNull(p), p));
        data.add("goods_info", goods);
        data.add("coupons", coupons(s, st));
        data.add("goods_category", cats);
        data.addProperty("total_page", ShopServer.pages(rows.size(), STORE_GOODS_PAGE));
        data.addProperty("help_man", helpMan(s.userOrNull(p)));
        return data;
    }

    /** A store's reviews: those of its goods and those stored under the state's "store_praise" (with store_id); type 2 only those with pictures. */
    private static Object storePraise(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject st = store(s, p.get("store_id") == null ? "" : p.get("store_id"));
        if (st == null) {
            throw new ShopServer.Fail(4020);
        }
        List<JsonObject> all = storeReviews(s, str(st, "store_id")), pictures = new ArrayList<>();
        for (JsonObject r : all) {
            if (r.has("praise_picture") && r.getAsJsonArray("praise_picture").size() > 0) {
                pictures.add(r);
            }
        }
        List<JsonObject> rows = "2".equals(p.get("type")) ? pictures : all;
        JsonArray out = new JsonArray();
        for (JsonObject r : ShopServer.page(rows, ShopServer.intParam(p, "page", 1), PRAISE_PAGE)) {
            out.add(copy(r, "photo", "nick_name", "praise_time", "praise_content", "praise_level", "reply_content",
                    "praise_picture"));
        }
        JsonObject data = new JsonObject();
        data.add("praise_list", out);
        data.addProperty("count_all", String.valueOf(all.size()));
        data.addProperty("count_pic", String.valueOf(pictures.size()));
        data.addProperty("total_page", ShopServer.pages(rows.size(), PRAISE_PAGE));
        return data;
    }

    private static List<JsonObject> storeReviews(ShopServer s, String storeId) {
        List<JsonObject> rows = new ArrayList<>();
        if (s.state.has("store_praise")) {
            for (JsonObject r : items(s.state, "store_praise")) {
                if (storeId.equals(str(r, "store_id"))) {
                    rows.add(0, r.deepCopy());
                }
            }
        }
        for (JsonObject g : storeGoods(s, storeId)) {
            rows.addAll(praiseOf(s, str(g, "goods_id")));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "praise_time")).reversed());
        return rows;
    }

    /** A store in the shape of StoreInfoBean, level_count its number of reviews. */
    private static JsonObject storeInfoOf(ShopServer s, JsonObject st, JsonObject user, Map<String, String> p) {
        JsonObject info = copy(st, "store_id", "store_name", "store_photo", "store_address", "store_userphone",
                "level", "rates_help", "rates_offset", "latitude", "longitude");
        info.addProperty("distance", distance(st, p));
        info.addProperty("level_count", String.valueOf(storeReviews(s, str(st, "store_id")).size()));
        info.addProperty("is_collect", collectOf(user, 2, str(st, "store_id")) == null ? 0 : 1);
        return info;
    }

    /** A store's coupons still to be had, in the shape of CouponBean. */
    private static JsonArray coupons(ShopServer s, JsonObject st) {
        JsonArray out = new JsonArray();
        for (JsonObject c : activeCoupons(s, str(st, "store_id"))) {
            JsonObject row = copy(c, "coupons_name", "start_time", "expiry_time", "store_id");
            row.add("coup_id", c.get("coupon_id"));
            row.add("coupons_money", c.get("money"));
            row.add("order_up", c.get("full_money"));
            row.add("end_time", c.get("expiry_time"));
            row.addProperty("on_off_line", str(c, "is_online"));
            row.add("store_name", st.get("store_name"));
            row.add("store_photo", st.get("store_photo"));
            row.addProperty("type", 2);
            out.add(row);
        }
        return out;
    }

    /** A store in the shape of NearbyBean, as the nearby list shows it. */
    private static JsonObject storeRow(ShopServer s, JsonObject st, Map<String, String> p) {
        JsonObject row = copy(st, "store_id", "store_photo", "store_name", "rates_help", "rates_offset",
                "back_score", "back_money");
        row.addProperty("store_range", categoryName(s, str(st, "cat_id")));
        row.addProperty("sale_count", String.valueOf(sales(s, st)));
        row.addProperty("level", num(st, "level"));
        row.addProperty("dis_sort", located(p) ? metersTo(st, p) : 0);
        row.addProperty("distance", distance(st, p));
        JsonObject best = null;
        for (JsonObject c : activeCoupons(s, str(st, "store_id"))) {
            if (best == null || num(c, "money") > num(best, "money")) {
                best = c;
            }
        }
        row.addProperty("coupons_money", best == null ? "0" : str(best, "money"));
        row.addProperty("order_up", best == null ? "" : str(best, "full_money"));
        return row;
    }

    // ---- collect ----

    /** type: 1 a product, 2 a store (content_id); cate: 1 collect, 2 cancel — as all the app's callers send them. */
    private static Object collect(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        int type = ShopServer.intParam(p, "type", 0), cate = ShopServer.intParam(p, "cate", 0);
        if ((type != 1 && type != 2) || (cate != 1 && cate != 2)) {
            throw new ShopServer.Fail(3014);
        }
        String id = p.get("content_id") == null ? "" : p.get("content_id");
        if (type == 1 ? find(list(s, "goods"), "goods_id", id) == null : store(s, id) == null) {
            throw new ShopServer.Fail(4023);
        }
        JsonObject old = collectOf(user, type, id);
        if (cate == 2) {
            if (old == null) {
                throw new ShopServer.Fail(3039);
            }
            user.getAsJsonArray("collects").remove(old);
        } else if (old == null) {
            if (!user.has("collects")) {
                user.add("collects", new JsonArray());
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId(s, "collect_seq"));
            row.addProperty("type", type);
            row.addProperty("content_id", id);
            row.addProperty("collect_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JsonArray collects = user.getAsJsonArray("collects");
            JsonArray latest = new JsonArray();
            latest.add(row);
            latest.addAll(collects);
            user.add("collects", latest);
        }
        return new JsonObject();
    }

    /** The user's collects of one kind, latest first: products as ProductBean, stores as BusinessBean; id is the collect's id. */
    private static Object userCollect(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        int type = ShopServer.intParam(p, "type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : items(user, "collects")) {
            if (num(c, "type") != type) {
                continue;
            }
            JsonObject row;
            if (type == 1) {
                row = product(find(list(s, "goods"), "goods_id", str(c, "content_id")));
            } else {
                JsonObject st = store(s, str(c, "content_id"));
                row = copy(st, "store_id", "store_name", "store_photo");
                row.addProperty("store_range", categoryName(s, str(st, "cat_id")));
                row.addProperty("distance", distance(st, p));
                row.addProperty("level", (int) num(st, "level"));
            }
            row.add("id", c.get("id"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("collect", array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), COLLECT_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), COLLECT_PAGE));
        return data;
    }

    private static Object deleteCollect(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject old = find(items(user, "collects"), "id", p.get("collect_id") == null ? "" : p.get("collect_id"));
        if (old == null) {
            throw new ShopServer.Fail(3039);
        }
        user.getAsJsonArray("collects").remove(old);
        return new JsonObject();
    }

    private static JsonObject collectOf(JsonObject user, int type, String contentId) {
        if (user != null) {
            for (JsonObject c : items(user, "collects")) {
                if (num(c, "type") == type && contentId.equals(str(c, "content_id"))) {
                    return c;
                }
            }
        }
        return null;
    }

    // ---- look-ups ----

    private static JsonObject goods(ShopServer s, String goodsId) throws ShopServer.Fail {
        JsonObject g = find(list(s, "goods"), "goods_id", goodsId == null ? "" : goodsId);
        if (g == null) {
            throw new ShopServer.Fail(4021);
        }
        return g;
    }

    private static JsonObject store(ShopServer s, String storeId) {
        return find(list(s, "stores"), "store_id", storeId);
    }

    /** A store's goods on sale, best sellers first. */
    private static List<JsonObject> storeGoods(ShopServer s, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(s, "goods")) {
            if (storeId.equals(str(g, "store_id")) && num(g, "goods_status") == 1) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sale_number")));
        return out;
    }

    private static String parentCategory(ShopServer s, String catId) {
        for (JsonObject top : list(s, "goods_categories")) {
            if (find(items(top, "children"), "cat_id", catId) != null) {
                return str(top, "cat_id");
            }
        }
        return "";
    }

    private static String goodsCategoryName(ShopServer s, String catId) {
        for (JsonObject top : list(s, "goods_categories")) {
            JsonObject kind = find(items(top, "children"), "cat_id", catId);
            if (kind != null) {
                return str(kind, "cate_name");
            }
        }
        return "";
    }

    /** The entry under id of a seed map of this file; empty when there is none. */
    private static JsonObject extra(ShopServer s, String name, String id) {
        JsonObject map = s.seed.getAsJsonObject(name);
        return map.has(id) ? map.getAsJsonObject(id).deepCopy() : new JsonObject();
    }

    private static List<JsonObject> seedOf(ShopServer s, String name, String id) {
        JsonObject map = s.seed.getAsJsonObject(name);
        List<JsonObject> out = new ArrayList<>();
        if (map.has(id)) {
            for (JsonElement e : map.getAsJsonArray(id)) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private static boolean located(Map<String, String> p) {
        return !Double.isNaN(dbl(p.get("latitude") == null ? "" : p.get("latitude")))
                && !Double.isNaN(dbl(p.get("longitude") == null ? "" : p.get("longitude")));
    }

    private static double metersTo(JsonObject st, Map<String, String> p) {
        return meters(dbl(p.get("latitude")), dbl(p.get("longitude")), num(st, "latitude"), num(st, "longitude"));
    }

    /** "850m" or "2.3km" from the request's position; "" when it has none. */
    private static String distance(JsonObject st, Map<String, String> p) {
        if (!located(p)) {
            return "";
        }
        double m = metersTo(st, p);
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    private static boolean claimed(JsonObject user, String couponId) {
        return user != null && find(items(user, "coupons"), "coupon_id", couponId) != null;
    }

    private static String nextId(ShopServer s, String key) {
        int next = s.state.has(key) ? s.state.get(key).getAsInt() + 1 : 1;
        s.state.addProperty(key, next);
        return String.valueOf(next);
    }

    private static long secondsToMidnight() {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        return (end.getTimeInMillis() - System.currentTimeMillis()) / 1000;
    }
}
