/*
 * Builds and sends the app's server requests. Each public static method gathers its arguments into
 * a fresh string-to-string ArrayMap and hands it, with a server path and the caller's success and
 * error callbacks, to Internet.post or Internet.get. Nearly every method first adds a token from a
 * new CommonFunction built on the passed Context, and most add the logged-in user's id, read
 * through CommonFunction.getLoginInfo under current_user_id and sent as user_id, cid or content_id
 * depending on the endpoint. Stored coordinates from getPushInfo and the second entry of
 * addressStatus are attached where an endpoint uses position. The class keeps no state, so calls
 * may come in any order and depend only on their arguments and on what CommonFunction has stored
 * at call time.
 */
package com.zalmelia.xingbangke.utils.internet;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zalmelia.xingbangke.bean.GoodsNormsBean;
import com.zalmelia.xingbangke.bean.PayCodeBean;
import com.zalmelia.xingbangke.bean.UserBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;

import java.util.Map;

/**
 * 描述：网络请求类
 */
public class NetworkRequest {

    /*--------------------------------------登录页-------------------------------------------*/
    /**
     * 验证码
     *
     * @param activity
     * @param phone
     * @param skip
     */
    public static void getCode(Context activity, String phone, int skip, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // The map is filled before the phone check. The token lookup therefore runs even for a
        // number that is then rejected and never sent.
        Map<String, String> map = new ArrayMap<>();
        // A new CommonFunction is created on each call only to read the token. The user id, where
        // a method needs it, comes from static CommonFunction methods, so no instance outlives a
        // single request.
        CommonFunction commonFunction = new CommonFunction(activity);

        // The token goes first in every authenticated body. ArrayMap keeps one value per key, so a
        // later put with the same key would replace it rather than add a second entry.
        map.put("token", commonFunction.getToken());
        map.put("phone", phone);
        // skip is an int turned into its decimal text, so a skip of 1 is sent as "1" and a skip of
        // 0 as "0".
        map.put("skip", skip + "");
        // Only a number that ValidationUtils.isPhone accepts reaches the server. Otherwise the
        // user sees a long toast, and neither callBack nor errorCallBack is called here, so a
        // caller waiting on a callback gets no signal for this case.
        if (!ValidationUtils.isPhone(phone)) {
            DialogUtils.showLongToast(activity, "请输入正确的手机号");
        } else {
            // Posts to the same User/getCode path as the overload below. For the same phone, the
            // two bodies differ only in the skip value and the extra bind_card key.
            Internet.post("User/getCode", map, callBack, errorCallBack);
        }
    }

    /**
     * 微信绑定手机的验证码
     *
     * @param activity
     * @param phone
     * @param callBack
     * @param errorCallBack
     */
    public static void getCode(Context activity, String phone, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Same flow as the first getCode, but the caller cannot choose skip. It is fixed, and one
        // extra flag is added.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("phone", phone);
        map.put("skip", "2");//也用注册的接口，防止手机号被注册
        // bind_card is sent only by this overload. It is the single key that tells the server this
        // request comes from the bind-phone flow rather than a plain registration code request.
        map.put("bind_card", "1");
        // Same guard as the first overload: an invalid phone shows a toast and returns without a
        // request or any callback.
        if (!ValidationUtils.isPhone(phone)) {
            DialogUtils.showLongToast(activity, "请输入正确的手机号");
        } else {
            Internet.post("User/getCode", map, callBack, errorCallBack);
        }
    }

    /**
     * 登录
     *
     * @param activity
     * @param phone
     * @param password
     * @param type      1、本站 2、微信
     * @param oauth     访问秘钥
     * @param callBack
     * @param errorCall
     */
    public static void login(Context activity, String phone, String password, String type,
                             String oauth, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // No local checks are made here. Phone, password and oauth go out exactly as given, so
        // empty fields are caught only by the caller or the server's reply.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("phone", phone);
        map.put("password", password);
        // type is already a String; appending an empty string only changes a null type into the
        // text "null", and leaves any other value as it was.
        map.put("type", type + "");
        map.put("oauth", oauth);
        // The outcome reaches the caller only through callBack or errorCall; this method returns
        // nothing and keeps nothing.
        Internet.post("User/login", map, callBack, errorCall);
    }

    /**
     * 获取 user_dell 信息
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getDell(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends only the token and a constant sign key, and uses Internet.get rather than post,
        // unlike most methods here.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        // The sign value is a fixed literal, so every call asks for the same item. Asking for
        // another one needs a new parameter or a new method.
        map.put("sign", "user_dell");
        Internet.get("Up/getDell", map, callBack, errorCall);
    }

    /**
     * 注册
     *
     * @param activity
     * @param invite_code 邀请码
     * @param phone       手机号
     * @param password
     * @param repassword
     * @param code        验证码
     * @param errorCall
     */
    public static void register(Context activity, String invite_code, String phone,
                                String password, String repassword, String code,
                                NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // password and repassword are both sent as given. The method does not compare them, so a
        // mismatch shows up only in the server's reply.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        // invite_code is passed through unchanged, whether the caller holds a real code, an empty
        // string or null.
        map.put("invite_code", invite_code);
        map.put("phone", phone);
        map.put("password", password);
        map.put("repassword", repassword);
        map.put("code", code);
        Internet.post("User/register", map, callBack, errorCall);
    }

    /**
     * 重置密码
     *
     * @param activity
     * @param phone
     * @param password
     * @param repassword
     * @param code
     * @param callBack
     * @param errorCallBack
     */
    public static void forgetPwd(Context activity, String phone, String password, String repassword,
                                 String code, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Like register, this sends both password copies and the code without comparing or
        // checking them locally.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        // The user id is read from stored login info even in this reset flow. When no one is
        // logged in, the value is whatever getLoginInfo returns for that key.
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("phone", phone);
        map.put("password", password);
        map.put("repassword", repassword);
        map.put("code", code);
        // The method is named forgetPwd but posts to User/resetPwd. Search by that path when
        // matching client calls to server handlers.
        Internet.post("User/resetPwd", map, callBack, errorCallBack);
    }

    /**
     * 绑定用户
     *
     * @param activity   上下文
     * @param invite_cod 邀请码
     * @param type       1、注册 2、微信登录绑定第三方登录
     * @param oauth      访问秘钥
     */
    public static void bindPhone(Context activity, String phone, String code, String invite_cod, int type,
                                 String oauth, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends phone, code, invite code, type and oauth in one body, with no local validation of
        // any of them.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("phone", phone);
        map.put("code", code);
        // The map key is invite_code, while the parameter is spelled invite_cod; the server sees
        // only the key.
        map.put("invite_code", invite_cod);
        // type is an int here, unlike login's String type, so 1 becomes "1" and 2 becomes "2" in
        // the body.
        map.put("type", type + "");
        map.put("oauth", oauth);
        Internet.post("User/bindUserPhone", map, callBack, errorCall);
    }

    /*--------------------------------------首页-------------------------------------------*/
    /**
     * 首页数据
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void homeData(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends the page plus every piece of position the app has stored: coordinates when both
        // exist, the address text from addressStatus, and the stored now_address.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        // page is not clamped, so 1 goes out as "1" and a 0 or negative value reaches the server
        // as typed.
        map.put("page", page + "");
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");
        // Both coordinates must be non-empty. If either is missing, neither key is added, so the
        // server never gets one coordinate without the other.
        if (!ValidationUtils.isEmpty(latitude) && !ValidationUtils.isEmpty(longitude)) {
            map.put("latitude", latitude);
            map.put("longitude", longitude);
        }
        // Takes index 1 of the array from addressStatus. That array must have at least two
        // entries, or this line throws ArrayIndexOutOfBoundsException before the request is made.
        map.put("position_address", CommonFunction.addressStatus(activity)[1]);
        // The user id is added after the location fields. Its position in the map makes no
        // difference, since each key holds a single value.
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        //地址
        map.put("now_address", CommonFunction.getPushInfo(activity, "now_address"));
        // The body goes to HomeCenter/homeIndex. Paging is driven only by the page value the
        // caller passes on each call.
        Internet.post("HomeCenter/homeIndex", map, callBack, errorCall);
    }

    /**
     * 发现页数据
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void findData(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Only token and page are sent, with no user id and no location, unlike homeData.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("page", page + "");
        Internet.post("Goods/getIndex", map, callBack, errorCall);
    }

    /**
     * 商家详情页
     *
     * @param activity
     * @param store_id
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getStoreInfo(Context activity, String store_id, int page, String cat_id, int type, int sort,
                                    NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // cat_id is passed as a String and sent as held. type and sort are ints turned into text,
        // so type 2 with sort 1 sends "2" and "1".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("store_id", store_id);
        map.put("page", page + "");
        map.put("cat_id", cat_id);
        map.put("type", type + "");
        map.put("sort", sort + "");
        // The user id lets the server tailor the store page to the current user; it is read fresh
        // on every call.
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));

        // All six query fields and the token go in one post to IndexCenter/getStoreInfo.
        Internet.post("IndexCenter/getStoreInfo", map, callBack, errorCall);
    }

    /**
     * 领取优惠券
     *
     * @param activity
     * @param coupon_id
     * @param callBack
     * @param errorCall
     */
    public static void getCouponOne(Context activity, String coupon_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // The coupon is identified only by coupon_id plus the current user id read from login
        // info.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("coupon_id", coupon_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));

        Internet.post("Index/getCouponOne", map, callBack, errorCall);
    }

