/*
 * Wraps album picking and Uri-to-path lookup from PhotoUtils for the context given to the
 * constructor, and decodes image files at a reduced size.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

/**
 * 相册选图，以及按路径读取缩小后的图片
 */
public class AlbumUtils {

    private Context context;

    public AlbumUtils(Context context) {
        this.context = context;
    }

    /**
     * 打开相册，context须为Activity，结果回到它的onActivityResult
     */
    public void openAlbum(int requestCode) {
        // The cast throws ClassCastException when this object was built with a non-Activity
        // context.
        PhotoUtils.openAlbum((Activity) context, requestCode);
    }

    /**
     * 相册Uri对应的文件路径
     */
    public String getImageRealPath(Uri uri) {
        return PhotoUtils.getImagePath(context, uri, null);
    }

    /**
     * 按 480x800 以内缩小读取，避免大图占满内存
     */
    public static Bitmap getSmallBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first decode only fills outWidth and outHeight in options, without allocating
        // pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while halving again still leaves at least 480 wide and 800 high.
        // For example, 2000x3000 passes at 1000x1500 and becomes 2. At 500x750 the height falls
        // below 800, so the result is 2.
        while (options.outWidth / (sampleSize * 2) >= 480 && options.outHeight / (sampleSize * 2) >= 800) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // BitmapFactory returns null here when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }
}
