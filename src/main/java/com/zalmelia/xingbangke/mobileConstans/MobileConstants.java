/*
 * Collects the fixed values the rest of the app shares: string keys, user-facing Chinese progress
 * and error texts, tags spelled like class names, and small integer codes grouped by purpose, such
 * as order states, payment ways, search modes and request codes. Every member is public static
 * final, and all but CACHES_PATH are compile-time constants, so the compiler copies their values
 * into each class that uses them; changing one means rebuilding those callers. CACHES_PATH is the
 * only value computed at run time, when the class is first initialized; with a storage root of
 * "/storage/emulated/0" it becomes "/storage/emulated/0/jiajiayigou/img/", and the trailing
 * separator lets a file name be appended directly. The same number recurs across unrelated integer
 * groups, so a code only has meaning inside its own group.
 */
package com.zalmelia.xingbangke.mobileConstans;

import android.os.Environment;

import java.io.File;

/**
 * Has no methods and no instance state. Callers read its static fields directly through the class
 * name.
 */
public class MobileConstants {
    /**
     * The values repeat across these six names: 1, 2 and 3 are each used twice. These codes can
     * only be told apart where the surrounding code already knows which pair it expects.
     */
    public static final int AFTER_CODE = 1;
    public static final int SUCCESS = 1;
    public static final int FAIL_POSTAL = 2;
    public static final int SUCCESS_POSTAL = 2;
    public static final int FAIL_ADD = 3;
    public static final int SUCCESS_ADD = 3;

    /**
     * String keys match by their exact text. Renaming a field is harmless, but editing a literal
     * changes every lookup that uses it, including any data already stored under the old text.
     */
    public static final String ID = "id";
    public static final String CODE = "code";
    public static final String PARTNER = "partner";
    public static final String INFO = "info";
    public static final String MSG = "msg";
    public static final String SIGN = "sign";
    public static final String SIGN_ARRAY = "sign_array";

    /**
     * 图片缓存路径
     */
    public static final String CACHES_PATH = Environment.getExternalStorageDirectory().toString() + File.separator + "jiajiayigou" + File.separator + "img" + File.separator;
    public static final String POSTID = "postid";
    public static final String CHECK_MONEY = "check_money";
    /**
     * Display text shown to the user, not a lookup key. SAVING, COMMINTING, DEALING, LOGINING and
     * DELETEING further down are the same kind of value.
     */
    public static final String LOADING = "加载中...";

    /**
     * These three are string keys, not numbers. The only numeric page value in the class is
     * PAGE_SIZE.
     */
    public static final String TOTAL_PAGE = "total_page";
    public static final String COUNT_ALL = "count_all";
    public static final String COUNT_PIC = "count_pic";
    /**
     * Tags spelled exactly like class simple names. They are plain literals, so renaming the class
     * does not update them, and any comparison against the class's simple name would stop
     * matching.
     */
    public static final String CheckFragment = "CheckFragment";
    public static final String OrderFragment = "OrderFragment";
    public static final String USER = "user";
    public static final String TOKEN = "token";
    public static final String USER_SCORE = "user_score";
    public static final String ALL_MONEY = "all_money";
    public static final String USER_ID = "user_id";
    public static final String HOME_FRAMENT_SCROLLVIEW = "home_frament_scrollview";
    public static final String FIND_FRAMENT = "find_frament";
    public static final String FEED_ID = "feed_id";
    public static final String ORDER_ID = "order_id";
    public static final String INVITE_CODE = "invite_code";
    public static final String SHARE_GOODS = "share_goods";
    public static final String SHARE_DM = "share_dm";
    public static final String GOODS_NUMBER = "goods_number";
    public static final String SHARE_COUPON = "share_coupon";

