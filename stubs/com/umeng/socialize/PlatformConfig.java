// Stand-in for the Umeng share SDK's PlatformConfig: the share service can't be had here; records the app keys it is given.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId, weixinSecret, qqZoneId, qqZoneKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}