    /**
     * 搜索页面点击获得的历史记录
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getSearchHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // This overload uses Internet.get with just the token and user id. The overload taking
        // page and keywords posts to the same Index/getSearchHistory path instead.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));

        // Same path as the four-argument getSearchHistory, but sent through get with a smaller
        // body.
        Internet.get("Index/getSearchHistory", map, callBack, errorCall);
    }

    /**
     * 商品详情获取历史记录
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getGoodsSearchHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Mirrors the no-argument getSearchHistory on the Goods path. The two
        // getGoodsSearchHistory overloads share Goods/getSearchHistory, one by GET and one by
        // POST.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));

        Internet.get("Goods/getSearchHistory", map, callBack, errorCall);
    }

    /**
     * 商家搜索获取历史记录
     *
     * @param activity
     * @param page
     * @param keywords  关键词
     * @param type      1、店家搜索 2、商品搜索
     * @param callBack
     * @param errorCall
     */
    public static void getSearchHistory(Context activity, int page, String keywords, int type,
                                        NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Builds a search body of token, user id, optional coordinates, type, page and keywords.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");
        // Same both-or-neither rule as homeData. The put calls read getPushInfo again instead of
        // reusing latitude and longitude, so the values sent come from that second read.
        if (!ValidationUtils.isEmpty(latitude) && !ValidationUtils.isEmpty(longitude)) {
            map.put("latitude", CommonFunction.getPushInfo(activity, "latitude"));
            map.put("longitude", CommonFunction.getPushInfo(activity, "longitude"));
        }
        // type picks store or goods search per the javadoc; 1 is sent as "1" and 2 as "2".
        map.put("type", type + "");
        map.put("page", page + "");
        // keywords is sent unchanged. An empty string is still put, so the key is present even
        // with no search text.
        map.put("keywords", keywords);
        Internet.post("Index/getSearchHistory", map, callBack, errorCall);
    }

    /**
     * 商品搜索获取历史记录或者 第三页
     *
     * @param activity
     * @param page
     * @param keywords
     * @param type
     * @param price_sort
     * @param callBack
     * @param errorCall
     */
    public static void getGoodsSearchHistory(Context activity, int page, String keywords, int type,
                                             int price_sort, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Same body as the four-argument getSearchHistory, plus price_sort, posted to the Goods
        // path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");
        // Coordinates follow the same both-or-neither rule. As in the store search, the values
        // sent are read again from getPushInfo.
        if (!ValidationUtils.isEmpty(latitude) && !ValidationUtils.isEmpty(longitude)) {
            map.put("latitude", CommonFunction.getPushInfo(activity, "latitude"));
            map.put("longitude", CommonFunction.getPushInfo(activity, "longitude"));
        }
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("keywords", keywords);
        // price_sort is the one field that sets this body apart from the store search; an int such
        // as 2 becomes "2".
        map.put("price_sort", price_sort + "");
        Internet.post("Goods/getSearchHistory", map, callBack, errorCall);

    }

    /**
     * 首页删除历史记录
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void deleteHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends only token and user id. The server works out which history to clear from the path
        // alone.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));

        // Posts to the Index path. deleteGoodsHistory, deleteStoreHistory and
        // deleteHomeCenterHistory send the same two keys to other paths, so choosing the wrong
        // method affects a different history list.
        Internet.post("Index/deleteHistory", map, callBack, errorCall);
    }

    /**
     * 商品详情删除历史记录
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void deleteGoodsHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Same two keys as deleteHistory, posted to Goods/deleteHistory instead.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));

        Internet.post("Goods/deleteHistory", map, callBack, errorCall);
    }

    /**
     * 获取首页分类信息
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getCategoryAll(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // The token is the only field. No page key is sent, so this request has no paging of its
        // own.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());

        Internet.post("HomeCenter/getCategoryAll", map, callBack, errorCall);
    }

    /**
     * 商家详情页的用户点赞
     *
     * @param activity
     * @param goods_id
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getGoodsPraise(Context activity, String goods_id, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // The praise list is paged by the caller's page value, and goods_id selects whose praise
        // is returned.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        // A page of 1 is sent as "1"; this method keeps no page counter of its own.
        map.put("page", page + "");

        Internet.post("IndexCenter/getGoodsPraise", map, callBack, errorCall);
    }

    /**
     * 商家详情页
     *
     * @param activity
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void getGoodsInfo(Context activity, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends goods_id, the user id and, when both are stored, the user's coordinates.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");
        // Coordinates follow the same both-or-neither rule as homeData, with a second read from
        // getPushInfo for the values put.
        if (!ValidationUtils.isEmpty(latitude) && !ValidationUtils.isEmpty(longitude)) {
            map.put("latitude", CommonFunction.getPushInfo(activity, "latitude"));
            map.put("longitude", CommonFunction.getPushInfo(activity, "longitude"));
        }
        Internet.post("IndexCenter/getGoodsInfo", map, callBack, errorCall);

    }

    /**
     * 商家详情页拨打电话
     *
     * @param activity
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void callStore(Context activity, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Only token and goods_id are sent. No user id is attached, so this body does not tie the
        // call to a user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);

        Internet.post("Index/callStore", map, callBack, errorCall);
    }

    /**
     * 收藏商品
     *
     * @param activity
     * @param content_id 商品或店铺id
     * @param type       1收藏，2取消收藏
     * @param cate       1:收藏商品，2：收藏店铺
     * @param callBack
     * @param errorCall
     */
    public static void collectGoods(Context activity, String content_id, int type, int cate, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Collecting and uncollecting both go through this one method; the direction is chosen by
        // type, not by a different path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("content_id", content_id);
        // Per the javadoc, type picks collect or cancel and cate picks goods or store. For
        // example, type 1 with cate 2 sends "1" and "2", collecting a store.
        map.put("type", type + "");
        map.put("cate", cate + "");
        Internet.post("PersonalCenter/collectGoods", map, callBack, errorCall);
    }

    /**
     * 详情页加入购物车
     *
     * @param activity
     * @param goods_id
     * @param bean
     * @param number
     * @param callBack
     * @param errorCall
     */
    public static void addShoppingCart(Context activity, String goods_id, GoodsNormsBean bean, String number,
                                       NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Adds one cart line made of the goods id, the chosen norms text, the user id and a
        // quantity.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        // bean must be non-null. getNorms_intro is called on it directly, so a null bean throws
        // NullPointerException before anything is sent.
        map.put("norms_intro", bean.getNorms_intro());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // number stays a String, so the quantity text is sent exactly as the caller formatted it,
        // with no range check.
        map.put("goods_number", number);
        Internet.post("IndexCenter/addShoppingCart", map, callBack, errorCall);
    }

    /**
     * 生成订单
     *
     * @param activity
     * @param store_id
     * @param order_money
     * @param callBack
     * @param errorCall
     */
    public static void upOrder(Context activity, String store_id, String order_money, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Order money is passed as text and sent as given; no rounding or parsing happens here.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("store_id", store_id);
        // order_money travels as the caller's string, so its decimal format is whatever the caller
        // chose.
        map.put("order_money", order_money);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/upOrder", map, callBack, errorCall);
    }

    /**
     * 从详情页立即购买
     *
     * @param activity
     * @param goods_id
     * @param address_id
     * @param carriage_way
     * @param coupons_id
     * @param voucher_order_id
     * @param buyer_message
     * @param norms_intro
     * @param goods_number
     * @param callBack
     * @param errorCall
     */
    public static void createOrderOne(Context activity, String goods_id, String address_id, String carriage_way,
                                      String coupons_id, String voucher_order_id, String buyer_message, String norms_intro,
                                      String goods_number, String offset_score,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // A buy-now order from one product, carrying every checkout choice the caller made:
        // address, carriage, coupons, message, norms, quantity and offset score.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("goods_number", goods_number);
        // norms_intro here is a plain String, unlike addShoppingCart, which reads it from a
        // GoodsNormsBean.
        map.put("norms_intro", norms_intro);
        map.put("address_id", address_id);
        map.put("buyer_message", buyer_message);
        map.put("coupons_id", coupons_id);
        map.put("carriage_way", carriage_way);
        map.put("voucher_order_id", voucher_order_id);
        // offset_score is sent as the caller's text. createOrderAll fills the same key from its
        // dikou argument.
        map.put("offset_score", offset_score);
        Internet.post("IndexCenter/createOrderOne", map, callBack, errorCall);
    }