    /**
     * COUPON FRAMENT
     */
    public static final String COUPON_FRAMENT = "coupon_frament";
    public static final String COUPONFRAGMENT_CLICK = "COUPONFRAGMENT_CLICK";
    public static final String COUPON_COUNTENT_FRAGMENT = "coupon_countent_fragment";
    /**
     * The free/pay values form two separate 0-and-1 groups, BUSINESS_* and FRIENDS_*.
     * BUSINESS_ALL, declared further down with -1, adds a third value to the business group only.
     */
    public static final int BUSINESS_FREE = 0;
    public static final int BUSINESS_PAY = 1;
    public static final int FRIENDS_FREE = 0;
    public static final int FRIENDS_PAY = 1;
    public static final String CANCEL = "cancel";
    /**
     * imagetext
     */
    public static final String CONTENT_ID = "content_id";
    public static final String FEED_CONTENT = "feed_content";
    public static final String ADDRESS_ID = "address_id";


    public static final String CaptureActivity = "CaptureActivity";

    /**
     * These two tags differ only in their suffix. Matching on a prefix alone would confuse them.
     */
    public static final String MoneyFragment = "MoneyFragment";
    public static final String MoneyActivity = "MoneyActivity";
      /**
     * Home Frament
     */
    public static final String HOME_FRAMENT = "home_frament";
    public static final String CATE_NAME = "cate_name";
    public static final String GOODS_ID = "goods_id";
    public static final String STORE_ID = "store_id";
    public static final String GOODS_LIST = "goods_list";
    public static final String ZOOM_IMAGE = "zoom_image";
    public static final String AD_PICTURE = "ad_picture";
    public static final String CID = "cid";
    public static final String PATH = "path";
    public static final String SORT = "sort";
    public static final String STATUS = "status";
    /**
     * An int in a run of String keys. It shares 3 with FAIL_ADD, SUCCESS_ADD and SECOND_KILL, so
     * it is compared only within its own context.
     */
    public static final int UPDATE = 3;
    public static final String DATA = "data";
    public static final String SECKILL_GOODS = "seckill_goods";
    public static final String BACK_LIST = "back_list";
    public static final String ORDER_MONEY = "order_money";


    /**
     * Another class-name tag. It is a literal, like CheckFragment and OrderFragment above.
     */
    public static final String ShopCarActivity = "ShopCarActivity";
    public static final String DM_ID = "dm_id";
    public static final String RANGE_LIST = "range_list";
    /**
     * 服务器后台给的证书
     */
    public static final String SECRET = "YOUR_SECRET";
    /**
     * password
     */
    public static final String PASSWORD = "password";
    /**
     * A separate key from PASSWORD and from RE_PAY_PWD further down. The three literals differ, so
     * swapping them reads or writes the wrong entry.
     */
    public static final String REPASSWORD = "repassword";
    /**
     * Shares the value 1 with many other codes in this class. Only code that already expects this
     * constant should compare against it.
     */
    public static final int SHOP_CAR = 1;
    public static final String STORE_MONEY = "store_money";
    public static final String SERVICE_PRAISE = "service_praise";
    public static final String CARRIAGE_PRAISE = "carriage_praise";
    /**
     * Details Activity
     */
    public static final String GoodsDetailsActivity = "GoodsDetailsActivity";
    public static final String AD_ID = "ad_id";
    public static final String GOODS_COLOR = "goods_color";
    public static final String GOODS_SIZE = "goods_size";
    public static final String ADDRESS = "address";
    public static final String MONEY = "money";
    public static final String MESSAGE_PIC = "message_pic";
    /**
     * The literal is mixed case as written. Lookups by String equality are case-sensitive, so
     * "invite" would not match it.
     */
    public static final String INVITE = "InVite";
    public static final String TYPE = "type";
    /**
     * SOCRE and SCORE further down are two distinct keys whose literals differ by two swapped
     * letters. Changing either spelling would point it at different data.
     */
    public static final String SOCRE = "socre";
    public static final String ORDER = "order";
    public static final String MSG_LIST = "msg_list";
    public static final String OrderDetailsActivity = "OrderDetailsActivity";
    public static final String ORDER_TYPE = "order_type";
    public static final String PRODUCT = "product";
    public static final String SERVICE = "service";
    public static final String PRICE_SORT = "price_sort";
    /**
     * The four shop modes take 0, 1, 2 and 4, declared out of order. No mode in this group uses 3.
     */
    public static final int SHOP_BIG_EDIT = 1;
    public static final int SHOP_Small_EDIT = 2;
    public static final int SHOP_EDIT = 4;
    public static final int SHOP_NORMAL = 0;
    public static final String MESSAGE_INFO = "message_info";
    /**
     * The message kinds run 1 to 4. 0 is not a message kind in this group.
     */
    public static final int MESSAGE_SYSTEM = 1;
    public static final int MESSAGE_MONEY = 2;
    public static final int MESSAGE_CHECK = 3;
    public static final int MESSAGE_OUT = 4;
    public static final String CARD_ID = "card_id";
    public static final String FIND = "find";
    public static final String WALLET = "wallet";
    /**
     * RESULT_CODE
     */
    public static final int PAY_CODE = 1;
    /**
     * The three codes starting here run 1 to 3. The first repeats PAY_CODE's value of 1, so a
     * result handler must tell them apart by context rather than by value.
     */
    public static final int WECHAT_CODE = 1;
    public static final int QQ_CODE = 2;
    public static final  int SINA_CODE=3;
      public static final String KEYWORDS = "keywords";
    public static final String STORE_COUNT_ALL = "store_count_all";


