/*
 * Builds a new `BitmapUtils` on each call, with the given placeholder image, disk caching on,
 * ARGB_8888 decoding and a maximum bitmap size of half the screen.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zalmelia.xingbangke.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;

public class BitmapUtil {
    //添加默认图片方法
    public static BitmapUtils getBitUtil(Activity activity , int res){
        BitmapUtils bitmapUtils = new BitmapUtils(activity , "path");
        bitmapUtils.configDefaultLoadingImage(res);
        bitmapUtils.configDiskCacheEnabled(true);// 设置支持缓存
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
        // `scaleDown(2)` divides both screen dimensions by two. For example, a 1080x1920 screen
        // caps decoded images at 540x960.
        bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils.
                getScreenSize(activity).scaleDown(2));
        return bitmapUtils;
    }
}