    /**
     * 拼团用户直接参团
     *
     * @param activity
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void createOrderOne(Context activity, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Uses the same IndexCenter/createOrderOne path as the full overload, but sends only
        // token, goods_id and user_id, leaving every checkout field out.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/createOrderOne", map, callBack, errorCall);
    }

    /**
     * 从购物车结算
     *
     * @param activity
     * @param store_id
     * @param goods_id
     * @param address_id
     * @param carriage_way
     * @param coupons_id
     * @param voucher_order_id
     * @param buyer_message
     * @param callBack
     * @param errorCall
     */
    public static void createOrderAll(Context activity, String store_id, String goods_id, String address_id,
                                      String carriage_way, String coupons_id, String voucher_order_id,
                                      String buyer_message, String dikou,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Checks out a cart: it sends store and goods ids together with the same address, coupon,
        // voucher, message and carriage keys as createOrderOne.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("store_id", store_id);
        map.put("coupons_id", coupons_id);
        map.put("voucher_order_id", voucher_order_id);
        map.put("address_id", address_id);
        map.put("buyer_message", buyer_message);
        map.put("carriage_way", carriage_way);
        // dikou is sent under offset_score, the same key the single-item order uses for its
        // offset_score argument.
        map.put("offset_score", dikou);
        Internet.post("IndexCenter/createOrderAll", map, callBack, errorCall);
    }

