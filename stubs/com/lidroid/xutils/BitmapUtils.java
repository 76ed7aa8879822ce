// Stand-in for xUtils' BitmapUtils: loads bitmaps through Glide 3 (Glide keeps its own disk cache, so the cache path is not used).
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

public class BitmapUtils {
    private final Context context;
    private final BitmapDisplayConfig defaultConfig = new BitmapDisplayConfig();
    private boolean diskCacheEnabled = true;

    public BitmapUtils(Context context, String diskCachePath) {
        this.context = context.getApplicationContext();
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        defaultConfig.loadingResId = resId;
        return this;
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
        defaultConfig.bitmapConfig = config;
        return this;
    }

    public BitmapUtils configDefaultBitmapMaxSize(int maxSize) {
        defaultConfig.maxSize = maxSize;
        return this;
    }

    public <T extends View> void display(final T container, final String uri, BitmapDisplayConfig displayConfig,
                                         final BitmapLoadCallBack<T> callBack) {
        // callBack is used without a null check here, whereas xUtils falls back to a default
        // callback that puts the bitmap on the view; this stub never sets the bitmap itself and
        // leaves that to callBack.
        final BitmapDisplayConfig config = displayConfig != null ? displayConfig : defaultConfig;
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(uri).asBitmap()
                .format(config.bitmapConfig == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                .dontTransform()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        callBack.onLoadFailed(container, uri, null);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        callBack.onLoadCompleted(container, uri, resource, config,
                                isFromMemoryCache ? BitmapLoadFrom.MEMORY_CACHE : BitmapLoadFrom.URI);
                        return true;
                    }
                });
        if (config.loadingResId != 0 && container instanceof ImageView) {
            ((ImageView) container).setImageResource(config.loadingResId);
        }
        int size = config.maxSize > 0 ? config.maxSize : Target.SIZE_ORIGINAL;
        if (config.maxSize > 0) {
            request = request.atMost().override(size, size);
        }
        // The target is not tied to the container, so an earlier load for the same view is not
        // cancelled and its callback still arrives, unlike xUtils, which ties each load to its
        // view.
        request.into(new SimpleTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            }
        });
    }
}
