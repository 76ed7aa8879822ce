package com.zalmelia.xingbangke.utils.internet;

/**
 * 功能：网络地址常量<br>
 */
public final class HttpCode {

    // The system property shop.url points the app at another server (the stand-in on this machine).
    public static String URL = System.getProperty("shop.url", "http://app.shop.example/Api/");
    public final static String IMAGE_URL = "";
    public final static String URL_SHARE = "http://view.shop.example/view/";
    public static  final String  ALIPAY_URL = "http://api.shop.example";

}