    /**
     * 购物车列表
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getShoppingCart(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Pages the cart by the caller's page value for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("page", page + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/getShoppingCart", map, callBack, errorCall);
    }

    /**
     * 删除购物车
     *
     * @param activity
     * @param id
     * @param callBack
     * @param errorCall
     */
    public static void deleteShoppingCart(Context activity, String id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // id is the cart entry id; the server pairs it with the current user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // The key is just id, which is also the key changeCartGoodsNorm uses for a cart entry.
        map.put("id", id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/deleteShoppingCart", map, callBack, errorCall);
    }

    /**
     * 获取商品规格
     *
     * @param activity
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void getGoodsNorms(Context activity, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Asks for the norms of one product; the current user id is sent along with it.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/getGoodsNorms", map, callBack, errorCall);
    }

    /**
     * 修改购物车的数量
     *
     * @param activity
     * @param id
     * @param goods_number
     * @param callBack
     * @param errorCall
     */
    public static void changGoodsCount(Context activity, String id, String goods_number, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends the cart entry id with its new quantity as text. No local lower or upper bound is
        // applied.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("id", id);
        map.put("goods_number", goods_number);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // The method name, its parameter and the path differ; the body goes to
        // IndexCenter/changeCartGoodsNumber.
        Internet.post("IndexCenter/changeCartGoodsNumber", map, callBack, errorCall);
    }

    /*--------------------------------------------------------个人中心----------------------------------------------------------*/

    /**
     * 个人l首页数据
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getUserIndex(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token and user id only, posted to UserBasic/getUserIndex. userIndex further down posts
        // the same two keys to PersonalCenter/userIndex.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("UserBasic/getUserIndex", map, callBack, errorCall);

    }

    /**
     * 获取用户信息
     *
     * @param context
     */
    public static void getUserInfo(Context context, NetWorkDataProcessingCallBack callBack, NetWorkError errCallBack) {
        // Reads the profile of the logged-in user, identified only by the stored user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(context);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(context, "current_user_id"));
        Internet.post("PersonalCenter/userInfo", map, callBack, errCallBack);
    }

    /**
     * 设置用户信息
     *
     * @param context
     * @param userBean
     * @param callBack
     * @param errCallBack
     */
    public static void setUserInfo(Context context, UserBean userBean, NetWorkDataProcessingCallBack callBack, NetWorkError errCallBack) {
        // userBean must be non-null, since each field is read from it directly.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(context);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(context, "current_user_id"));
        // All seven profile fields are sent on every call. A field the user did not edit goes out
        // with whatever value the bean already holds.
        map.put("photo", userBean.getPhoto());
        map.put("nick_name", userBean.getNick_name());
        map.put("birthday", userBean.getBirthday());
        map.put("sex", userBean.getSex());
        map.put("business", userBean.getBusiness());
        map.put("education", userBean.getEducation());
        map.put("marriage", userBean.getMarriage());
        Internet.post("PersonalCenter/editUserInfo", map, callBack, errCallBack);
    }

    /**
     * 获取职业列表
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getBusiness(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token only. The job list does not depend on the user in this body.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        Internet.post("UserBasic/getBusiness", map, callBack, errorCall);
    }

    /**
     * 获取收货地址
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getShippingAddress(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Addresses are paged by the caller's page value; a page of 1 is sent as "1".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("PersonalCenter/getShippingAddress", map, callBack, errorCall);
    }

    /**
     * 删除收货地址
     *
     * @param activity
     * @param address_id
     * @param callBack
     * @param errorCall
     */
    public static void deleteAddress(Context activity, String address_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Removes one address by address_id for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("address_id", address_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/deleteAddress", map, callBack, errorCall);
    }

    /**
     * 设置默认地址
     *
     * @param activity
     * @param address_id
     * @param callBack
     * @param errorCall
     */
    public static void setDefaultAddress(Context activity, String address_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Same two identifying keys as deleteAddress, sent to the default-address path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("address_id", address_id);
        Internet.post("PersonalCenter/setDefaultAddress", map, callBack, errorCall);
    }

    /**
     * 添加/保存收货地址
     *
     * @param activity
     * @param shipping_user
     * @param shipping_phone
     * @param shipping_address
     * @param address_id
     * @param is_default
     * @param callBack
     * @param errorCall
     */
    public static void setShippingAddress(Context activity, String address_id, String shipping_user, String shipping_phone,
                                          String shipping_address, String detail_address, int is_default,
                                          NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // One method serves both add and save, per the javadoc. It sends every field as given and
        // leaves the choice to the server.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("shipping_user", shipping_user);
        // address_id is always put, even when the caller has none, so a new address reaches the
        // server with whatever value was passed.
        map.put("address_id", address_id);
        map.put("shipping_phone", shipping_phone);
        map.put("shipping_address", shipping_address);
        map.put("detail_address", detail_address);
        // is_default is an int turned into text, so 1 goes out as "1" and 0 as "0".
        map.put("is_default", is_default + "");
        Internet.post("PersonalCenter/setShippingAddress", map, callBack, errorCall);
    }

    /**
     * 收藏
     *
     * @param activity
     * @param type
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getUserCollect(Context activity, int type, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Lists the user's collections by type and page, with optional coordinates.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("type", type + "");
        map.put("page", page + "");
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");
        // Coordinates are added only when both are stored. userCollect, further down, adds them
        // without this check.
        if (!ValidationUtils.isEmpty(latitude) && !ValidationUtils.isEmpty(longitude)) {
            map.put("latitude", CommonFunction.getPushInfo(activity, "latitude"));
            map.put("longitude", CommonFunction.getPushInfo(activity, "longitude"));
        }
        Internet.post("UserBasic/getUserCollect", map, callBack, errorCall);
    }

    /**
     * 钱包
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getUserWallet(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("UserBasic/getUserWallet", map, callBack, errorCall);
    }

    /**
     * 返钱记录
     *
     * @param activity
     * @param page
     * @param type
     * @param callBack
     * @param errorCall
     */
    public static void getBackRecord(Context activity, int page, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Both page and type are ints turned into text; for example, page 2 with type 1 sends "2"
        // and "1".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("type", type + "");
        Internet.post("UserBasic/getBackRecord", map, callBack, errorCall);
    }

    /**
     * 获取银行卡信息
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getBankCard(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Lists the user's bank cards; the body has three fields besides nothing else the caller
        // supplies.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // The user id goes under cid here, not user_id, and is paired with a fixed type of "1".
        map.put("cid", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("type", "1");
        Internet.post("UserBasic/getBankCard", map, callBack, errorCall);
    }

    /**
     * 提现
     *
     * @param activity
     * @param card_id
     * @param outcash_money
     * @param pay_password
     * @param callBack
     * @param errorCall
     */
    public static void userOutCash(Context activity, String card_id, String outcash_money, String pay_password,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends a cash-out request with the card id, the amount text and the pay password. None of
        // them is checked locally.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // For this endpoint the user id goes under content_id.
        map.put("content_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // type is fixed at "1", so every call from this method is the same kind of withdrawal.
        map.put("type", "1");
        map.put("card_id", card_id);
        map.put("pay_password", pay_password);
        map.put("outcash_money", outcash_money);//价格
        map.put("operation", "1");//操作
        Internet.post("PersonalCenter/userOutCash", map, callBack, errorCall);
    }

    /**
     * 提现限制说明，得到说明页面上的html
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getOutcashDell(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token only; it carries no user id or other fields.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        Internet.post("UserBasic/getOutcashDell", map, callBack, errorCall);
    }


    /**
     * 取消订单
     *
     * @param activity
     * @param order_id
     * @param callBack
     * @param errorCall
     */
    public static void cancelUserOrder(Context activity, String order_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Cancels by order_id for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/cancelUserOrder", map, callBack, errorCall);
    }

    /**
     * 删除订单
     *
     * @param activity
     * @param order_id
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void deleteUserOrder(Context activity, String order_id, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // An order is removed by order_id together with goods_id, plus the current user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("goods_id", goods_id);
        Internet.post("PersonalCenter/deleteUserOrder", map, callBack, errorCall);
    }

    /**
     * 申请退货/退款
     *
     * @param activity
     * @param order_id
     * @param goods_id
     * @param type
     * @param back_service
     * @param back_money
     * @param back_reason
     * @param callBack
     * @param errorCall
     */
    public static void applyBackMoney(Context activity, String order_id, String goods_id, int type, int back_service,
                                      String back_money, String back_reason, String back_detail, String back_pictures,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends a full refund or return request. The two int fields are turned into text;
        // everything else is passed through as given.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        // type and back_service are ints, so type 1 with back_service 2 sends "1" and "2".
        map.put("type", type + "");
        map.put("back_service", back_service + "");
        map.put("back_money", back_money);
        map.put("back_reason", back_reason);
        map.put("back_detail", back_detail);
        // back_pictures is a single String, so several pictures must already be joined by the
        // caller into one value.
        map.put("back_pictures", back_pictures);
        Internet.post("PersonalCenter/applyBackMoney", map, callBack, errorCall);
    }

    /**
     * 查看订单详情
     *
     * @param activity
     * @param order_id
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void getOrderDetail(Context activity, String order_id, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // No user id is sent here; the order is found by order_id and goods_id alone.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        Internet.post("PersonalCenter/getOrderDetail", map, callBack, errorCall);
    }

    /**
     * 查看物流
     *
     * @param activity
     * @param order_id
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void lookInfoExpress(Context activity, String order_id, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Same two keys as getOrderDetail, posted to the logistics path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        Internet.post("PersonalCenter/lookInfoExpress", map, callBack, errorCall);
    }

    /**
     * @param activity
     * @param order_id
     * @param goods_id
     * @param praise_content
     * @param praise_picture
     * @param goods_praise
     * @param callBack
     * @param errorCall
     */
    public static void appraiseOrder(Context activity, String order_id, String goods_id,
                                     String praise_content, String praise_picture, int goods_praise,
                                     int carriage_praise, int service_praise,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends the review text and pictures along with three separate ratings.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("praise_content", praise_content);
        map.put("order_id", order_id);
        map.put("praise_picture", praise_picture);
        // Each rating int becomes text. For example, goods 5, carriage 4 and service 5 go out as
        // "5", "4" and "5"; the puts follow a different order from the parameters, which does not
        // change the body.
        map.put("goods_praise", goods_praise + "");
        map.put("service_praise", service_praise + "");
        map.put("carriage_praise", carriage_praise + "");
        map.put("goods_id", goods_id);
        Internet.post("PersonalCenter/appraiseOrder", map, callBack, errorCall);
    }

    /**
     * 优惠券
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getUserCoupons(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("UserBasic/getUserCoupons", map, callBack, errorCall);
    }

    /**
     * 商品页领取优惠券
     *
     * @param activity
     * @param store_id
     * @param callBack
     * @param errorCall
     */
    public static void getStoreCoupons(Context activity, String store_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Lists coupons for one store; the current user id is sent with it.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("store_id", store_id);
        Internet.post("IndexCenter/getStoreCoupons", map, callBack, errorCall);
    }

    /**
     * 我的足迹
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getUserView(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Footprint records are paged by the caller's page value.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("PersonalCenter/userView", map, callBack, errorCall);
    }

    /**
     * 返钱记录
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void outCashRecord(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Posts page and user id to PersonalCenter/outCashRecord. Unlike getBackRecord, it takes
        // no type.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("PersonalCenter/outCashRecord", map, callBack, errorCall);
    }

    /**
     * 清空浏览记录
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void deleteViewAll(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Clears all footprints on the UserBasic path. emptyHistory sends the same two keys to
        // PersonalCenter/emptyHistory.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("UserBasic/deleteViewAll", map, callBack, errorCall);
    }

    /**
     * 得到积分信息
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getUserScore(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Score records are paged by page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("UserBasic/getUserScore", map, callBack, errorCall);
    }

    /**
     * 得到返钱信息
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getBackMoney(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // This overload posts token and user id to UserBasic/getBackMoney. The four-argument
        // overload sends order and goods ids to another path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("UserBasic/getBackMoney", map, callBack, errorCall);
    }

    /**
     * 我的好友
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getUserFriends(Context activity, int curretPage, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends page from the curretPage argument; the key itself is page.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // type is fixed at "0" here. userFriends, further down, lets the caller choose type, sort
        // and keywords.
        map.put("type", "0");
        map.put("page", curretPage + "");
        Internet.post("UserBasic/getUserFriends", map, callBack, errorCall);
    }

    /**
     * 删除银行卡
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void deleteBankCard(Context activity, String card_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // No user id is sent: only token and card_id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("card_id", card_id);
        Internet.post("UserBasic/deleteBankCard", map, callBack, errorCall);
    }

    /**
     * 添加银行卡信息
     *
     * @param activity
     * @param bank_number
     * @param bank_address
     * @param bank_name
     * @param bank_web
     * @param bank_branch
     * @param bank_username
     * @param bank_phone
     * @param callBack
     * @param errorCall
     */
    public static void addBankCard(Context activity, String bank_number, String bank_address, String bank_name,
                                   String bank_web, String bank_branch, String bank_username, String bank_phone,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // This overload sends full bank details under cid to UserBasic/addBankCard. The shorter
        // overload posts to PersonalCenter/addBankCard with a verification code.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // The user id goes under cid here, paired with the fixed category below.
        map.put("cid", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("category", "1");//1银行卡，2信用卡
        map.put("bank_number", bank_number);
        map.put("bank_address", bank_address);
        map.put("bank_name", bank_name);
        map.put("bank_web", bank_web);
        map.put("bank_branch", bank_branch);
        map.put("bank_username", bank_username);
        map.put("bank_phone", bank_phone);

        Internet.post("UserBasic/addBankCard", map, callBack, errorCall);
    }

    /**
     * 反馈
     *
     * @param activity
     * @param feed_content
     * @param callBack
     * @param errorCall
     */
    public static void feedBack(Context activity, String feed_content, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends the feedback text under cid with a fixed category; the text is not trimmed or
        // length-checked here.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("cid", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("feed_content", feed_content);
        map.put("category", "1");//个人
        Internet.post("UserBasic/feedBack", map, callBack, errorCall);
    }

    /**
     * 支付宝支付
     *
     * @param activity
     * @param order_id
     * @param callBack
     * @param errorCall
     */
    public static void alipay(Context activity, String order_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // No token and no CommonFunction instance are used here. The body holds only the order id
        // and two fixed strings.
        Map<String, String> map = new ArrayMap<>();
        map.put("order_id", order_id);
        map.put("partner", "YOUR_ALIPAY_PARTNER_ID");
        map.put("service", "http://www.mall.example/index.php?s=/Api/Notify/callback");
        // Uses the five-argument Internet.post, which takes a full address and a trailing 2
        // instead of a relative path like the other calls.
        Internet.post("https://api.mall.example/Alipay/signatures_url.php", map, callBack, errorCall, 2);
    }

    /**
     * 微信支付
     *
     * @param activity
     * @param order_id
     * @param callBack
     * @param errorCall
     */
    public static void wechatPay(Context activity, String order_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Shares the Wechat/getSign path with wechatPayStore. This one sends order_id; the other
        // sends pay_money, type, score and store_id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        Internet.post("Wechat/getSign", map, callBack, errorCall);
    }

    /**
     * 消息列表
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getMessageList(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Messages are paged by page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("UserBasic/getMessageList", map, callBack, errorCall);
    }

    /**
     * 确认收货
     *
     * @param activity
     * @param order_id
     * @param goods_id
     * @param callBack
     * @param errorCall
     */
    public static void confirmUserOrder(Context activity, String order_id, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Confirms receipt of one goods line within an order, for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/confirmUserOrder", map, callBack, errorCall);
    }

    /**
     * 余额支付
     *
     * @param activity
     * @param type
     * @param order_id
     * @param payPassword
     * @param callBack
     * @param errorCall
     */
    public static void payOrder(Context activity, int type, String order_id,
                                String payPassword, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // All three pay paths get the same body: token, order id, pay password and user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        // The password is sent as given, with no local format or length check.
        map.put("pay_password", payPassword);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // type selects the endpoint: 0 posts to AliPay/payOrder, 1 to WxPay/payOrder and 2 to
        // AccountPay/payOrder. Any other value matches no case, so nothing is sent and neither
        // callback runs.
        switch (type) {
            case 0:
                Internet.post("AliPay/payOrder", map, callBack, errorCall);
                break;
            case 1:
                Internet.post("WxPay/payOrder", map, callBack, errorCall);
                break;
            case 2:
                Internet.post("AccountPay/payOrder", map, callBack, errorCall);
                break;
        }
    }

    /**
     * Sends a scan-to-pay request whose fields all come from payCodeBean. type picks the endpoint
     * like payOrder, except that 2 goes to V171218/SweepCode.
     */
    public static void SweepCode(Context activity, int type, PayCodeBean payCodeBean,
                                 NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // payCodeBean must be non-null, because each getter is called on it directly.
        map.put("store_id", payCodeBean.getStore_id());
        map.put("pay_money", payCodeBean.getSweep_money());//支付的金额
        map.put("sweep_str", payCodeBean.getSweep_str());// 扫描得到的字符串
        map.put("offset_score", payCodeBean.getPay_offset_score());//积分
        map.put("coup_id", payCodeBean.getCoup_id());//红包id
        map.put("pay_password", payCodeBean.getPay_password());//支付的密码
        map.put("voucher_order_id", payCodeBean.getVoucher_order_id());// 用户红包id
        // The user id is the one field not taken from the bean.
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));//用户id
        // Values other than 0, 1 and 2 fall through the switch, with no request and no callback.
        switch (type) {
            case 0:
                Internet.post("AliPay/SweepCodeNew", map, callBack, errorCall);
                break;
            case 1:
                //微信
                Internet.post("WxPay/SweepCodeNew", map, callBack, errorCall);
                break;
            case 2:
                Internet.post("V171218/SweepCode", map, callBack, errorCall);
                break;
        }
    }

    /**
     * 获取优惠券列表
     *
     * @param activity
     * @param store_id
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getCouponsList(Context activity, String store_id, int page,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Coupons are listed per store and paged; the type value is fixed rather than passed in.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", "1");//1、app版本获取优惠券列表 2、网页版本，3、信用卡支付的时候需要
        // page is not bounded here; the caller keeps track of which page comes next.
        map.put("page", page + "");
        map.put("store_id", store_id);//商家id
        Internet.post("Market/getCoupons", map, callBack, errorCall);
    }

    /**
     * 支付宝支付(支付)
     *
     * @param activity
     * @param pay_money
     * @param score
     * @param callBack
     * @param errorCall
     */
    public static void alipayStore(Context activity, String store_id, String pay_money, String score,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Like alipay, no token is added. The body carries money, store and score instead of an
        // order id.
        Map<String, String> map = new ArrayMap<>();
        map.put("partner", "YOUR_ALIPAY_PARTNER_ID");
        map.put("pay_money", pay_money);
        map.put("type", "3");//用户扫描商家码使用的支付 1： 我的订单， 2：购物车点击结算 3：积分操作
        map.put("store_id", store_id);//商家id
        map.put("score", score);//积分
        // The user id is the only field taken from stored login info.
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("service", "http://www.mall.example/index.php?s=/Api/Notify/callback");
        // Same five-argument Internet.post form as alipay: a full address with a trailing 2.
        Internet.post("https://api.mall.example/Alipay/signatures_url.php", map, callBack, errorCall, 2);
    }

    /**
     * 微信支付（支付）
     *
     * @param activity
     * @param store_id     商家
     * @param score        积分
     * @param pay_money    钱
     * @param callBack
     * @param errorCallBack
     */
    public static void wechatPayStore(Context activity, String store_id, String score, String pay_money,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends the same money, type, score and store fields as alipayStore, plus a token, to the
        // shared Wechat/getSign path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("pay_money", pay_money);
        // type is fixed at "3", the same value alipayStore and payOrderStore send.
        map.put("type", "3");
        map.put("score", score);
        map.put("store_id", store_id);
        Internet.post("Wechat/getSign", map, callBack, errorCallBack);
    }

    /**
     * 余额支付(支付)
     *
     * @param context
     * @param store_id      商家
     * @param pay_money     钱
     * @param consume_score
     * @param callBack
     * @param errorCall
     */
    public static void payOrderStore(Context context, String store_id, String pay_money, String consume_score,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // The balance counterpart of the two store-payment methods above, posted to
        // Index/payOrder.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(context);
        map.put("token", commonFunction.getToken());
        map.put("pay_money", pay_money);
        map.put("type", "3");
        // consume_score is sent under the key score, the key the other two store-payment methods
        // use.
        map.put("score", consume_score);
        map.put("store_id", store_id);
        map.put("user_id", CommonFunction.getLoginInfo(context, "current_user_id"));
        Internet.post("Index/payOrder", map, callBack, errorCall);
    }

    /**
     * 商家详情页
     *
     * @param activity
     * @param store_id
     * @param callBack
     * @param errorCall
     */
    public static void getMyCenter(Context activity, String store_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Only token and store_id are sent, posted to StoreBasic/index.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("store_id", store_id);

        Internet.post("StoreBasic/index", map, callBack, errorCall);
    }

    /**
     * 获取消息详情
     *
     * @param activity
     * @param msg_id
     * @param type
     * @param callBack
     * @param errorCall
     */
    public static void getMessageInfo(Context activity, String msg_id, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // type is an int turned into text and sent with msg_id and the user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("msg_id", msg_id);
        map.put("type", type + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("ShopCenter/getMessageInfo", map, callBack, errorCall);
    }

    /**
     * 获取退货单
     *
     * @param activity
     * @param order_id
     * @param callBack
     * @param errorCall
     */
    public static void getBackMoney(Context activity, String order_id, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // This overload sends order_id and goods_id through Internet.get to
        // UserBasic/sendBackMoney. It adds no user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        // A GET to the same action name that sendBackMoney posts under a different controller
        // path.
        Internet.get("UserBasic/sendBackMoney", map, callBack, errorCall);

    }

    /**
     * 发送退货信息
     *
     * @param activity
     * @param order_id
     * @param goods_id
     * @param express_name
     * @param express_number
     * @param callBack
     * @param errorCall
     */
    public static void sendBackMoney(Context activity, String order_id, String goods_id, String express_name, String express_number, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends the courier name and tracking number for a return, tied to order, goods and user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);

        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // express_number and express_name go out as given; no format check happens here.
        map.put("express_number", express_number);
        map.put("express_name", express_name);
        Internet.post("PersonalCenter/sendBackMoney", map, callBack, errorCall);
    }

    /**
     * 得到快递列表
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getExpress(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        Internet.post("Shop/getExpress", map, callBack, errorCall);
    }

    /**
     * 获得版本信息
     *
     * @param activity
     * @param type     1.买家。2.商家
     * @param callBack
     * @param errorCall
     */
    public static void getAppVersion(Context activity, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // type is an int; per the javadoc 1 or 2 selects which app's version is returned, sent as
        // "1" or "2".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");
        Internet.post("IndexCenter/getAppVersion", map, callBack, errorCall);
    }

    /**
     * 当微信支付成功之后像后台再次的发起请求
     *
     * @param activity
     * @param order_id
     * @param callBack
     * @param errorCall
     */
    public static void orderPush(Context activity, String order_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Sends only token and order_id after a payment step, with no user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        Internet.post("Index/orderPush", map, callBack, errorCall);
    }

    /**
     * 查看首页的红包领取表
     *
     * @param activity
     * @param callBack
     * @param errorCall
     */
    public static void getRedList(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getRedList", map, callBack, errorCall);
    }

    /**
     * 看广告
     *
     * @param activity
     * @param adId
     * @param type
     * @param is_look
     * @param callBack
     * @param errorCall
     */
    public static void getWelfareMoney(Context activity, String adId, String type, int is_look, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Records an ad view for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("ad_id", adId);
        // type is a String and sent as given, while is_look is an int turned into text, so is_look
        // 1 goes out as "1".
        map.put("type", type);
        map.put("is_look", is_look + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getWelfareMoney", map, callBack, errorCall);
    }

    /**
     * 从支付成功页面点击唤醒会话
     *
     * @param activity
     * @param order_id
     * @param callBack
     * @param errorCall
     */
    public static void getOrderMoney(Context activity, String order_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Asks for an order's amount by order_id for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("order_id", order_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("AccountPay/getOrderMoney", map, callBack, errorCall);
    }

    /**
     * 获取福利详情
     *
     * @param activity
     * @param adId
     * @param type
     * @param callBack
     * @param errorCall
     */
    public static void getWelfareDetail(Context activity, String adId, String type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // Same ad_id and type keys as getWelfareMoney, without is_look.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("ad_id", adId);
        map.put("type", type);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getWelfareDetail", map, callBack, errorCall);
    }

    /**
     * 获取福利列表
     *
     * @param activity
     * @param page
     * @param callBack
     * @param errorCall
     */
    public static void getWelfareList(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // The welfare list is paged by page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("page", page + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getWelfareList", map, callBack, errorCall);
    }

    /**
     * 完成福利任务和看广告完成时记录的接口
     *
     * @param activity
     * @param feed_id
     * @param type
     * @param content
     * @param callBack
     * @param errorCall
     */
    public static void feedbackComplete(Context activity, String feed_id, int type, String content,
                                        NetWorkDataProcessingCallBack callBack, NetWorkError errorCall) {
        // No user id is sent; the record is identified by feed_id, type and content.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("feed_id", feed_id);
        map.put("type", type + "");
        map.put("content", content);
        Internet.post("UserBasic/feedbackComplete", map, callBack, errorCall);
    }

    /**
     * 到店返钱
     *
     * @param activity
     * @param store_id
     * @param pay_money
     * @param score
     * @param pay_way       // 1、微信支付 2、支付宝支付
     * @param callBack
     * @param errorCallBack
     */
    public static void inStoreBack(Context activity, String store_id, String pay_money, String score, int pay_way,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // pay_way is an int turned into text; per the javadoc 1 or 2 selects the channel, sent as
        // "1" or "2".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("store_id", store_id);//店铺id
        map.put("pay_money", pay_money);//钱
        map.put("score", score);//自定义积分
        map.put("pay_way", pay_way + "");//到底是用什么AliPay/WxPay
        Internet.post("Index/inStoreBack", map, callBack, errorCallBack);
    }

    /**
     * 设置修改支付密码
     *
     * @param activity
     * @param pay_pwd
     * @param re_pay_pwd
     * @param code
     * @param callBack
     * @param errorCallBack
     */
    public static void setPayPwd(Context activity, String pay_pwd, String re_pay_pwd, String code,
                                 NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Both password copies and the code are sent without a local match check; the user id goes
        // under cid.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("cid", CommonFunction.getLoginInfo(activity, "current_user_id"));
        // category is fixed at "1", as in checkPayPwd, so both calls refer to the same kind of
        // account.
        map.put("category", "1");
        map.put("pay_pwd", pay_pwd);
        map.put("re_pay_pwd", re_pay_pwd);
        map.put("code", code);
        Internet.post("PersonalCenter/setPayPwd", map, callBack, errorCallBack);
    }

    /**
     * 在发起支付的时候，检查用户是否设置了支付密码
     *
     * @param activity
     * @param pay_pwd
     * @param callBack
     * @param errorCallBack
     */
    public static void checkPayPwd(Context activity, String pay_pwd,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends a single pay_pwd under cid with the same fixed category as setPayPwd.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("cid", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("category", "1");
        map.put("pay_pwd", pay_pwd);
        Internet.post("PersonalCenter/checkPayPwd", map, callBack, errorCallBack);
    }

    /**
     * 得到用户登录协议
     *
     * @param callBack
     * @param errorCallBack
     */
    public static void getAppService(NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Needs no Context and passes a null map to the five-argument Internet.get, with a full
        // address and a trailing 2. It is the only method here that passes null instead of a map.
        Internet.get("http://203.0.113.10/Api/Up/getAppService", null, callBack, errorCallBack, 2);
    }
    //-----------------------------------------------------------------------------------------------------------------

    /**
     * 个人中心->资产中心
     * 接口名称 : /Api/PersonalCenter/userAccount
     */
    public static void userAccount(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/userAccount", map, callBack, errorCallBack);
    }

    /**
     * 个人中心首页
     * 接口名称 : /Api/PersonalCenter/userIndex
     */
    public static void userIndex(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Same two keys as getUserIndex, sent to the PersonalCenter path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/userIndex", map, callBack, errorCallBack);
    }

    /**
     * 获得积分记录
     * 接口名称 : /Api/PersonalCenter/userScores
     */
    public static void userScores(Context activity, int page, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Records are chosen by type and paged by page; type 1 with page 1 sends "1" and "1".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");//1、积分记录2、收入明细
        map.put("page", page + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/userScores", map, callBack, errorCallBack);
    }

    /**
     * f得到用户的分享
     * 接口名称 : /Api/PersonalCenter/userFriends
     */
    public static void userFriends(Context activity, int page, int type, int sort, String keywords,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // type, page and sort are ints turned into text, and keywords is sent as given.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");//1、邀约好友2、全球购买3、分享返利到店送4、收入明细5、分享管理
        map.put("page", page + "");
        map.put("sort", sort + "");////1、默认2、最新3、最早
        // keywords is always put, so an empty search still sends the key.
        map.put("keywords", keywords);////搜索
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/userFriends", map, callBack, errorCallBack);
    }

    /**
     * 用户助力
     *
     * @param activity
     * @param page
     * @param type     0：不以月份为搜索条件，以月份为搜索条件
     * @param sort
     * @param day_time 以月份为搜索条件的筛选月份格式为
     * @param callBack
     * @param errorCallBack
     */
    public static void userHelps(Context activity, int page, int type, int sort, String day_time,
                                 NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // type, page and sort are ints turned into text; day_time is a caller-formatted String
        // sent unchanged.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");//0：不以月份为搜索条件，以月份为搜索条件
        map.put("page", page + "");
        map.put("sort", sort + "");////1进度从低到高；  2进度从高到低
        // day_time is put even when type says month is not a filter, so the caller may pass an
        // empty value then.
        map.put("day_time", day_time);// 以月份为搜索条件的筛选月份格式为
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("V180124/myHelpList", map, callBack, errorCallBack);
    }

    /**
     * 浏览历史
     * 接口名称 : /Api/personalCenter/userHistory
     */
    public static void userHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token and user id only, posted to PersonalCenter/userHistory.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/userHistory", map, callBack, errorCallBack);
    }

    /**
     * 得到商品浏览的历史的记录
     * 接口名称 : /Api/IndexCenter/getSearchHistory
     */
    public static void getStoreHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Same two keys, posted to IndexCenter/getSearchHistory.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/getSearchHistory", map, callBack, errorCallBack);
    }

    /**
     * 发现商品的历史
     * 接口名称 : /Api/HomeCenter/getSearchHistory
     */
    public static void getHomeHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Same two keys, posted to HomeCenter/getSearchHistory.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getSearchHistory", map, callBack, errorCallBack);
    }

    /**
     * 浏览历史清空
     * 接口名称 : /Api/PersonalCenter/emptyHistory
     */
    public static void emptyHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Same two keys as deleteViewAll, posted to PersonalCenter/emptyHistory.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/emptyHistory", map, callBack, errorCallBack);
    }

    /**
     * 清空商家浏览历史记录
     * 接口名称 : /Api/IndexCenter/deleteHistory
     */
    public static void deleteStoreHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Clears on the IndexCenter path, one of four history-clearing methods that differ only by
        // path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/deleteHistory", map, callBack, errorCallBack);
    }

