/*
 * Application subclass that runs once per process. It installs MultiDex before anything else. In
 * onCreate it then records itself as the shared instance, loads two asset fonts into static
 * fields, and sets up Fresco, LoadImageView, Glide, the navigation key, a location database,
 * sharing, a shared OkHttp client and push. It also keeps two lists of open activities that base
 * activities add to and remove from, so exit and codePayExit can finish a whole group at once.
 */
package com.zalmelia.xingbangke.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.navi.AMapNavi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.iosselect.dao.DBManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class YiGouApplication extends Application {

    //保存Activity
    private List<Activity> activityList = new CopyOnWriteArrayList<>();
    //扫码支付保存的Activity
    private List<Activity> codePayList = new CopyOnWriteArrayList<>();
    //实例
    private static YiGouApplication instance;

    /**
     * Static, so getRegularFont and getLightFont hand out one loaded copy; both are null until
     * onCreate has run.
     */
    private static Typeface regularFont,lightFont;

    /**
     * Starts false; appAppear sets it to false and ifAppear reads it.
     */
    private boolean ifAppear;

    public void appAppear() {
        ifAppear = false;
    }
    public boolean ifAppear() {
        return ifAppear;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Has to run here, before onCreate, so classes in secondary dex files can be loaded during
        // the rest of start-up.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance already returns this object during the rest of onCreate.
        instance = this;
        // createFromAsset throws if the font file is missing, which would abort start-up.
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/regular.ttf");
        lightFont = Typeface.createFromAsset(getAssets(), "fonts/light.ttf");
        Fresco.initialize(this);
        LoadImageView.initImageLoader(getApplicationContext());
        AMapNavi.setApiKey(this, "YOUR_AMAP_API_KEY");
//数据库定位
        DBManager dbHelper = new DBManager(this);
        dbHelper.openDatabase();

        ShareUtils.config();
        initOkhttp();
        initGlide();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

    }

    void initGlide(){
        GlideBuilder builder = new GlideBuilder( getApplicationContext());
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves decoded bitmap
        // memory but drops alpha where the image allows it.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        // Both sizes are in bytes, so the pool and the memory cache are each capped at 500,000,000
        // bytes before the memory category below scales them.
        builder.setBitmapPool(new LruBitmapPool(500000000));
        builder.setMemoryCache( new LruResourceCache(500000000));
        // Glide can only be set up before its first get, so this check skips setup if Glide
        // already exists.
        if (!Glide.isSetup()) {
            Glide.setup(builder);
        }
        // LOW applies a multiplier below one to the configured cache and pool sizes, so the
        // effective limits end up under the builder values.
        Glide.get(getApplicationContext()).setMemoryCategory(MemoryCategory.LOW);
    }

    /**
     * 初始化okHttp
     */
    public void initOkhttp() {
        // One client serves all OkHttpUtils requests: connect and read each time out after 10,000
        // ms, that is 10 seconds.
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static YiGouApplication getInstance() {
        // Normally returns the object stored in onCreate; if none has been stored yet, a new
        // object is constructed and cached.
        if (instance == null) {
            instance = new YiGouApplication();
        }
        return instance;
    }

    //删除一个Activity
    public void deleteActivity(Activity activity) {
        activityList.remove(activity);
    }

    //获取栈顶的Activity
    public Activity getTopActivity() {
        // Returns the most recently added activity that has not been removed, or null when the
        // list is empty.
        if (activityList != null && activityList.size() > 0) {

            return activityList.get(activityList.size() - 1);
        } else {
            return null;
        }
    }

    //获取当前栈里一共有多少个Activity
    public int getActivitySize() {
        if (activityList == null) {
            return 0;
        } else {
            // Logs the size on every call, including the calls made from
            // NoImmersionBaseActivity.finish.
            DialogUtils.showLog("getActivitySize", activityList.size() + "");
            return activityList.size();
        }

    }

    //往栈里添加一个Activity
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }
    //退出时调用
    public void exit() {
        // Each finish may remove the activity from this list; iteration continues over the
        // snapshot, and clear then empties whatever is left.
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    public void codePayExit(){
        for (Activity activity : codePayList) {
            activity.finish();
        }
        codePayList.clear();
    }

    public void addCodePayActivity(Activity activity) {
        codePayList.add(activity);
    }

    public Typeface getRegularFont() {
        return regularFont;
    }
    public Typeface getLightFont() {
        return lightFont;
    }

}