    public static final String ORDER_NUMBER = "order_number";
    public static final String BUYER_MESSAGE = "buyer_message";
    public static final String DISTANCE = "distance";
    /**
     * These are the key names for coordinates, not coordinate values.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String MONEY_IN = "money_in";
    public static final String MONEY_OUT = "money_out";
    public static final String MONEY_COUNT_ALL = "money_count_all";
    /**
     * Two refund kinds, 1 and 2, kept apart from the RETURN-related order states below.
     */
    public static final int RETURN_MONEY = 1;
    public static final int RETURN_MONEY_AND_GOODS = 2;
    public static final String MONEY_COUNT = "money_count";
    public static final String WEBVIEW_TITLE = "webview_title";
    /**
     * The only count among these constants. At 10 per page, items 0 to 9 form the first page,
     * items 10 to 19 the second, and 25 items fill three pages.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * GOODS_SALE (0) and GOODS_SALING (1), declared a few lines apart, make up a pair of goods
     * states.
     */
    public static final int GOODS_SALE = 0;
    public static final String STORE_COUNT_DAY = "store_count_day";
    public static final int STORE_CODE = 2;
    public static final String STORE_INFO = "store_info";
    public static final int GOODS_SALING = 1;
    /**
     * The four password actions are declared out of order: SET_PAY_PWD 1, FIX_PAY_PWD 2,
     * SET_LOGIN_PWD 3, FIX_LOGIN_PWD 4. A new action needs 5 or more to stay distinct.
     */
    public static final int FIX_PAY_PWD = 2;
    public static final String SCORE = "score";
    public static final int SET_LOGIN_PWD = 3;
    public static final int SET_PAY_PWD = 1;
    public static final int FIX_LOGIN_PWD = 4;
    public static final String RE_PAY_PWD = "re_pay_pwd";
    public static final String ORDER_LIST = "order_list";
    public static final String ORDER_INFO = "order_info";
    public static final String ALL_PRICE = "all_price";
    public static final String OUT_INFO = "out_info";
    public static final String RED_LIST = "red_list";
    /**
     * The literal is spelled "categort" as it stands. It is a different key from CATEGORY, which
     * is declared further down.
     */
    public static final String CATEGORT = "categort";
    /**
     * address
     */

    public static final String SHIPPING_USER = "shipping_user";
    /**
     * The shipping keys are separate from ADDRESS and DETAIL_ADDRESS elsewhere in the class. Each
     * literal matches only its own entry.
     */
    public static final String SHIPPING_ADDRESS = "shipping_address";
    public static final String SHIPPING_PHONE = "shipping_phone";
    public static final String IS_DEFAULT = "is_default";
    public static final String BACK_DETAIL = "back_detail";
    public static final String REAL_ID = "real_id";