    /**
     * 清空首页浏览历史记录
     * 接口名称 : /Api/HomeCenter/deleteHistory
     */
    public static void deleteHomeCenterHistory(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Clears on the HomeCenter path, with the same two keys as the other clearing methods.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/deleteHistory", map, callBack, errorCallBack);
    }

    /**
     * 取消收藏
     * 接口名称 : /Api/PersonalCenter/deleteCollect
     */
    public static void deleteCollect(Context activity, String collect_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Removes by collect_id alone; no user id is sent, unlike collectGoods with type 2.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("collect_id", collect_id);
        Internet.post("PersonalCenter/deleteCollect", map, callBack, errorCallBack);
    }

    /**
     * 商品收藏(和商家收藏)
     * 接口名称 : /Api/PersonalCenter/userCollect
     */
    public static void userCollect(Context activity, int page, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Lists collections by type and page on the PersonalCenter path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("type", type + "");//1、商品收藏  2、店铺收藏
        map.put("page", page + "");
        // Unlike getUserCollect, latitude and longitude are added without checking, so empty or
        // missing stored values are sent as they are.
        map.put("latitude", CommonFunction.getPushInfo(activity, "latitude"));
        map.put("longitude", CommonFunction.getPushInfo(activity, "longitude"));
        Internet.post("PersonalCenter/userCollect", map, callBack, errorCallBack);
    }

