/*
 * Static helpers that put remote images into ImageViews through three libraries. Glide serves
 * glideImage, produceDetails and both showImage overloads; Universal Image Loader serves
 * initImageLoader and loadingCorner; xUtils BitmapUtils serves bimapLoad and getBitUtil. The
 * showImage overloads and bimapLoad show a local resource when the URL is empty, without any
 * request. Universal Image Loader keeps global state, so initImageLoader has to run before
 * loadingCorner.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalmelia.xingbangke.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.IOException;

public class LoadImageView {
    /**
     * glide 加载图片
     *
     * @param context
     * @param huanOnlineNum 图片服务器地址
     * @param picture       加载进去的 控件
     * @param errorId       错误图片
     */
    @SuppressWarnings("unchecked")
    public static void glideImage(final Context context, String huanOnlineNum, final ImageView picture, final int errorId, final int corners) {
        // Loads unless the context is an Activity that is finishing; any other kind of context
        // always loads. Both listener methods return false, so Glide still applies the error image
        // and delivers the result to the view itself.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            Glide.with(context)
                    .load(huanOnlineNum)
                    .error(errorId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            picture.setImageDrawable(resource);

                            return false;
                        }
                    })
                    .into(picture);
        }
    }

    /**
     * glide 加载图片
     *
     * @param context
     * @param huanOnlineNum 图片服务器地址
     * @param picture       加载进去的 控件
     */
    public static void produceDetails(final Context context, String huanOnlineNum, final ImageView picture) {
        // Unlike glideImage, this loads even for a finishing Activity, and it shows the
        // product-details image both while loading and on error.
        Glide.with(context)
                .load(huanOnlineNum)
                .placeholder(R.mipmap.ic_product_details)
                .error(R.mipmap.ic_product_details)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        picture.setImageDrawable(resource);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(picture);
    }

    /**
     * 异步加载图片-默认
     *
     * @param context
     * @param imageUrl
     * @param imageview
     * @param resid
     */
    public static void showImage(Context context, String imageUrl, ImageView imageview, int resid) {
        // Example: an empty URL sets resid at once; a non-empty one goes to glideImage with
        // corners 0.
        if (ValidationUtils.isEmpty(imageUrl)) {
            imageview.setImageResource(resid);
        } else {
            String srt = "";
            srt += imageUrl;
            glideImage(context, srt, imageview, resid, 0);
        }
    }

    /**
     * @param context
     * @param imageUrl
     * @param imageview
     * @param resid
     * @param corners
     */
    public static void showImage(Context context, String imageUrl, ImageView imageview, int resid, int corners) {
        // Same as the overload above, except that corners is passed on to glideImage.
        if (ValidationUtils.isEmpty(imageUrl)) {
            imageview.setImageResource(resid);
        } else {
            String srt = "";
            srt += imageUrl;
            glideImage(context, srt, imageview, resid, corners);
        }
    }

    /**
     * 初始化
     *
     * @param context
     */
    public static void initImageLoader(Context context) {
        // 本地保存路径
        LruDiscCache discCache = null;
        try {
            // Cache folder "yiku" on external storage, capped at 150 MiB (157,286,400 bytes) and
            // 100 files. If creating it throws IOException, discCache stays null and is still
            // passed to the builder.
            discCache = new LruDiscCache(new File(Environment.getExternalStorageDirectory().getPath() + File.separator
                    + "yiku"), null, new HashCodeFileNameGenerator(), 150 * 1024 * 1024, 100);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2) //程序中加载图片显示过程中的线程优先级,范围在1-10之间,一般我们设置为3就可以了，设置太高会影响其他线程的工作
                .denyCacheImageMultipleSizesInMemory() // 拒绝缓存多个图片
                .tasksProcessingOrder(QueueProcessingType.LIFO) // 设置图片下载和显示的工作队列排序
                .memoryCache(new LruMemoryCache(20 * 1024 * 1024))
                .memoryCacheSize(20 * 1024 * 1024)
                .discCache(discCache) // 自定义缓存路径
                .discCacheFileCount(100)// 缓存的文件数量
                .discCacheSize(150 * 1024 * 1024) // 缓存容量,150M
                .writeDebugLogs() // 打印debug log
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // ImageLoader is a process-wide singleton, and loadingCorner relies on this configuration.
        ImageLoader.getInstance().init(config);

        ImageLoader.getInstance().init(config);
    }

    /**
     * 四个角有弧度的加载
     *
     * @param netImage
     * @param imageview
     * @param resImage
     */
    @SuppressWarnings("unchecked")
    public static void loadingCorner(String netImage, ImageView imageview, int resImage, int corner) {
        // Requires initImageLoader to have run, since Universal Image Loader refuses display calls
        // on an uninitialised instance.
        ImageLoader imageLoader = ImageLoader.getInstance();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel; EXACTLY decodes to
        // match the target size. corner is the rounding radius in pixels.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(resImage) // 加载资源是显示的图片
                .showImageOnFail(resImage)// 失败时显示图片
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(corner))
                .build();
        String imgeurl = "";
        imgeurl += netImage;
        imageLoader.displayImage(imgeurl, imageview, options, null);
    }


    /**
     * 图片显示
     *
     * @param context
     * @param imageurl
     * @param imageView
     * @param errorResId
     */
    public static void bimapLoad(final Context context, final String imageurl, final ImageView imageView, final int errorResId) {
        // When the URL is not empty, context must be an Activity, because it is cast to post the
        // load with runOnUiThread.
        if (ValidationUtils.isEmpty(imageurl)) {
            imageView.setImageResource(errorResId);

        } else {
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The utility is configured again on every call, through getBitUtil.
                    BitmapUtils bitmapUtils = getBitUtil(context, errorResId);
                    bitmapUtils.display(imageView, imageurl, null, new BitmapLoadCallBack<ImageView>() {

                        @Override
                        public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
                                                    BitmapLoadFrom from) {
                            container.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(final ImageView container, String uri, Drawable drawable) {
                            container.setImageResource(errorResId);
                            container.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    bimapLoad(context, imageurl, container, errorResId);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    public static BitmapUtils getBitUtil(Context activity, int errorResId) {
        // BitmapHelp receives the application context, while the screen size comes from the passed
        // context. ARGB_8888 keeps transparency at 4 bytes per pixel, twice what loadingCorner
        // uses.
        BitmapUtils bitmapUtils = BitmapHelp.getBitmapUtils(activity.getApplicationContext());
        bitmapUtils.configDiskCacheEnabled(true);// 设置缓存到SDCard
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ARGB_8888);// 设置缓存质量

        int maxWidth = BitmapCommonUtils.getScreenSize(activity).scaleDown(10);
        bitmapUtils.configDefaultBitmapMaxSize(maxWidth);
        return bitmapUtils;
    }

}