    public static final String SAVING = "保存中...";
    public static final String COMMINTING = "提交中...";
    /**
     * 失败
     */
    public static final String FAIL = "网络请求失败，请检查网络";
    /**
     * The success text is stored under GET_CODE, not under a name with a success suffix. Both this
     * value and the failure text are display strings, not keys.
     */
    public static final String GET_CODE_FAIL = "获取验证码失败，请稍后重试";
    public static final String GET_CODE = "获取验证码成功";
    /**
     * The five-digit codes from 10001 upward form their own range, apart from the small ints.
     * Every one fits in 16 bits, so none is cut short where only the low 16 bits of a request code
     * are kept.
     */
    public static final int CUT_PHOTO = 10003;
    public static final String LEVEL = "level";
    /**
     * Two background choices, numbered 1 and 2. 0 is not a background value.
     */
    public static final int BG_RED = 1;
    public static final int BG_NORMAL = 2;
    public static final int OPEN_CAMERA = 10002;
    public static final int OPEN_ALBUM = 10004;
    public static final int WRITE_EXTERNA = 10005;
    public static final int CUT_WRITE_EXTERNA = 10006;
    public static final int VOCATION_CODE = 10007;
    public static final int CAMERA = 10001;
    /**
     * Both values here are shared: SELECT_CODE with INSTALL_SHORTCUT (10011) and ADD_CODE with
     * ACCESS_FINE_LOCATION (10008). Check every existing code in this range before adding a new
     * one.
     */
    public static final int SELECT_CODE = 10011;
    public static final int ADD_CODE = 10008;
    public static final int BUY = 2;
    public static final String VIEW = "view";
    /**
     * The Android launcher broadcast action for installing a home-screen shortcut. It must match
     * the launcher's action string exactly, character for character.
     */
    public static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    public static final int INSTALL_SHORTCUT = 10011;
    public static final int EDIT_CODE = 10009;
    public static final String INDEX_MESSAGE = "index_message";
    /**
     * A separate 90xx range, distinct from the 100xx request codes.
     */
    public static final int FORRESULT_CODE = 9010;
    public static final int FIX_CODE = 9011;
    public static final String SKIP = "skip";
    public static final String EXTRAS_VALUE = "extras_value";
    //order code
    public static final  int ORDER_PAY=0;
    /**
     * The order filter codes run 0 to 5 for states, with -1 for cancelled and -2 for all orders.
     * ORDER_USE, declared further down as 6, extends this set.
     */
    public static final  int ORDER_FINISH=1;
    public static final  int ORDER_SEND=2;
    public static final  int ORDER_RECEIVE=3;
    public static final  int ORDER_RETURN=4;
    public static final  int  ORDER_CANCEL=-1;
    public static final  int ORDER_ALL=-2;
    public static final  int ORDER_EVA=5;