    /**
     * 通知管理
     * 接口名称 : /Api/PersonalCenter/userMessage
     */
    public static void userMessage(Context activity, int page, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Notices are filtered by type and paged by page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("type", type + "");
        map.put("page", page + "");
        Internet.post("PersonalCenter/userMessage", map, callBack, errorCallBack);
    }

    /**
     * 删除浏览历史(可以是多个浏览历史记录，以，分割)
     * 接口名称 : /Api/PersonalCenter/deleteView
     */
    public static void deleteView(Context activity, String ids, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // ids is a single String holding one or more ids; it is sent under the key id without
        // splitting.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("id", ids);
        Internet.post("PersonalCenter/deleteView", map, callBack, errorCallBack);
    }

    /**
     * 获得优惠券
     * 接口名称 : /Api/PersonalCenter/userCoupons
     */
    public static void userCoupons(Context activity, int page, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Coupons are paged and filtered by type for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("page", page + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        //1、满减优惠券 2、普效优惠券 3、普通优惠券，全部获取时重定向所有 (获得优惠券的分类)
        map.put("type", type + "");
        Internet.post("PersonalCenter/userCoupons", map, callBack, errorCallBack);
    }

    /**
     * 优惠券详情
     * 接口名称 : /Api/PersonalCenter/couponInfo (优惠券详细信息)
     */
    public static void couponInfo(Context activity, String coup_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Looks up one coupon by coup_id for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("coup_id", coup_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/couponInfo", map, callBack, errorCallBack);
    }

    /**
     * 银行卡验证
     * 接口名称 : /Api/PersonalCenter/checkBankcard
     */
    public static void checkBankcard(Context activity, String bank_number, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends the card number as typed, with the user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("bank_number", bank_number);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/checkBankcard", map, callBack, errorCallBack);
    }

    /**
     * 得到支持的银行卡
     * 接口名称 : /Api/UserBasic/getCooperativeBank
     */
    public static void getCooperativeBank(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        Internet.post("UserBasic/getCooperativeBank", map, callBack, errorCallBack);
    }

    /**
     * 添加银行卡
     * 接口名称 : /Api/PersonalCenter/addBankCard
     */
    public static void addBankCard(Context activity, String bank_number, String bank_name, String bank_phone, String code,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // This overload posts to PersonalCenter/addBankCard with a verification code and user_id,
        // while the longer overload posts to UserBasic/addBankCard with cid.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("bank_number", bank_number);
        map.put("bank_name", bank_name);
        map.put("bank_phone", bank_phone);
        map.put("code", code);
        Internet.post("PersonalCenter/addBankCard", map, callBack, errorCallBack);
    }

    /**
     * 订单中心->获得订单列表
     */
    public static void getUserOrder(Context activity, int page, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Order lists are paged, with an optional status filter.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        // -2 means no filter: the type key is left out. For example, type 3 sends "3", while type
        // -2 sends no type key at all.
        if (type != -2) {
            map.put("type", type + "");//1、待付款2、待发货3、待收货4、退货中 5、已取消 6、已完成
        }
        Internet.post("PersonalCenter/getUserOrder", map, callBack, errorCallBack);
    }

    /**
     * 优惠优惠
     * 接口名称 : /Api/DiscountsCenter/getDiscountsList
     */
    public static void getDiscountsList(Context activity, int page, String type, String cate_name,
                                        NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Pages offers by category name and type, with the user's position text.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("cate_name", cate_name);
        // Uses index 1 of addressStatus, which must have at least two entries as in homeData.
        map.put("position_address", CommonFunction.addressStatus(activity)[1]);
        map.put("type", type);
        Internet.post("DiscountsCenter/getDiscountsList", map, callBack, errorCallBack);
    }

    /**
     * 我的助力列表
     * 接口名称 : /Api/PersonalCenter/helpOrders
     */
    public static void helpOrders(Context activity, int page, int type, String keywords,
                                  NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // type and page are ints turned into text; keywords is sent as given.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("type", type + "");//1、待付款2、待发货3、待收货4、退货中 5、已取消 6、已完成
        map.put("keywords", keywords);
        Internet.post("PersonalCenter/helpOrders", map, callBack, errorCallBack);
    }

    /**
     * 已分享列表
     * 接口名称 : /Api/PersonalCenter/shareList
     */
    public static void shareList(Context activity, int page,
                                 NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Shares are paged by page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("PersonalCenter/shareList", map, callBack, errorCallBack);
    }

    /**
     * 首页秒杀数据
     * 接口名称 : /Api/HomeCenter/secondKillList
     */
    public static void secondKillList(Context activity, String cat_id, int page,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Flash-sale items are filtered by cat_id and paged, with the address text from
        // addressStatus.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("cat_id", cat_id);
        map.put("position_address", CommonFunction.addressStatus(activity)[1]);
        Internet.post("HomeCenter/secondKillList", map, callBack, errorCallBack);
    }

    /**
     * 抵扣积分的订单
     * 接口名称 : /Api/V171218/offsetScoreList
     */
    public static void offsetScoreList(Context activity, int page,
                                       NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Paged by page, with the address text from index 1 of addressStatus.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("position_address", CommonFunction.addressStatus(activity)[1]);
        Internet.post("V171218/offsetScoreList", map, callBack, errorCallBack);
    }

    /**
     * 订单中心
     * 接口名称 : /Api/PersonalCenter/orderCenter
     */
    public static void orderCenter(Context activity, int page,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Page and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        Internet.post("PersonalCenter/orderCenter", map, callBack, errorCallBack);
    }

    /**
     * 到店评价
     * 接口名称 : /Api/PersonalCenter/appraiseStore
     */
    public static void appraiseStore(Context activity, String instore_id, String praise_content,
                                     String praise_picture, int praise_level,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Reviews one in-store visit identified by instore_id, with text, pictures and a level.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("instore_id", instore_id);
        map.put("praise_content", praise_content);
        map.put("praise_picture", praise_picture);
        // praise_level is an int, so 5 is sent as "5"; no range is enforced here.
        map.put("praise_level", praise_level + "");
        Internet.post("PersonalCenter/appraiseStore", map, callBack, errorCallBack);
    }

    /**
     * 退款/退货原因
     * 接口名称 : /Api/PersonalCenter/getBackReason
     */
    public static void getBackReason(Context activity, String order_id, String goods_id,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Asks for refund reasons for one goods line within an order.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        Internet.post("PersonalCenter/getBackReason", map, callBack, errorCallBack);
    }

    /**
     * 收入明细
     * 接口名称 : /Api/PersonalCenter/userEarnList
     */
    public static void userEarnList(Context activity, int page, int type, int category, int condition,
                                    NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Four int filters, each turned into text; for example, type 1, category 0 and condition 2
        // send "1", "0" and "2".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("type", type + "");//1、全站返利0、O2O返利
        // category is sent as given, with no fixed set of values applied here.
        map.put("category", category + "");
        map.put("condition", condition + "");//1、累计积分2、累记返现
        Internet.post("PersonalCenter/userEarnList", map, callBack, errorCallBack);
    }

    /**
     * 现金账户
     * 接口名称 : /Api/PersonalCenter/outCashCenter
     */
    public static void outCashCenter(Context activity,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/outCashCenter", map, callBack, errorCallBack);
    }

    //-----------------------------------------------------------------------------------首页-------------------------------------------------------------------------------------------------

    /**
     * 得到店铺类型（优惠优惠中的店铺）
     * 接口名称 : /Api/DiscountsCenter/getStoreCategory
     */
    public static void getStoreCategory(Context activity,
                                        NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        Internet.post("DiscountsCenter/getStoreCategory", map, callBack, errorCallBack);
    }

    /**
     * 为首页秒杀请求分类
     * 接口名称 : /Api/HomeCenter/getGoodsCategory
     */
    public static void getKillCategory(Context activity,
                                       NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token only, posted to HomeCenter/getGoodsCategory.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        Internet.post("HomeCenter/getGoodsCategory", map, callBack, errorCallBack);
    }

    /**
     * 优惠商家的领取优惠券
     * 接口名称 : /Api/DiscountsCenter/userGetCoupon
     */
    public static void userGetCoupon(Context activity, String coup_id,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Claims a coupon by coup_id for the current user on the DiscountsCenter path.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("coup_id", coup_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("DiscountsCenter/userGetCoupon", map, callBack, errorCallBack);
    }

    /**
     * 购物车修改规格接口
     * 接口名称 : /Api/IndexCenter/changeCartGoodsNorm
     */
    public static void changeCartGoodsNorm(Context activity, String id, String norms_intro,
                                           NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // id is the cart entry id; norms_intro is the new norms text, sent as given.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("id", id);
        map.put("norms_intro", norms_intro);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/changeCartGoodsNorm", map, callBack, errorCallBack);
    }

    /**
     * 得到附近商家
     * 接口名称 : /Api/IndexCenter/nearbyShop
     */
    public static void nearbyShop(Context activity, int page, String position_address, String distance,
                                  String cate_name, String sort,
                                  NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends page, position, filters and sort for nearby stores. The caller supplies the
        // position text, while the coordinates come from storage.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());

        // Coordinates are read once and put without the both-or-neither check, so missing stored
        // values are sent as they are.
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");
        //位置
        map.put("page", page + "");
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("now_address", CommonFunction.getPushInfo(activity, "now_address"));
        //距离
        map.put("distance", distance);
        //分类
        map.put("cate_name", cate_name);
        //地址
        map.put("position_address", position_address);
        //排序
        map.put("sort", sort);
        // The user id is added last; placement in the map does not matter.
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/nearbyShop", map, callBack, errorCallBack);
    }

    /**
     * 商家搜索的商家
     * 接口名称 : /Api/IndexCenter/searchShop
     */
    public static void searchShop(Context activity, String keywords,
                                  NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Searches stores by keywords, sending the stored coordinates as read.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());

        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");

        // 关键词
        map.put("latitude", latitude);
        // keywords is put as given, so an empty search still sends the key.
        map.put("keywords", keywords);
        map.put("longitude", longitude);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("IndexCenter/searchShop", map, callBack, errorCallBack);
    }

    /**
     * 发现商品搜索商品
     * 接口名称 : /Api/HomeCenter/searchGoods
     */
    public static void searchGoods(Context activity, String cat_id, String keywords,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Searches goods by keywords within cat_id; no coordinates are sent.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // 关键词
        map.put("keywords", keywords);
        map.put("cat_id", cat_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/searchGoods", map, callBack, errorCallBack);
    }

    /**
     * 商家搜索的商品(优惠优惠中的)
     * 接口名称 : /Api/DiscountsCenter/SearchDiscount
     */
    public static void searchDiscount(Context activity, int page, String keywords,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Searches offers by keywords and page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        // 关键词
        map.put("keywords", keywords);
        map.put("page", page + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("DiscountsCenter/SearchDiscount", map, callBack, errorCallBack);
    }

    /**
     * 现金账户提现详情
     * 接口名称 : /Api/PersonalCenter/outCashDetail
     */
    public static void outCashDetail(Context activity, String out_id,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Looks up one withdrawal by out_id for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("out_id", out_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/outCashDetail", map, callBack, errorCallBack);
    }

    /**
     * 优惠到店详情商品
     * 接口名称 : /Api/DiscountsCenter/getDmDetail
     */
    public static void getDmDetail(Context activity, String dm_id,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Looks up one offer by dm_id for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("dm_id", dm_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("DiscountsCenter/getDmDetail", map, callBack, errorCallBack);
    }

    /**
     * 商家的点赞
     * 接口名称 : /Api/IndexCenter/getStorePraise
     */
    public static void getStorePraise(Context activity, String store_id, int type, int page,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends no user id. type sets the sort order per its inline note, and page turns the list.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");//1、增序，2、降序
        map.put("store_id", store_id);
        map.put("page", page + "");
        Internet.post("IndexCenter/getStorePraise", map, callBack, errorCallBack);
    }

    /**
     * 点击发现商品查看福利专区里的红包
     * 接口名称 : /Api/HomeCenter/checkRedMoney
     */
    public static void checkRedMoney(Context activity, int page,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Paged by page for the current user.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("page", page + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/checkRedMoney", map, callBack, errorCallBack);
    }

    /**
     * 点击发现商品查看福利专区里的现金多少，单位元
     * 接口名称 : /Api/HomeCenter/getCheckMoney
     */
    public static void getCheckMoney(Context activity,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getCheckMoney", map, callBack, errorCallBack);
    }

    /**
     * 推荐商品列表
     * 接口名称 : /Api/HomeCenter/localGoodsList
     */
    public static void localGoodsList(Context activity, int page,
                                      NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends stored coordinates without a check, along with page and the address text from
        // addressStatus.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        String latitude = CommonFunction.getPushInfo(activity, "latitude");
        String longitude = CommonFunction.getPushInfo(activity, "longitude");

        // Missing stored coordinates are sent as they are, unlike homeData, which leaves both out.
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("page", page + "");
        map.put("position_address", CommonFunction.addressStatus(activity)[1]);

        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/localGoodsList", map, callBack, errorCallBack);
    }

    /**
     * 通过串得到商家id
     * 接口名称 : /Api/HomeCenter/getCodeStore
     */
    public static void getCodeStore(Context activity, String sweep_str,
                                    NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // sweep_str is the scanned text, sent unchanged so the server can match it to a store.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("sweep_str", sweep_str);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getCodeStore", map, callBack, errorCallBack);
    }

    /**
     * 扫码得到信息
     * 接口名称 : /Api/V171218/getCodeInfo
     */
    public static void getCodeInfo(Context activity, String store_id, String pay_money, int sweep_type,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // sweep_type is an int turned into text; pay_money and store_id are sent as given.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("store_id", store_id);
        map.put("pay_money", pay_money);
        map.put("sweep_type", sweep_type + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("V171218/getCodeInfo", map, callBack, errorCallBack);
    }

    /**
     * 用户到店支付的详情
     * 接口名称 : /Api/PersonalCenter/instoreDetail
     */
    public static void instoreDetail(Context activity, String instore_id,
                                     NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Looks up one in-store payment by instore_id, with no user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("instore_id", instore_id);
        Internet.post("PersonalCenter/instoreDetail", map, callBack, errorCallBack);
    }

    /**
     * 设置实名认证信息（用于提现）
     * 接口名称 : /Api/User/realNameAuth
     */
    public static void realNameAuth(Context activity, String real_name, String real_id,
                                    NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Sends the real name and id number as typed, without local checks.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("real_name", real_name);
        map.put("real_id", real_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("User/realNameAuth", map, callBack, errorCallBack);
    }

    /**
     * 邀请好友页面说明
     * 接口名称：Api/PersonalCenter/inviteIntro
     * 请求参数名     是否可为空    描述
     * type    不可为空  3 是p2p的说明，1是线上的说明，2是线下的说明
     * cid    不可为空    个人用户id
     */
    public static void inviteIntro(Context activity, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // type selects which explanation is returned, per the javadoc; the user id goes under cid.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");
        // cid carries the current user id here, as in getBankCard and setPayPwd.
        map.put("cid", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/inviteIntro", map, callBack, errorCallBack);
    }

    /**
     * 在我的已分享中列表，添加商品（传商品id）
     * 接口名称：Api/PersonalCenter/addHelpShare
     * 请求类型：post
     * 请求参数名     是否可为空    描述
     * token    不可为空
     * goods_id  不可为空       商品id
     * user_id    不可为空     个人用户id
     */
    public static void addHelpShare(Context activity, String goods_id, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Adds one goods_id to the current user's shared list.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("goods_id", goods_id);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("PersonalCenter/addHelpShare", map, callBack, errorCallBack);
    }

    /**
     * /Api/HomeCenter/getBackRedList
     */
    public static void getBackRedList(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/getBackRedList", map, callBack, errorCallBack);
    }

    /**
     * /Api/HomeCenter/selectGoodsList
     */
    public static void selectGoodsList(Context activity, int page, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Paged by page, with the address text from index 1 of addressStatus.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("page", page + "");
        map.put("position_address", CommonFunction.addressStatus(activity)[1]);
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("HomeCenter/selectGoodsList", map, callBack, errorCallBack);
    }

    /**
     * 获取到我的返钱账单 /Api/PersonalCenter/UserBills
     */
    public static void getBillList(Context activity, int page,
                                   String start_time, String end_time,
                                   NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Bills are paged and bounded by start_time and end_time, both caller-formatted Strings
        // sent unchanged.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        // Empty time strings are still put, so the keys are always present.
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        Internet.post("PersonalCenter/UserBills", map, callBack, errorCallBack);
    }

    /**
     * /Api/V171218/MyStore
     */
    public static void MyStore(Context activity, int page, int is_pay, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // is_pay is an int turned into text; coordinates are put without the both-or-neither
        // check.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        map.put("page", page + "");
        map.put("is_pay", is_pay + "");
        // Missing stored coordinates are sent as they are.
        map.put("latitude", CommonFunction.getPushInfo(activity, "latitude"));
        map.put("longitude", CommonFunction.getPushInfo(activity, "longitude"));
        Internet.post("V171218/MyStore", map, callBack, errorCallBack);
    }

    /**
     * /Api/V180124/myHelpEarns
     */
    public static void myHelpEarns(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token and user id only.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("V180124/myHelpEarns", map, callBack, errorCallBack);
    }

    /**
     * Api/V180124/helpEarnsDetail
     */
    public static void helpEarnsDetail(Context activity, int type, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // type is an int turned into text, so 1 is sent as "1".
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        map.put("type", type + "");
        map.put("user_id", CommonFunction.getLoginInfo(activity, "current_user_id"));
        Internet.post("V180124/helpEarnsDetail", map, callBack, errorCallBack);
    }

    /**
     * /Api/V180124/helpEarnsInstruct
     */
    public static void helpEarnsInstruct(Context activity, NetWorkDataProcessingCallBack callBack, NetWorkError errorCallBack) {
        // Token only, with no user id.
        Map<String, String> map = new ArrayMap<>();
        CommonFunction commonFunction = new CommonFunction(activity);
        map.put("token", commonFunction.getToken());
        Internet.post("V180124/helpEarnsInstruct", map, callBack, errorCallBack);
    }

}
