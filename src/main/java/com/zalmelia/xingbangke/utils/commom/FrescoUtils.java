/*
 * Sizes and loads images into Fresco SimpleDraweeView widgets, and reads the screen width in
 * pixels that callers can pass as the target width.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image helpers for SimpleDraweeView.
 */
public class FrescoUtils {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        // The value follows the current configuration, so it changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Loads the picture at the given width; the height follows the picture's own proportions.
     */
    public static void setControllerListener(SimpleDraweeView view, String url, int width) {
        // Existing layout params are reused so their other fields stay as they are; a view that
        // has none yet gets plain params.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(lp);
        view.setAdjustViewBounds(true);
        // A null url is parsed as an empty string, so Uri.parse is never given null.
        view.setImageURI(Uri.parse(url == null ? "" : url));
    }
}