    //STATUS CODE
    public static final  int STATUS_PAY=0;
    /**
     * These run 0 to 10, with -1 for cancelled. STATUS_RETURN and STATUS_RETURNING share 4. Only 0
     * to 4 and -1 line up with ORDER_*: evaluation is 5 as ORDER_EVA but 6 as STATUS_EVA, and 5
     * here is STATUS_RETURNED, so the two groups cannot be swapped beyond 4.
     */
    public static final  int STATUS_FINISH=1;
    public static final  int STATUS_SEND=2;
    public static final  int STATUS_RECEIVE=3;
    public static final  int STATUS_RETURN=4;
    public static final  int STATUS_RETURNING=4;
    public static final  int  STATUS_CANCEL=-1;
    public static final  int  STATUS_RETURNED=5;
    public static final  int  STATUS_EVA=6;
    public static final  int  STATUS_WAIT_STORE=7;
    public static final  int  STATUS_WAIT_USER=8;
    public static final  int  STATUS_WAIT_CONFIRM=9;
    public static final  int  STATUS_USE=10;
     /**
      * MONEY_All (0) covers every money kind, and 1 to 4 each name one kind. The same numbers mean
      * something else in MONEY_TODAY, MONEY_TOTAL and the search and record groups.
      */
     public static final int MONEY_VIP=1;
    public static final int MONEY_AGENT=2;
    public static final int MONEY_AD=3;
    public static final int MONEY_SERVICE=4;
    public static final int MONEY_All=0;
    public static final String  PAY_INFO="pay_info";
    /**
     * Review states are 0 (waiting), 1 (agreed) and -2 (refused). -1 is not used in this group, so
     * it must not be treated as a refusal.
     */
    public static final int CHECK_WAIT_CODE=0;
    public static final int CHECK_AGREE_CODE=1;
    public static final int CHECK_REFUSE_CODE=-2;
    /**
     * The invite kinds use 3, 5 and 6. No invite kind uses 4.
     */
    public static final int INVITE_VIP=3;
    public static final int INVITE_HELP=5;
    public static final int INVITE_STORE=6;
    public static final int LOAD=1;
    public static final String TIME_TYPE="time_type";
    public static final String  DEFAULT="default";
    public static final String   IS_COMPLETE= "is_complete";
    public static final int COLLECT_CODE = 10013;
    /**
     * The two goods detail kinds, 1 and 2.
     */
    public static final int GOODS_DETAILS=1;
    public static final int GOODS_DAIJIN=2;
    public static final String NORMS_INTRO="norms_intro";
    public static final int EVA_CODE=10010;
    public static final String EARN_MESSAGE="earn_message";
    public static final String MARRIAGE="marriage";
    /**
     * Continues ORDER_* after ORDER_EVA (5). The matching state in STATUS_* is STATUS_USE with 10,
     * not 6.
     */
    public static final int ORDER_USE = 6;
    public static final String WEBVIEW_URL = "webview_url";
    public static final int SELECT_NORMS = 3;
    public static final String REAL_NAME = "real_name";
    public static final String HELP_MAN = "help_man";
    public static final String MSG_ID = "msg_id";
    public static final String HISTORY_LIST = "history_list";
    public static final String IS_SHAKE = "is_shake";
    public static final String IS_NOISE = "is_noise";
    public static final String SELECT_ADDRESS = "select_address";
    public static final String SELECT_CITY = "select_city";
    public static final String NICK_NAME = "nick_name";
    public static final String GOODS_PRAISE = "goods_praise";
    public static final String MESSAGE_LIST = "message_list";
    public static final String OFFSET_SCORE = "offset_score";
    public static final String MSG_ALL = "msg_all";
    public static final String CERTIFIED_ID = "certified_id";
    /**
     * The literal ends in three s's, unlike the field name. Lookups use the literal, so that
     * spelling is what stored data must carry.
     */
    public static final String LOCATION_ADDRESS = "location_addresss";
    public static final String PHONE = "phone";
    public static final String SCREEN = "screen";
    public static final String SWEEP_STR = "sweep_str";
    public static final String SWEEP_TYPE = "sweep_type";
    public static final String POSITION_ADDRESS = "position_address";
    public static final String PAY_WAY_NORMAL = "pay_way_normal";
    public static final String PAY_WAY_FICTITIOUS = "pay_way_fictitious";
    public static final String OAUTH = "oauth";
    public static final String LOAD_AGAIN = "重新加载";
    public static final String SEX = "sex";
    public static final String BIRTHDAY = "birthday";
    public static final String OUR_PHONE = "our_phone";
    public static final String ZIP_CODE = "zip_code";
    public static final String PAY_PASSWORD = "pay_password";
    public static final String COLLECT = "collect";
    public static final String IS_LOOK = "is_look";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String MONEY_YG = "money_yg";
    public static final String YG_DISCOUNT = "yg_discount";
    public static final String SHOP = "shop";
    /**
     * The three payment ways, 0 to 2. The PAY_WAY* keys that follow are strings, so these ints
     * travel as values under those keys, not as keys themselves.
     */
    public static final int ALIPAY = 0;
    public static final int WEIXIN  = 1;
    public static final int BALANCE = 2;
public static final String PAY_WAY="pay_way";
    public static final String PAY_MONEY = "pay_money";
    public static final String PAY_WAY_CODE = "pay_way_code";
    public static final String VIRTUAL_LIST = "virtual_list";
    public static final String EXPRESS_NAME = "express_name";
    public static final String EXPRESS_NUMBER = "express_number";
    public static final String EXPRESS_INFO = "express_info";
    /**
     * These start at 2. 1 is not a value in this pair, so a check for "no data" must compare with
     * NO_DATA rather than test for non-zero.
     */
    public static final int NO_DATA = 2;
    public static final int NO_NETWORK = 3;
    public static final String GOODS_NORMS = "goods_norms";
    public static final String SHARE_VOUCHER = "share_voucher";
    public static final String HISTORY_SEARCH = "history_search";
    public static final String ALL_BACK = "all_back";
    public static final String BACK_MONEY = "back_money";
    public static final String HISTORY = "history";
    public static final String DAY_TIME = "day_time";
    public static final String BACK_SERVICE = "back_service";
    public static final String BILL_LIST = "bill_list";
    public static final String IS_CURRENT_CITY = "is_current_city";
    public static final String IS_SELECT_CITY = "is_select_city";
    public static final String BUSINESS = "business";
    public static final String BIND_CARD = "bind_card";
    public static final String IS_PAY = "is_pay";
    public static final String BANK_INFO = "bank_info";
    public static final String CATE = "cate";
    public static final String CAT_ID = "cat_id";
    /**
     * Two type values, 1 and 2, used as they are named.
     */
    public static final int TYPE_PINAAN = 1;
    public static final int TYPE_JIAJIA = 2;
    public static final String COUPONS_LIST = "coupons_list";
    public static final String COUPONS_ID = "coupons_id";
    public static final String COUP_ID = "coup_id";
    public static final String IS_GET = "is_get";
      /**
       * Money range values, 1 and 2. They overlap MONEY_VIP and MONEY_AGENT by number, so the two
       * groups must not share a switch.
       */
      public static final int MONEY_TODAY = 1;
    public static final int MONEY_TOTAL = 2;
    public static final String STORE_NAME = "store_name";
    /**
     * TIME_MONTH sits between TIME_WEEK (1) and TIME_YEAR (3), which are declared at the end.
     * TIME_CODE also equals 2.
     */
    public static final int TIME_MONTH = 2;
    public static final String PHOTO = "photo";
    public static final String HOT_STORE = "hot_store";
    public static final String LOCATION_CITY = "location_city";
    public static final String ImageTextFragment = "ImageTextFragment";
      public static final String CART_INFO = "cart_info";
    public static final String STORE_PHOTO = "store_photo";
    public static final String CAT = "cat";
    public static final String CARRIAGE_WAY = "carriage_way";
    public static final String PayWayActivity = "PayWayActivity";
    /**
     * The literal mixes cases as written ("welfare_Receiver"). Exact-match lookups depend on that
     * capital R.
     */
    public static final String WELFARE_RECEIVER = "welfare_Receiver";
    /**
     * These two use 201 and 202. SAVE_PHOTO, further down, uses 203 in the same 20x range.
     */
    public static final int QQ = 201;
    public static final int QQ_ZONE = 202;
    public static final String WELFARE_LIST = "welfare_list";
    public static final String MESSAGEINFO = "messageInfo";
    public static final String SECKILL_LIST = "seckill_list";
    public static final String STORE_LIST = "store_list";
    /**
     * Five search modes numbered 1 to 5. No search mode uses 0.
     */
    public static final int SEARCH_VIP = 1;
    public static final int SEARCH_BUSINESS = 2;
    public static final int SEARCH_HOME_GOODS = 3;
    public static final int SEARCH_HELP_ORDER = 4;
    public static final int SEARCH_COUPON = 5;
    public static final String HOT = "hot";
    public static final String MyBusinessActivity = "MyBusinessActivity";
    public static final String SHARE_LIST = "share_list";
    public static final String MyFriendsActivity = "MyFriendsActivity";
    public static final String MyCenter = "MyCenter";
    public static final String MyCenterData = "MyCenterData";
    public static final String ProductsDetailsActivity = "ProductsDetailsActivity";
    public static final String MESSAGE = "message";
    public static final String OUTCASH_MONEY = "outcash_money";
    public static final String PRAISE_PICTURE = "praise_picture";
    /**
     * Record kinds 1 and 2. They overlap the other small ints, so they are compared only within
     * this pair.
     */
    public static final  int RECORD_POSTAL=1;
    public static final  int RECORD_CHARGE=2;
    public static final String UP_MONEY = "up_money";
    public static final String RECORD = "record";
    public static final String CATEGORY = "category";
    public static final String CATEGORY_LIST = "category_list";
    public static final String LIST = "list";
    public static final String INSTORE_LIST = "instore_list";
    public static final String INSTORE_DETAIL = "instore_detail";
    /**
     * Collection states 1 and 2. 0 is neither state, so a default int field reads as "unknown"
     * here, not "not collected".
     */
    public static final int NOT_COLLECT = 1;
    public static final int COLLECTED = 2;
    public static final String USER_DATA = "user_data";
    public static final String PRAISE_LIST = "praise_list";
    public static final String COUPONS = "coupons";
    public static final String COUPON_TYPE = "coupon_type";
    /**
     * Two upper-case string values that differ by one letter. An exact comparison is needed to
     * keep them apart.
     */
    public static final String RECEIVED = "RECEIVED";
    public static final String RECEIVE = "RECEIVE";
    public static final String DEALING = "处理中...";
    public static final String PRAISE = "praise";
    public static final String WORKS = "works";
    public static final String PRAISE_LEVEL = "praise_level";
    public static final String VOUCHER_ORDER_ID = "voucher_order_id";
    public static final String UNWORKS = "unworks";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Continues the 100xx request range after LOOK_CODE (10012) and COLLECT_CODE (10013).
     * APPLYREFUND_CODE takes 10015 next.
     */
    public static final int TAKE_CODE = 10014;
    public static final String DELETEING = "删除中...";
    public static final String VIEW_LIST = "view_list";
    public static final String PARTNER_LIST = "partner_list";
    public static final String CLASS_NAME = "class_name";
    /**
     * Sits far from every other small code (1000), so it does not collide with any group's range.
     */
    public static final int UN_KNOW = 1000;
    public static final String OUT_LIST = "out_list";
    public static final String UN_BOTHER = "un_bother";

