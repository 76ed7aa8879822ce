// Shop server stand-in: the endpoints of J20-J24: cart, shipping addresses, placing orders, payment, the order list.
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
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * What this class keeps in an account:
 *   "cart"       lines {id, goods_id, norms_intro, goods_number}; name, price and picture come from the seed.
 *   "addresses"  {address_id, shipping_user, shipping_phone, shipping_address, detail_address, is_default "1"/"0"}.
 *   "orders"     one object per store and checkout (J25-J27 build on it):
 *     order_id      unique text, date and sequence ("202406010007"); a checkout over several stores answers
 *                   PayWay with their ids joined by commas, and the payment endpoints take such a list
 *     store_id, store_name
 *     status        int, as CommonFunction.orderStatus reads it: -1 cancelled, 0 unpaid, 2 paid and waiting
 *                   (to ship), 3 shipped (to receive), 6 received (to review), 1 finished, 10 paid cash
 *                   coupon (to use); 4, 5, 7, 8, 9 are the refund states of J25
 *     order_type    0 goods, 2 cash coupon (virtual goods); real_or_virtual "0" / "1" as the seed's goods
 *     goods         lines {goods_id, gname, title_picture, norms_intro, goods_number, goods_price_one (unit price),
 *                   goods_price (line total), original_price, offset_price (vouchers per unit)}
 *     carriage_way  "1" store pickup, "2" express; carriage the fee ("0.00" for pickup)
 *     goods_all_price, coupons_id, coupons_money, voucher_order_id, voucher_money (a cash coupon order used),
 *     offset_score  vouchers (the account's user_score, 1 = 1 yuan) taken off, order_price what is paid:
 *                   goods + carriage - coupon - cash coupon - vouchers; money as "0.00" text
 *     buyer_message, address {address_id, shipping_user, shipping_phone, shipping_address, detail_address}
 *                   (a copy; empty texts for pickup)
 *     pay_way       0 unpaid, 1 WeChat, 2 Alipay, 3 balance (CommonFunction.payStatus)
 *     create_time, pay_time, send_time, get_time   "yyyy-MM-dd HH:mm:ss", "" until it happens
 *     express       {express_name, express_chinese, express_phone, express_number} once shipped
 *   A line may carry its own "status" (a refunded line, J25); the lists show it as that line's order_status.
 * The store's side has no screen here, so the stand-in plays it: a paid express order ships at once
 * (status 3, a courier from "order_express" and a number); a paid pickup order waits at status 2 for the
 * customer at the store; a paid cash coupon becomes 10 (to use). A spec's stock is its seed all_count less
 * what the orders of all accounts that are not cancelled hold of it; a cart line whose spec is sold out,
 * gone or off the shelf is listed as invalid. Claimed coupons (account "coupons", {coupon_id ...}) are
 * spent by an order: "used" 1 and "use_order_id"; cancelling gives coupon, cash coupon and stock back.
 * Every payment from the balance appends a bill to the account's "bills", and vouchers taken off a voucher record
 * (MoneyApi's "scores").
 */
final class OrderApi {

    private static final int LIKE_PAGE = 4, ADDRESS_PAGE = 10, ORDER_PAGE = 5;

    private OrderApi() {
    }

    static void register(final ShopServer s) {
        s.addSeed("seed-order.json");
        s.handlers.put("IndexCenter/addShoppingCart", p -> addCart(s, p));
        s.handlers.put("IndexCenter/getShoppingCart", p -> cart(s, p));
        s.handlers.put("IndexCenter/changeCartGoodsNumber", p -> cartNumber(s, p));
        s.handlers.put("IndexCenter/getGoodsNorms", p -> {
            JsonObject data = new JsonObject();
            data.add("goods_norms", norms(s, goods(s, p.get("goods_id"))));
            return data;
        });
        s.handlers.put("IndexCenter/changeCartGoodsNorm", p -> cartNorm(s, p));
        s.handlers.put("IndexCenter/deleteShoppingCart", p -> deleteCart(s, p));
        s.handlers.put("PersonalCenter/getShippingAddress", p -> addresses(s, p));
        s.handlers.put("PersonalCenter/setShippingAddress", p -> setAddress(s, p));
        s.handlers.put("PersonalCenter/setDefaultAddress", p -> {
            JsonObject user = s.user(p);
            makeDefault(user, address(user, p.get("address_id"), 3008));
            return new JsonObject();
        });
        s.handlers.put("PersonalCenter/deleteAddress", p -> deleteAddress(s, p));
        s.handlers.put("IndexCenter/upOrder", p -> upOrder(s, p));
        s.handlers.put("IndexCenter/createOrderOne", p -> createOne(s, p));
        s.handlers.put("IndexCenter/createOrderAll", p -> createAll(s, p));
        s.handlers.put("AccountPay/payOrder", p -> payByBalance(s, p));
        s.handlers.put("AliPay/payOrder", p -> payAlipay(s, p));
        s.bare.add("AliPay/payOrder");
        s.handlers.put("WxPay/payOrder", p -> payWechat(s, p));
        s.handlers.put("AccountPay/getOrderMoney", p -> orderMoney(s, p));
        s.handlers.put("PersonalCenter/getUserOrder", p -> userOrders(s, p));
        s.handlers.put("PersonalCenter/getOrderDetail", p -> orderDetail(s, p));
        s.handlers.put("PersonalCenter/cancelUserOrder", p -> cancel(s, p));
        s.handlers.put("PersonalCenter/deleteUserOrder", p -> deleteOrder(s, p));
        s.handlers.put("PersonalCenter/confirmUserOrder", p -> confirm(s, p));
        s.handlers.put("PersonalCenter/lookInfoExpress", p -> express(s, p));
    }

    // ---- cart ----

    private static Object addCart(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject g = goods(s, p.get("goods_id"));
        if (virtual(g)) {
            throw new ShopServer.Fail(4039);
        }
        String intro = param(p, "norms_intro");
        JsonObject norm = onSale(s, g, intro);
        int number = count(p.get("goods_number"));
        JsonObject line = null;
        for (JsonObject l : items(user, "cart")) {
            if (str(l, "goods_id").equals(str(g, "goods_id")) && str(l, "norms_intro").equals(intro)) {
                line = l;
            }
        }
        int total = number + (line == null ? 0 : (int) num(line, "goods_number"));
        if (total > stock(s, g, norm)) {
            throw new ShopServer.Fail(4017);
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", String.valueOf(next(s)));
            line.add("goods_id", g.get("goods_id"));
            line.addProperty("norms_intro", intro);
            array(user, "cart").add(line);
        }
        line.addProperty("goods_number", total);
        JsonObject data = new JsonObject();
        data.addProperty("cart_count", cartCount(user));
        return data;
    }

    /** The cart by store, the invalid lines, and a page of recommended goods (the best sellers). */
    private static Object cart(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        for (JsonObject line : items(user, "cart")) {
            JsonObject g = goods(s, str(line, "goods_id"));
            JsonObject norm = norm(g, str(line, "norms_intro"));
            JsonObject item = cartItem(g, norm, line);
            if (norm == null || num(g, "goods_status") != 1 || stock(s, g, norm) < 1) {
                invalid.add(item);
                continue;
            }
            JsonObject row = stores.get(str(g, "store_id"));
            if (row == null) {
                JsonObject st = store(s, str(g, "store_id"));
                row = copy(st, "store_id", "store_name", "store_photo");
                row.add("id", st.get("store_id"));
                row.addProperty("carriage", "0.00");
                row.addProperty("have_coupons", HomeApi.activeCoupons(s, str(st, "store_id")).isEmpty() ? 0 : 1);
                row.add("cart", new JsonArray());
                stores.put(str(g, "store_id"), row);
            }
            row.addProperty("carriage", money(Math.max(num(row, "carriage"), num(g, "carriage"))));
            row.getAsJsonArray("cart").add(item);
        }
        List<JsonObject> like = new ArrayList<>();
        for (JsonObject g : list(s, "goods")) {
            if (!virtual(g) && num(g, "goods_status") == 1) {
                like.add(g);
            }
        }
        like.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sale_number")));
        JsonArray goodsList = new JsonArray();
        for (JsonObject g : ShopServer.page(like, ShopServer.intParam(p, "page", 1), LIKE_PAGE)) {
            goodsList.add(HomeApi.product(g));
        }
        JsonObject data = new JsonObject();
        data.add("cart_info", HomeApi.array(new ArrayList<>(stores.values())));
        data.add("un_goods_list", invalid);
        data.add("goods_list", goodsList);
        data.addProperty("total_page", ShopServer.pages(like.size(), LIKE_PAGE));
        data.addProperty("help_man", HomeApi.helpMan(user));
        return data;
    }

    private static JsonObject cartItem(JsonObject g, JsonObject norm, JsonObject line) {
        JsonObject item = copy(g, "goods_id", "gname", "title_picture", "original_price");
        item.add("id", line.get("id"));
        item.addProperty("goods_number", str(line, "goods_number"));
        item.addProperty("norms_intro", str(line, "norms_intro"));
        item.addProperty("current_price", norm == null ? str(g, "current_price") : str(norm, "current_price"));
        item.addProperty("norms_offset_score", str(g, "offset_price"));
        item.addProperty("only_instore", "0");
        return item;
    }

    private static Object cartNumber(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject line = cartLine(s.user(p), p.get("id"));
        int number = count(p.get("goods_number"));
        JsonObject g = goods(s, str(line, "goods_id"));
        if (number > stock(s, g, onSale(s, g, str(line, "norms_intro")))) {
            throw new ShopServer.Fail(4017);
        }
        line.addProperty("goods_number", number);
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", String.valueOf(number));
        return data;
    }

    /** Gives the line another spec of its goods; answers the spec (its price). */
    private static Object cartNorm(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject line = cartLine(s.user(p), p.get("id"));
        JsonObject g = goods(s, str(line, "goods_id"));
        JsonObject norm = onSale(s, g, param(p, "norms_intro"));
        if (num(line, "goods_number") > stock(s, g, norm)) {
            throw new ShopServer.Fail(4017);
        }
        line.add("norms_intro", norm.get("norms_intro"));
        return normRow(s, g, norm);
    }

    private static Object deleteCart(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonArray cart = array(s.user(p), "cart");
        List<String> ids = List.of(param(p, "id").split(","));
        int before = cart.size();
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(str(cart.get(i).getAsJsonObject(), "id"))) {
                cart.remove(i);
            }
        }
        if (cart.size() == before) {
            throw new ShopServer.Fail(4008);
        }
        return new JsonObject();
    }

    private static JsonObject cartLine(JsonObject user, String id) throws ShopServer.Fail {
        JsonObject line = find(items(user, "cart"), "id", id == null ? "" : id);
        if (line == null) {
            throw new ShopServer.Fail(4007);
        }
        return line;
    }

    private static int cartCount(JsonObject user) {
        int n = 0;
        for (JsonObject line : items(user, "cart")) {
            n += (int) num(line, "goods_number");
        }
        return n;
    }

    // ---- addresses ----

    private static Object addresses(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        List<JsonObject> all = items(s.user(p), "addresses");
        all.sort(Comparator.comparing((JsonObject a) -> !"1".equals(str(a, "is_default"))));
        JsonObject data = new JsonObject();
        data.add("address_list", HomeApi.array(ShopServer.page(all, ShopServer.intParam(p, "page", 1), ADDRESS_PAGE)));
        data.addProperty("total_page", ShopServer.pages(all.size(), ADDRESS_PAGE));
        return data;
    }

    /** Adds an address (empty address_id) or edits one; the first address, or is_default 1, becomes the default. */
    private static Object setAddress(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String[][] fields = {{"shipping_user", "3009"}, {"shipping_phone", "3010"}, {"shipping_address", "3011"},
                {"detail_address", "3012"}};
        for (String[] f : fields) {
            if (param(p, f[0]).isEmpty()) {
                throw new ShopServer.Fail(Integer.parseInt(f[1]));
            }
        }
        JsonObject address;
        if (param(p, "address_id").isEmpty()) {
            address = new JsonObject();
            address.addProperty("address_id", String.valueOf(next(s)));
            address.addProperty("is_default", "0");
            array(user, "addresses").add(address);
        } else {
            address = address(user, p.get("address_id"), 3013);
        }
        for (String[] f : fields) {
            address.addProperty(f[0], param(p, f[0]));
        }
        if ("1".equals(p.get("is_default")) || defaultAddress(user) == null) {
            makeDefault(user, address);
        }
        JsonObject data = new JsonObject();
        data.add("address_id", address.get("address_id"));
        return data;
    }

    /** The default address can't be deleted while others are left. */
    private static Object deleteAddress(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject address = address(user, p.get("address_id"), 3041);
        JsonArray all = array(user, "addresses");
        if ("1".equals(str(address, "is_default")) && all.size() > 1) {
            throw new ShopServer.Fail(3042);
        }
        all.remove(address);
        return new JsonObject();
    }

    private static JsonObject address(JsonObject user, String id, int failure) throws ShopServer.Fail {
        JsonObject address = find(items(user, "addresses"), "address_id", id == null ? "" : id);
        if (address == null) {
            throw new ShopServer.Fail(failure);
        }
        return address;
    }

    private static JsonObject defaultAddress(JsonObject user) {
        return find(items(user, "addresses"), "is_default", "1");
    }

    private static void makeDefault(JsonObject user, JsonObject address) {
        for (JsonObject a : items(user, "addresses")) {
            a.addProperty("is_default", a == address ? "1" : "0");
        }
    }

    // ---- placing orders ----

    /** The order form: the default address and, per store, its contact, the usable coupons and cash coupon. */
    private static Object upOrder(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String[] stores = param(p, "store_id").split(","), moneys = param(p, "order_money").split(",", -1);
        JsonObject data = new JsonObject();
        JsonObject address = defaultAddress(user);
        if (address != null) {
            data.add("address", copy(address, "address_id", "shipping_user", "shipping_phone", "shipping_address",
                    "detail_address"));
        }
        JsonArray contacts = new JsonArray(), coupons = new JsonArray(), vouchers = new JsonArray();
        for (int i = 0; i < stores.length; i++) {
            JsonObject st = store(s, stores[i]);
            contacts.add(copy(st, "store_userphone", "store_address"));
            double subtotal = i < moneys.length ? number(moneys[i]) : 0;
            JsonArray usable = new JsonArray();
            for (JsonObject c : claimedCoupons(s, user, stores[i])) {
                if (couponTerm(s, c, "full_money") <= subtotal) {
                    JsonObject row = new JsonObject();
                    row.add("coup_id", c.get("coupon_id"));
                    row.addProperty("coupons_money", money(couponTerm(s, c, "money")));
                    usable.add(row);
                }
            }
            JsonObject storeCoupons = new JsonObject();
            storeCoupons.add("coupons_list", usable);
            coupons.add(storeCoupons);
            JsonObject voucher = new JsonObject(), cash = cashCoupon(s, user, stores[i]);
            voucher.addProperty("voucher_money", cash == null ? "0.00" : money(cashValue(s, cash)));
            voucher.addProperty("voucher_order_id", cash == null ? "0" : str(cash, "order_id"));
            JsonObject storeVoucher = new JsonObject();
            storeVoucher.add("voucher_info", voucher);
            vouchers.add(storeVoucher);
        }
        data.add("store_address", contacts);
        data.add("coupons_list", coupons);
        data.add("voucher_info", vouchers);
        return data;
    }

    /**
     * Buy now from the product page; with goods_id alone (a cash coupon, J27) one piece, no delivery. Goods with
     * a seckill_price are in the day's seckill (as the product page shows it, GoodsApi): that price, at most the
     * seckill's each_buy pieces (seed "seckill").
     */
    private static Object createOne(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject g = goods(s, p.get("goods_id"));
        Part part = new Part(str(g, "store_id"), first(p.get("carriage_way"), "1"), p.get("coupons_id"),
                p.get("voucher_order_id"), param(p, "buyer_message"));
        int number = p.containsKey("goods_number") ? count(p.get("goods_number")) : 1;
        boolean seckill = g.has("seckill_price");
        if (seckill && s.seed.has("seckill") && s.seed.getAsJsonObject("seckill").has(str(g, "goods_id"))) {
            double each = num(s.seed.getAsJsonObject("seckill").getAsJsonObject(str(g, "goods_id")), "each_buy");
            if (each > 0 && number > each) {
                throw new ShopServer.Fail(4053);
            }
        }
        part.add(s, g, virtual(g) ? "" : param(p, "norms_intro"), number, seckill);
        List<Part> parts = new ArrayList<>();
        parts.add(part);
        return create(s, user, parts, p.get("address_id"), number(p.get("offset_score")), null);
    }

    /** Cart checkout: the cart lines of the listed goods (in the listed stores) become one order per store. */
    private static Object createAll(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String[] stores = param(p, "store_id").split(","), ways = param(p, "carriage_way").split(",", -1),
                coupons = param(p, "coupons_id").split(",", -1), vouchers = param(p, "voucher_order_id").split(",", -1),
                remarks = param(p, "buyer_message").split(",", -1);
        List<Part> parts = new ArrayList<>();
        for (int i = 0; i < stores.length; i++) {
            store(s, stores[i]);
            parts.add(new Part(stores[i], at(ways, i), at(coupons, i), at(vouchers, i), at(remarks, i)));
        }
        List<JsonObject> used = new ArrayList<>();
        for (String goodsId : param(p, "goods_id").split(",")) {
            JsonObject line = null;
            for (JsonObject l : items(user, "cart")) {
                if (line == null && !used.contains(l) && str(l, "goods_id").equals(goodsId)) {
                    line = l;
                }
            }
            if (line == null) {
                throw new ShopServer.Fail(4007);
            }
            used.add(line);
            JsonObject g = goods(s, goodsId);
            Part part = null;
            for (Part candidate : parts) {
                if (candidate.storeId.equals(str(g, "store_id"))) {
                    part = candidate;
                }
            }
            if (part == null) {
                throw new ShopServer.Fail(4005);
            }
            part.add(s, g, str(line, "norms_intro"), (int) num(line, "goods_number"), false);
        }
        return create(s, user, parts, p.get("address_id"), number(p.get("offset_score")), used);
    }

    /** One store's share of a checkout, as the order form sends it. */
    private static final class Part {
        final String storeId, way, couponId, voucherId, remark;
        final List<JsonObject> lines = new ArrayList<>();
        /** The claimed coupon and the cash coupon order it uses, once checked. */
        JsonObject coupon, cash;

        Part(String storeId, String way, String couponId, String voucherId, String remark) {
            this.storeId = storeId;
            this.way = way == null ? "" : way;
            this.couponId = couponId == null || couponId.isEmpty() ? "0" : couponId;
            this.voucherId = voucherId == null || voucherId.isEmpty() ? "0" : voucherId;
            this.remark = remark == null ? "" : remark;
        }

        void add(ShopServer s, JsonObject g, String intro, int number, boolean seckill) throws ShopServer.Fail {
            if (num(g, "goods_status") != 1) {
                throw new ShopServer.Fail(4022);
            }
            JsonObject norm = virtual(g) ? null : onSale(s, g, intro);
            if (number > stock(s, g, norm) - held(lines, g, intro)) {
                throw new ShopServer.Fail(4017);
            }
            JsonObject line = copy(g, "goods_id", "gname", "title_picture", "original_price", "offset_price");
            double price = seckill ? num(g, "seckill_price") : num(norm == null ? g : norm, "current_price");
            line.addProperty("norms_intro", intro);
            line.addProperty("goods_number", String.valueOf(number));
            line.addProperty("goods_price_one", money(price));
            line.addProperty("goods_price", money(price * number));
            lines.add(line);
        }

        double goodsTotal() {
            double sum = 0;
            for (JsonObject l : lines) {
                sum += num(l, "goods_price");
            }
            return sum;
        }
    }

    /** Checks all parts first, then makes one unpaid order per part; answers PayWay's bean: ids and the amount. */
    private static Object create(ShopServer s, JsonObject user, List<Part> parts, String addressId, double offset,
                                 List<JsonObject> cartLines) throws ShopServer.Fail {
        JsonObject address = null;
        double maxOffset = 0;
        for (Part part : parts) {
            if (part.lines.isEmpty()) {
                throw new ShopServer.Fail(4006);
            }
            if (!"1".equals(part.way) && !"2".equals(part.way)) {
                throw new ShopServer.Fail(4010);
            }
            if ("1".equals(part.way) && parts.size() > 1) {
                throw new ShopServer.Fail(4048);
            }
            if ("2".equals(part.way)) {
                address = address(user, addressId, 3007);
            }
            part.coupon = "0".equals(part.couponId) ? null : coupon(s, user, part);
            part.cash = "0".equals(part.voucherId) ? null : voucherOrder(s, user, part);
            for (JsonObject l : part.lines) {
                maxOffset += num(l, "offset_price") * num(l, "goods_number");
            }
        }
        if (offset > num(user, "user_score") + 0.001 || offset > maxOffset + 0.001) {
            throw new ShopServer.Fail(4056);
        }
        List<JsonObject> made = new ArrayList<>();
        double total = 0;
        String now = now();
        for (Part part : parts) {
            JsonObject st = store(s, part.storeId);
            JsonObject coupon = part.coupon, cash = part.cash;
            double goodsTotal = part.goodsTotal(), carriage = 0, partOffset = 0;
            if ("2".equals(part.way)) {
                for (JsonObject l : part.lines) {
                    carriage = Math.max(carriage, num(goods(s, str(l, "goods_id")), "carriage"));
                }
            }
            for (JsonObject l : part.lines) {
                partOffset += num(l, "offset_price") * num(l, "goods_number");
            }
            partOffset = Math.min(partOffset, offset);
            offset -= partOffset;
            double couponMoney = coupon == null ? 0 : couponTerm(s, coupon, "money");
            double cashMoney = cash == null ? 0 : cashValue(s, cash);
            double price = Math.max(0, goodsTotal + carriage - couponMoney - cashMoney - partOffset);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", next(s)));
            order.add("store_id", st.get("store_id"));
            order.add("store_name", st.get("store_name"));
            order.addProperty("status", 0);
            boolean virtual = virtual(goods(s, str(part.lines.get(0), "goods_id")));
            order.addProperty("order_type", virtual ? 2 : 0);
            order.addProperty("real_or_virtual", virtual ? "1" : "0");
            order.add("goods", HomeApi.array(part.lines));
            order.addProperty("carriage_way", virtual ? "1" : part.way);
            order.addProperty("carriage", money(carriage));
            order.addProperty("goods_all_price", money(goodsTotal));
            order.addProperty("coupons_id", coupon == null ? "0" : str(coupon, "coupon_id"));
            order.addProperty("coupons_money", money(couponMoney));
            order.addProperty("voucher_order_id", cash == null ? "0" : str(cash, "order_id"));
            order.addProperty("voucher_money", money(cashMoney));
            order.addProperty("offset_score", money(partOffset));
            order.addProperty("order_price", money(price));
            order.addProperty("buyer_message", part.remark);
            order.add("address", copy("2".equals(part.way) ? address : new JsonObject(), "address_id",
                    "shipping_user", "shipping_phone", "shipping_address", "detail_address"));
            order.addProperty("pay_way", 0);
            order.addProperty("create_time", now);
            for (String time : new String[]{"pay_time", "send_time", "get_time"}) {
                order.addProperty(time, "");
            }
            if (coupon != null) {
                coupon.addProperty("used", 1);
                coupon.add("use_order_id", order.get("order_id"));
            }
            if (cash != null) {
                cash.addProperty("status", 1);
                cash.add("use_order_id", order.get("order_id"));
            }
            array(user, "orders").add(order);
            made.add(order);
            total += price;
        }
        if (cartLines != null) {
            for (JsonObject line : cartLines) {
                array(user, "cart").remove(line);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", ids(made));
        data.addProperty("money_count", money(total));
        return data;
    }

    /** The claimed, unspent coupons of a store in the account (as DC/userGetCoupon keeps them). */
    private static List<JsonObject> claimedCoupons(ShopServer s, JsonObject user, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject claimed : items(user, "coupons")) {
            JsonObject c = find(list(s, "coupons"), "coupon_id", str(claimed, "coupon_id"));
            if (c != null && storeId.equals(str(c, "store_id")) && num(claimed, "used") != 1) {
                out.add(claimed);
            }
        }
        return out;
    }

    private static JsonObject coupon(ShopServer s, JsonObject user, Part part) throws ShopServer.Fail {
        JsonObject coupon = find(claimedCoupons(s, user, part.storeId), "coupon_id", part.couponId);
        if (coupon == null) {
            throw new ShopServer.Fail(4047);
        }
        if (couponTerm(s, coupon, "full_money") > part.goodsTotal()) {
            throw new ShopServer.Fail(4043);
        }
        return coupon;
    }

    /** A claimed coupon's money or full_money: the seed coupon's terms. */
    private static double couponTerm(ShopServer s, JsonObject claimed, String key) {
        return num(find(list(s, "coupons"), "coupon_id", str(claimed, "coupon_id")), key);
    }

    /** A paid, unused cash coupon (virtual goods order, status 10) of the store that may be used online. */
    private static JsonObject cashCoupon(ShopServer s, JsonObject user, String storeId) {
        for (JsonObject o : items(user, "orders")) {
            if (num(o, "order_type") == 2 && num(o, "status") == 10 && storeId.equals(str(o, "store_id"))
                    && num(seedGoods(s, str(items(o, "goods").get(0), "goods_id")), "is_online") != 2) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject voucherOrder(ShopServer s, JsonObject user, Part part) throws ShopServer.Fail {
        JsonObject cash = cashCoupon(s, user, part.storeId);
        if (cash == null || !part.voucherId.equals(str(cash, "order_id"))) {
            throw new ShopServer.Fail(4045);
        }
        return cash;
    }

    /** A cash coupon is worth its goods' face value (original_price). */
    private static double cashValue(ShopServer s, JsonObject cashOrder) {
        return num(seedGoods(s, str(items(cashOrder, "goods").get(0), "goods_id")), "original_price");
    }

    // ---- payment ----

    private static Object payByBalance(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> orders = unpaid(user, p.get("order_id"));
        if (str(user, "pay_pwd").isEmpty()) {
            throw new ShopServer.Fail(3060);
        }
        if (param(p, "pay_password").isEmpty()) {
            throw new ShopServer.Fail(3057);
        }
        if (!param(p, "pay_password").equals(str(user, "pay_pwd"))) {
            throw new ShopServer.Fail(3059);
        }
        double total = 0, offset = 0;
        for (JsonObject o : orders) {
            total += num(o, "order_price");
            offset += num(o, "offset_score");
        }
        if (offset > num(user, "user_score") + 0.001) {
            throw new ShopServer.Fail(4056);
        }
        if (total > num(user, "money_count") + 0.001) {
            throw new ShopServer.Fail(4032);
        }
        user.addProperty("money_count", round(num(user, "money_count") - total));
        user.addProperty("user_score", round(num(user, "user_score") - offset));
        if (offset > 0) {
            MoneyApi.addScore(user, "订单抵扣", offset, "2");
        }
        String now = now();
        List<String> names = new ArrayList<>();
        for (JsonObject o : orders) {
            o.addProperty("pay_way", 3);
            o.addProperty("pay_time", now);
            ship(s, o, now);
            names.add(str(o, "store_name"));
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("title", "购物消费");
        bill.addProperty("content", String.join("、", names) + " 订单" + ids(orders));
        bill.addProperty("deal_money", money(total));
        bill.addProperty("deal_time", now);
        bill.addProperty("deal_type", "1");
        bill.addProperty("type", 2);
        array(user, "bills").add(bill);
        return new JsonObject();
    }

    /** The store's side: express goods ship at once, pickup goods wait for the customer, a cash coupon is ready to use. */
    private static void ship(ShopServer s, JsonObject order, String now) {
        if (num(order, "order_type") == 2) {
            order.addProperty("status", 10);
        } else if ("2".equals(str(order, "carriage_way"))) {
            List<JsonObject> couriers = list(s, "order_express");
            JsonObject express = couriers.get((int) (Long.parseLong(str(order, "order_id")) % couriers.size())).deepCopy();
            express.addProperty("express_number", str(express, "express_name") + str(order, "order_id"));
            order.add("express", express);
            order.addProperty("send_time", now);
            order.addProperty("status", 3);
        } else {
            order.addProperty("status", 2);
        }
    }

    /**
     * Alipay's order string; the Alipay stand-in answers it cancelled, so the orders stay unpaid. The app reads
     * it as the reply's top-level "info", so this path is answered bare (its own status beside it).
     */
    private static Object payAlipay(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        List<JsonObject> orders = unpaid(s.user(p), p.get("order_id"));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        // The order string carries a fixed app_id and sign, where a real Alipay order string is
        // signed over its parameters, so Alipay itself would reject this one.
        reply.addProperty("info", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + ids(orders)
                + "&total_amount=" + money(amount(orders)) + "&sign=standin");
        return reply;
    }

    /** WeChat's signed prepay request; the WeChat stand-in answers it cancelled, so the orders stay unpaid. */
    private static Object payWechat(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        List<JsonObject> orders = unpaid(s.user(p), p.get("order_id"));
        JsonObject sign = new JsonObject();
        sign.addProperty("appid", "wx-standin");
        sign.addProperty("partnerid", "standin");
        sign.addProperty("prepayid", "wx" + ids(orders).replace(",", ""));
        sign.addProperty("package", "Sign=WXPay");
        // The nonce comes from the hash of the order ids, so the same orders give the same
        // noncestr on every call, where WeChat Pay expects a fresh random string.
        sign.addProperty("noncestr", Integer.toHexString(ids(orders).hashCode()));
        sign.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        sign.addProperty("sign", "standin");
        sign.addProperty("order_id", ids(orders));
        JsonObject data = new JsonObject();
        data.add("sign_array", sign);
        return data;
    }

    /** The pay-finish page: the amount paid and the red packets of the orders' stores not yet claimed. */
    private static Object orderMoney(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        List<JsonObject> orders = orders(user, p.get("order_id"));
        JsonArray claimed = user.has("red_claimed") ? user.getAsJsonArray("red_claimed") : new JsonArray();
        JsonArray reds = new JsonArray();
        for (JsonObject red : list(s, "red_packets")) {
            if (!claimed.contains(red.get("ad_id")) && find(orders, "store_id", str(red, "store_id")) != null) {
                reds.add(red);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("money_count", money(amount(orders)));
        data.add("red_list", reds);
        return data;
    }

    private static List<JsonObject> unpaid(JsonObject user, String ids) throws ShopServer.Fail {
        List<JsonObject> orders = orders(user, ids);
        for (JsonObject o : orders) {
            if (num(o, "status") != 0) {
                throw new ShopServer.Fail(4038);
            }
        }
        return orders;
    }

    private static double amount(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) {
            sum += num(o, "order_price");
        }
        return sum;
    }

    // ---- the order list ----

    /** type (absent = all): 0 unpaid, 2 to ship, 3 to receive, 5 finished (1, 6), 4 refunds (4, 5, 7, 8, 9), 6 cash coupons. */
    private static Object userOrders(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        String type = param(p, "type");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = items(user, "orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            int status = (int) num(o, "status");
            boolean cash = num(o, "order_type") == 2;
            boolean in;
            switch (type) {
                case "":
                    in = true;
                    break;
                case "5":
                    in = status == 1 || status == 6;
                    break;
                case "4":
                    in = List.of(4, 5, 7, 8, 9).contains(status);
                    break;
                case "6":
                    in = cash && status != 0 && status != -1;
                    break;
                default:
                    in = String.valueOf(status).equals(type);
            }
            if (in) {
                JsonObject row = copy(o, "order_id", "store_id", "store_name", "carriage", "order_type");
                row.addProperty("status", String.valueOf(status));
                row.add("money_count", o.get("order_price"));
                row.add("goods", goodsRows(s, o));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("order", HomeApi.array(ShopServer.page(rows, ShopServer.intParam(p, "page", 1), ORDER_PAGE)));
        data.addProperty("total_page", ShopServer.pages(rows.size(), ORDER_PAGE));
        return data;
    }

    private static JsonArray goodsRows(ShopServer s, JsonObject order) {
        JsonArray rows = new JsonArray();
        for (JsonObject line : items(order, "goods")) {
            JsonObject row = line.deepCopy();
            row.add("order_id", order.get("order_id"));
            row.add("carriage", order.get("carriage"));
            row.addProperty("order_status", line.has("status") ? (int) num(line, "status") : (int) num(order, "status"));
            row.addProperty("detail_order_pay_count", money(num(order, "goods_all_price") == 0 ? 0
                    : num(line, "goods_price") / num(order, "goods_all_price") * num(order, "order_price")));
            JsonObject g = seedGoods(s, str(line, "goods_id"));
            row.addProperty("is_online", (int) num(g, "is_online"));
            row.addProperty("expiry_time", str(g, "expiry_time"));
            rows.add(row);
        }
        return rows;
    }

    private static Object orderDetail(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject o = orders(s.user(p), p.get("order_id")).get(0);
        JsonObject st = store(s, str(o, "store_id"));
        JsonObject info = copy(o, "order_id", "create_time", "pay_time", "send_time", "get_time", "carriage_way",
                "carriage", "store_id", "store_name", "order_price", "goods_all_price", "coupons_money", "order_type",
                "pay_way", "buyer_message");
        JsonObject address = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : address.entrySet()) {
            info.add(e.getKey(), e.getValue());
        }
        info.addProperty("status", (int) num(o, "status"));
        info.add("store_userphone", st.get("store_userphone"));
        info.add("store_address", st.get("store_address"));
        info.add("money_offset_score", o.get("offset_score"));
        info.addProperty("order_score", "");
        info.addProperty("is_local", 0);
        info.add("goods", goodsRows(s, o));
        List<JsonObject> track = tracking(o);
        if (!track.isEmpty()) {
            JsonObject last = track.get(0), exp = new JsonObject();
            exp.add("exp_info", last.get("AcceptStation"));
            exp.add("exp_time", last.get("AcceptTime"));
            exp.add("express_name", o.getAsJsonObject("express").get("express_chinese"));
            exp.add("express_number", o.getAsJsonObject("express").get("express_number"));
            info.add("exp_detail", exp);
        }
        JsonObject data = new JsonObject();
        data.add("order_info", info);
        return data;
    }

    /** Cancels an unpaid order: its coupon and cash coupon are given back, its stock is free again. */
    private static Object cancel(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject o = orders(user, p.get("order_id")).get(0);
        if (num(o, "status") != 0) {
            throw new ShopServer.Fail(4013);
        }
        o.addProperty("status", -1);
        for (JsonObject c : items(user, "coupons")) {
            if (str(c, "use_order_id").equals(str(o, "order_id"))) {
                c.remove("use_order_id");
                c.addProperty("used", 0);
            }
        }
        for (JsonObject cash : items(user, "orders")) {
            if (str(cash, "use_order_id").equals(str(o, "order_id"))) {
                cash.remove("use_order_id");
                cash.addProperty("status", 10);
            }
        }
        return new JsonObject();
    }

    /** Only a cancelled or finished order can be deleted. */
    private static Object deleteOrder(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject user = s.user(p);
        JsonObject o = orders(user, p.get("order_id")).get(0);
        int status = (int) num(o, "status");
        if (status != -1 && status != 1) {
            throw new ShopServer.Fail(4015);
        }
        array(user, "orders").remove(o);
        return new JsonObject();
    }

    /** Receipt of a shipped order: it waits for the review (6). */
    private static Object confirm(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject o = orders(s.user(p), p.get("order_id")).get(0);
        if (num(o, "status") != 3) {
            throw new ShopServer.Fail(4034);
        }
        o.addProperty("status", 6);
        o.addProperty("get_time", now());
        return new JsonObject();
    }

    private static Object express(ShopServer s, Map<String, String> p) throws ShopServer.Fail {
        JsonObject o = orders(s.user(p), p.get("order_id")).get(0);
        if (!o.has("express")) {
            throw new ShopServer.Fail(8036);
        }
        JsonObject express = o.getAsJsonObject("express");
        JsonObject data = new JsonObject();
        data.add("order_id", o.get("order_id"));
        data.addProperty("goods_id", param(p, "goods_id"));
        data.add("title_picture", items(o, "goods").get(0).get("title_picture"));
        data.addProperty("express_status", str(o, "get_time").isEmpty() ? "运输中" : "已签收");
        data.add("express_name", express.get("express_chinese"));
        data.add("express_number", express.get("express_number"));
        data.add("express_phone", express.get("express_phone"));
        data.add("express_info", HomeApi.array(tracking(o)));
        return data;
    }

    /** The parcel's events, newest first: shipped by the store, then received by the customer. */
    private static List<JsonObject> tracking(JsonObject o) {
        List<JsonObject> events = new ArrayList<>();
        if (!o.has("express")) {
            return events;
        }
        JsonObject express = o.getAsJsonObject("express");
        JsonObject shipped = new JsonObject();
        shipped.addProperty("AcceptStation", "【" + str(o, "store_name") + "】已发货，" + str(express, "express_chinese")
                + "运单号" + str(express, "express_number"));
        shipped.add("AcceptTime", o.get("send_time"));
        events.add(shipped);
        if (!str(o, "get_time").isEmpty()) {
            JsonObject got = new JsonObject();
            got.addProperty("AcceptStation", "已签收，签收人：" + str(o.getAsJsonObject("address"), "shipping_user"));
            got.add("AcceptTime", o.get("get_time"));
            events.add(0, got);
        }
        return events;
    }

    /** The account's orders named by a comma list of ids; 8011 when one is not there. */
    private static List<JsonObject> orders(JsonObject user, String ids) throws ShopServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject o = find(items(user, "orders"), "order_id", id.trim());
            if (o == null) {
                throw new ShopServer.Fail(8011);
            }
            out.add(o);
        }
        return out;
    }

    private static String ids(List<JsonObject> orders) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : orders) {
            ids.add(str(o, "order_id"));
        }
        return String.join(",", ids);
    }

    // ---- goods, specs and stock ----

    static JsonObject goods(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject g = seedGoods(s, id);
        if (g == null) {
            throw new ShopServer.Fail(4021);
        }
        return g;
    }

    /** The seed's goods entry (an order's goods are always there). */
    static JsonObject seedGoods(ShopServer s, String id) {
        return find(list(s, "goods"), "goods_id", id == null ? "" : id);
    }

    private static JsonObject store(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject st = find(list(s, "stores"), "store_id", id == null ? "" : id);
        if (st == null) {
            throw new ShopServer.Fail(4020);
        }
        return st;
    }

    static boolean virtual(JsonObject g) {
        return "1".equals(str(g, "real_or_virtual"));
    }

    private static JsonObject norm(JsonObject g, String intro) {
        return g.has("goods_norms") ? find(items(g, "goods_norms"), "norms_intro", intro) : null;
    }

    /** The spec of goods on the shelf; 4022 off the shelf, 4041 no such spec. */
    private static JsonObject onSale(ShopServer s, JsonObject g, String intro) throws ShopServer.Fail {
        if (num(g, "goods_status") != 1) {
            throw new ShopServer.Fail(4022);
        }
        JsonObject norm = norm(g, intro);
        if (norm == null) {
            throw new ShopServer.Fail(4041);
        }
        return norm;
    }

    /**
     * What is left of a spec: its all_count less what orders that are not cancelled hold. Goods without
     * specs (cash coupons, norm null) have all_count less sale_number left before the orders here.
     */
    static int stock(ShopServer s, JsonObject g, JsonObject norm) {
        String intro = norm == null ? "" : str(norm, "norms_intro");
        int held = 0;
        for (JsonObject user : s.users.values()) {
            for (JsonObject o : items(user, "orders")) {
                if (num(o, "status") != -1) {
                    held += held(items(o, "goods"), g, intro);
                }
            }
        }
        return (int) (norm == null ? num(g, "all_count") - num(g, "sale_number") : num(norm, "all_count")) - held;
    }

    private static int held(List<JsonObject> lines, JsonObject g, String intro) {
        int n = 0;
        for (JsonObject l : lines) {
            if (str(l, "goods_id").equals(str(g, "goods_id")) && str(l, "norms_intro").equals(intro)) {
                n += (int) num(l, "goods_number");
            }
        }
        return n;
    }

    private static JsonArray norms(ShopServer s, JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonObject norm : items(g, "goods_norms")) {
            out.add(normRow(s, g, norm));
        }
        return out;
    }

    /** A spec in the shape of the app's GoodsNormsBean: all_count is the stock left, vouchers per piece. */
    private static JsonObject normRow(ShopServer s, JsonObject g, JsonObject norm) {
        JsonObject row = copy(norm, "norms_intro", "current_price");
        row.addProperty("all_count", String.valueOf(stock(s, g, norm)));
        row.addProperty("norms_offset_score", str(g, "offset_price"));
        row.addProperty("only_instore", "0");
        return row;
    }

    // ---- small helpers ----

    /** A count of pieces: 4001 when missing, 4040 below one. */
    private static int count(String text) throws ShopServer.Fail {
        int n;
        try {
            n = Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            throw new ShopServer.Fail(4001);
        }
        if (n < 1) {
            throw new ShopServer.Fail(4040);
        }
        return n;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** The next number of the ids this class hands out (cart lines, addresses, orders). */
    private static int next(ShopServer s) {
        int n = s.state.has("order_seq") ? s.state.get("order_seq").getAsInt() + 1 : 1;
        s.state.addProperty("order_seq", n);
        return n;
    }

    private static String param(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key).trim();
    }

    private static String at(String[] values, int i) {
        return i < values.length ? values[i] : "";
    }

    private static String first(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** A number sent as text; 0 when there is none. */
    private static double number(String text) {
        double d = HomeApi.dbl(text == null ? "" : text);
        return Double.isNaN(d) ? 0 : d;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
