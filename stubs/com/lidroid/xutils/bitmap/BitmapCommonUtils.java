// Stand-in for xUtils' BitmapCommonUtils: the screen size, scaled down to a bitmap size limit.
package com.lidroid.xutils.bitmap;

import android.content.Context;
import android.util.DisplayMetrics;

public class BitmapCommonUtils {
    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static class ScreenSize {
        public final int width;
        public final int height;

        public ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /** The longer screen side divided by the factor, used as the longest side a decoded bitmap may have. */
        public int scaleDown(int factor) {
            return Math.max(width, height) / factor;
        }
    }
}