    public static final String COUPON_ID = "coupon_id";
    /**
     * Made of two ideographic (full-width) spaces, not ASCII spaces. Replacing them changes the
     * width of any indent built from this value.
     */
    public static final String INDENT = "　　";

    /**
     * Has the same value as ADD_CODE (10008). The caller must tell the two requests apart by
     * something other than the code.
     */
    public static final int ACCESS_FINE_LOCATION = 10008;
    public static final int APPLYREFUND_CODE = 10015;
    /**
     * ASC is 2 and DESC is 1 here, while STORE_ASC is 1 and STORE_DESC is 0. The same number means
     * opposite orders in the two groups.
     */
    public static final int ASC = 2;
    public static final int DESC = 1;
    public static final String BACK_PICTURES = "back_pictures";
    public static final String BACK_REASON = "back_reason";
    public static final String BANK = "bank";
    public static final String BANK_ADDRESS = "bank_address";
    public static final String BANK_BRANCH = "bank_branch";
    public static final String BANK_CARD = "bank_card";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_NUMBER = "bank_number";
    public static final String BANK_PHONE = "bank_phone";
    public static final String BANK_USERNAME = "bank_username";
    public static final String BANK_WEB = "bank_web";
    /**
     * Extends BUSINESS_FREE (0) and BUSINESS_PAY (1) with -1 for all businesses.
     */
    public static final int BUSINESS_ALL = -1;
    public static final String CARRIAGE = "carriage";
    public static final String CITY = "city";
    public static final String COLLECT_ID = "collect_id";
    public static final String CONDITION = "condition";
    public static final String CONTENT = "content";
    public static final String COUPON_INFO = "coupon_info";
    /**
     * 0 as a code. It is the same value as the default for an unset int field.
     */
    public static final int CURRENT_CODE = 0;
    public static final String CouponContentFragment = "CouponContentFragment";
    public static final String DETAIL_ADDRESS = "detail_address";
    public static final String EARNS_DETAIL = "earns_detail";
    public static final String EARN_ALL = "earn_all";
    public static final String EARN_LIST = "earn_list";
    public static final String EARN_MONEY = "earn_money";
    public static final String EARN_USE = "earn_use";
    public static final String EDUCATION = "education";
    public static final String GOODS = "goods";
    /**
     * A standalone code of 100, outside both the 100xx and the 90xx ranges.
     */
    public static final int HEAD_CODE = 100;
    public static final int HIDE = 4;
    public static final String HOME = "home";
    public static final String HelpOrderActivity = "HelpOrderActivity";
    public static final String INSTORE_ID = "instore_id";
    /**
     * LOGIN is 2 and REGISTER, further down, is 1. BUY also equals 2.
     */
    public static final int LOGIN = 2;
    public static final String LOGINING = "登录中...";
    public static final String LOOK_AROUND = "随便逛逛";
    public static final int LOOK_CODE = 10012;
    public static final String NET_FAIL = "网络不佳，请稍后再试";
    public static final String NOW_ADDRESS = "now_address";
    public static final String OFFSET_LIST = "offset_list";
    public static final String OPERATION = "operation";
    public static final String OUT_DELL = "out_dell";
    public static final String OUT_ID = "out_id";
    public static final String OUT_MESSAGE = "out_message";
    public static final String PAGE = "page";
    public static final String PAY_PWD = "pay_pwd";
    public static final String POSITION = "position";
    public static final String PRAISE_CONTENT = "praise_content";
    public static final String PostalActivity = "PostalActivity";
    public static final String ProductDetailFragment = "ProductDetailFragment";
    public static final int REGISTER = 1;
    public static final int RefreshProgressStyle = 22;
    public static final int SAVE_PHOTO = 203;
    public static final int SECOND_KILL = 3;
    public static final String SHARE = "share";
    public static final String STORE = "store";
    /**
     * Store sorting uses STORE_SALE 0, STORE_NEW_GOODS 1 and STORE_PRICE 2 for the field, and
     * STORE_ASC 1 and STORE_DESC 0 for the direction. A sort is therefore two separate values.
     */
    public static final int STORE_ASC = 1;
    public static final int STORE_DESC = 0;
    public static final int STORE_NEW_GOODS = 1;
    public static final int STORE_PRICE = 2;
    public static final int STORE_SALE = 0;
    /**
     * Display text, not a key. It belongs with the other Chinese strings such as LOOK_AROUND and
     * NET_FAIL.
     */
    public static final String STORE_TAKE = "到店自提";
    public static final String ShoppingCar = "ShoppingCar";
    public static final String ShoppingCarData = "ShoppingCarData";
    public static final String StoreEvaActivity = "StoreEvaActivity";
    /**
     * Shares 2 with TIME_MONTH. TIME_WEEK and TIME_YEAR complete the 1-to-3 period group.
     */
    public static final int TIME_CODE = 2;
    public static final int TIME_WEEK = 1;
    public static final int TIME_YEAR = 3;
    public static final String UP_LIST = "up_list";
    public static final String UseOrderActivity = "UseOrderActivity";
    /**
     * A string key name. The app's own version value is not held in this class.
     */
    public static final String VERSION = "version";
}
