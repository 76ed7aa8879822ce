/*
 * Lazily builds one shared `BitmapUtils` whose cache lives at `MobileConstants.CACHES_PATH`, and
 * returns that instance on every later call.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.content.Context;

import com.zalmelia.xingbangke.mobileConstans.MobileConstants;
import com.lidroid.xutils.BitmapUtils;

public class BitmapHelp {

    private static BitmapUtils bitmapUtils;

    private BitmapHelp() {
    }

    /**
     * 获得主要的 BitmapUtils 来加载图片，缓存存放在 MobileConstants.CACHES_PATH。
     */
    public static BitmapUtils getBitmapUtils(Context appContext) {
        // Later calls ignore their argument, so the context from the first call is the one held.
        if (bitmapUtils == null) {
            bitmapUtils = new BitmapUtils(appContext , MobileConstants.CACHES_PATH);
        }
        return bitmapUtils;
    }
}
