/*
 * Holds the share-link prefixes, the marker values that tell a WeChat login callback from a share
 * callback, and the platform key setup for the Umeng share library.
 */
package com.zalmelia.xingbangke.utils.commom;

import com.umeng.socialize.PlatformConfig;
import com.zalmelia.xingbangke.utils.internet.HttpCode;

/**
 * 分享配置：平台key、分享链接，以及微信回调区分登录/分享的标记
 */
public class ShareUtils {

    //保存在登录信息里的键，WXEntryActivity据此判断微信回调是登录还是分享
    public static final String SHARE_TYPE = "share_type";
    public static final String LOGIN = "login";
    public static final String SHARE = "share";

    //分享链接，后面接id
    public static final String GOODS_URL = HttpCode.URL_SHARE + "goodsShare.html?goods_id=";
    /**
     * Each prefix already ends with its query key, so the id is appended directly; for example,
     * STORE_URL + 15 ends in storeShare.html?store_id=15.
     */
    public static final String STORE_URL = HttpCode.URL_SHARE + "storeShare.html?store_id=";
    public static final String DM_URL = HttpCode.URL_SHARE + "dmShare.html?goods_id=";
    public static final String COUPON_URL = HttpCode.URL_SHARE + "couponShare.html?coup_id=";

    /**
     * 各平台的appkey（占位值，真实key需在开放平台申请）
     */
    public static void config() {
        // Call this once, before any share or login through these platforms, because the keys are
        // read from PlatformConfig.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
