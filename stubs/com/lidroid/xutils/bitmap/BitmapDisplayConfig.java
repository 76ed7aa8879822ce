// Stand-in for xUtils' BitmapDisplayConfig: how a bitmap is loaded (loading image, size limit, pixel format).
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;

public class BitmapDisplayConfig {
    public int loadingResId;
    public int maxSize;
    public Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
}
