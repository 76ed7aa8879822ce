/*
 * Collects app-wide helpers for screens: login, token and push or location values kept in separate
 * SharedPreferencesUtils stores, display text and icons for order, payment and bill codes, small
 * view tweaks, and cache size reporting through ACache. Only getToken needs an instance, because
 * it reads the context given to the constructor; the other helpers are static and take what they
 * need as arguments. setAlpha casts its Context to Activity and must be given one.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.cache.SharedPreferencesUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

/**
 * 公共方法：登录信息、定位信息、token、列表刷新、状态文字和一些界面小工具
 */
public class CommonFunction {

    private Context context;

    public CommonFunction(Context context) {
        this.context = context;
    }

    /**
     * 请求用的 token。没有时（首次或服务器答 1001 后被清空）生成一个新的并保存，时间记在 user_time_wedding
     */
    public String getToken() {
        String token = SharedPreferencesUtils.getDatasFromSharedPreferences(context,
                SharedPreferencesUtils.USER_TOKEN_FILE_NAME, Context.MODE_PRIVATE, SharedPreferencesUtils.CURRENT_ACCESS_TOKEN);
        // A missing token is replaced by a random UUID without dashes (32 hex characters). It is
        // saved together with its creation time in milliseconds, so later calls return the same
        // value until the stored token is cleared.
        if (ValidationUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            SharedPreferencesUtils.saveData(context, SharedPreferencesUtils.CURRENT_ACCESS_TOKEN, token,
                    SharedPreferencesUtils.USER_TOKEN_FILE_NAME);
            SharedPreferencesUtils.saveData(context, SharedPreferencesUtils.USER_TIME_WEDDING,
                    System.currentTimeMillis() + "", SharedPreferencesUtils.USER_TOKEN_FILE_NAME);
        }
        return token;
    }

    // ---------------- 登录信息 ----------------

    public static String getLoginInfo(Context context, String key) {
        return SharedPreferencesUtils.getDatasFromSharedPreferences(context,
                SharedPreferencesUtils.USER_LOGIN_FILE_NAME, Context.MODE_PRIVATE, key);
    }

    public static void saveLoginInfo(Context context, String key, String value) {
        SharedPreferencesUtils.saveData(context, key, value, SharedPreferencesUtils.USER_LOGIN_FILE_NAME);
    }

    /**
     * 退出登录：清空登录信息
     */
    public static void clearLogin(Context context) {
        SharedPreferencesUtils.removeDatasFromSharedPreferences(context,
                SharedPreferencesUtils.USER_LOGIN_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin(Context context) {
        // Calling equals on LOGINED means a missing login entry counts as not logged in.
        return SharedPreferencesUtils.LOGINED.equals(getLoginInfo(context, SharedPreferencesUtils.IS_LOGIN));
    }

    /**
     * 已登录返回true；未登录时打开登录界面并返回false，className 告诉登录界面登录后去哪里
     */
    public static boolean isLogin(Context context, String className) {
        if (isLogin(context)) {
            return true;
        }
        // Opening the login screen is a side effect, so callers should stop the guarded action
        // when this returns false.
        UIController.toLogin(context, className);
        return false;
    }

    /**
     * 极光推送的别名设为用户id（空串即清除）
     */
    public static void setJpush(Context context, String userId) {
        // Tags are passed as null; the callback result code is only logged.
        JPushInterface.setAliasAndTags(context.getApplicationContext(), userId, null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                DialogUtils.showLog("极光", i + "");
            }
        });
    }

    // ---------------- 推送与定位信息 ----------------

    public static String getPushInfo(Context context, String key) {
        return SharedPreferencesUtils.getDatasFromSharedPreferences(context,
                SharedPreferencesUtils.USER_PUSH_FILE_NAME, Context.MODE_PRIVATE, key);
    }

    public static void savePushInfo(Context context, String key, String value) {
        SharedPreferencesUtils.saveData(context, key, value, SharedPreferencesUtils.USER_PUSH_FILE_NAME);
    }

    /**
     * 定位到的城市或区与上次保存的不同
     */
    public static boolean isChangeAddress(Context context, String city, String address) {
        // Null city or address is compared as an empty string; a difference in either value
        // returns true.
        return !getPushInfo(context, "city").equals(city == null ? "" : city)
                || !getPushInfo(context, "address").equals(address == null ? "" : address);
    }

    /**
     * {定位城市, 当前使用的城市, 定位的区}。当前城市是选择的城市（推送信息 select_city），没选过就是定位城市；
     * 只有当前城市就是定位城市时才给出定位的区，否则为空
     */
    public static String[] addressStatus(Context context) {
        String city = getPushInfo(context, "city");
        String selectCity = getPushInfo(context, "select_city");
        // Example: stored city A with an empty select_city gives {A, A, stored district};
        // select_city B gives {A, B, ""}.
        String current = ValidationUtils.isEmpty(selectCity) ? city : selectCity;
        String area = current.equals(city) ? getPushInfo(context, "address") : "";
        return new String[]{city, current, area};
    }

    // ---------------- 列表 ----------------

    /**
     * 结束下拉刷新和加载更多
     */
    public static void stopRefresh(LRecyclerView recyclerView) {
        recyclerView.refreshComplete();
    }

    /**
     * 加载更多：正在加载时不重复请求；还有页时（currentPage 不超过 totalPage）显示加载中并回调去请求，否则显示到底了
     */
    public static void uploadData(Activity activity, int currentPage, int totalPage, LRecyclerView recyclerView, GetText getText) {
        // Returning while the footer already shows Loading keeps repeated scroll events from
        // requesting the same page twice.
        if (RecyclerViewStateUtils.getFooterViewState(recyclerView) == LoadingFooter.State.Loading) {
            return;
        }
        // currentPage is the page to fetch next, so page 3 of 3 still loads and page 4 of 3 shows
        // the end footer.
        if (currentPage <= totalPage) {
            RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, 10, LoadingFooter.State.Loading, null);
            // The page number goes back to the caller as text, and the callback performs the
            // request.
            getText.getText(currentPage + "");
        } else {
            RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, 10, LoadingFooter.State.TheEnd, null);
        }
    }

    // ---------------- 文字与数字 ----------------

    /**
     * 输入框内容为空
     */
    public static boolean checkIsNull(TextView textView) {
        return ValidationUtils.isEmpty(textView.getText().toString());
    }

    /**
     * 去掉最后一个字符（拼接后多出的逗号）
     */
    public static String removeLastChar(String str) {
        // Null or empty input returns "" instead of failing on substring.
        if (ValidationUtils.isEmpty(str)) {
            return "";
        }
        // Drops exactly one character, whatever it is; for example, "a,b," becomes "a,b".
        return str.substring(0, str.length() - 1);
    }

    /**
     * 金额为空或为0
     */
    public static boolean isZore(String price) {
        return ValidationUtils.isEmptyPrice(price);
    }

    /**
     * 价格分成整数和小数两部分显示，如 "30.5" 显示 "30" 和 ".5"，"30" 显示 "30" 和 ".00"
     */
    public static void showPrice(String price, TextView integer, TextView decimal) {
        if (ValidationUtils.isEmpty(price)) {
            integer.setText("0");
            decimal.setText(".00");
        } else if (price.contains(".")) {
            // Everything before the first dot is the integer part, and the dot with all that
            // follows goes to the decimal view, so "30.50" shows "30" and ".50".
            integer.setText(price.substring(0, price.indexOf(".")));
            decimal.setText(price.substring(price.indexOf(".")));
        } else {
            integer.setText(price);
            decimal.setText(".00");
        }
    }

    /**
     * 秒数显示为倒计时，如 3725 为 "01:02:05"，满一天时前面加天数，如 "1天01:02:05"
     */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            // Negative input is shown as "00:00:00" instead of with negative fields.
            seconds = 0;
        }
        long day = seconds / 86400;
        // Example: 90061 seconds is 1 day, and 90061 % 86400 = 3661, giving 01:01:01 and
        // "1天01:01:01". Locale.CHINA fixes the digit formatting.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return day > 0 ? day + "天" + time : time;
    }

    /**
     * 订单状态文字
     */
    public static String orderStatus(int status) {
        switch (status) {
            case -1:
                return "已取消";
            case 0:
                return "待付款";
            case 1:
                return "已完成";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "待平台打款";
            case 5:
                return "退款成功";
            case 6:
                return "待评价";
            case 7:
                return "等待商家同意";
            case 8:
                return "商家同意退货";
            case 9:
                return "等待商家收货";
            case 10:
                return "待使用";
            // Codes not listed give an empty string, so the view shows nothing.
            default:
                return "";
        }
    }

    /**
     * 订单详情页顶部的状态文字
     */
    public static String orderDetailsStatus(int status) {
        switch (status) {
            case -1:
                return "订单已取消";
            case 0:
                return "等待买家付款";
            case 1:
                return "交易完成";
            case 2:
                return "买家已付款，等待商家发货";
            case 3:
                return "商家已发货，等待买家收货";
            case 6:
                return "交易成功，等待评价";
            default:
                // Codes without a longer detail text, such as 4, 5 and 7 to 10, fall back to the
                // short list text, and unknown codes give an empty string.
                return orderStatus(status);
        }
    }

    /**
     * 支付方式文字：1 微信，2 支付宝，3 余额，0 未支付
     */
    public static String payStatus(int payWay) {
        switch (payWay) {
            case 0:
                return "未支付";
            case 1:
                return "微信支付";
            case 2:
                return "支付宝支付";
            case 3:
                return "余额支付";
            default:
                return "";
        }
    }

    /**
     * 账单类型图标：1 订单支付，2 退款，3 提现，4 红包，5 签到，6 优惠券，其他为店铺消费
     */
    public static int getImageIcon(String dealType) {
        // A null type is mapped to "" so the string switch does not throw; it then lands on the
        // shop icon.
        switch (dealType == null ? "" : dealType) {
            case "1":
                return R.mipmap.ic_order_pay;
            case "2":
                return R.mipmap.ic_order_return;
            case "3":
                return R.mipmap.ic_select_pay_bank;
            case "4":
                return R.mipmap.ic_hongbao;
            case "5":
                return R.mipmap.ic_xiaohongbao;
            case "6":
                return R.mipmap.ic_coupon;
            default:
                return R.mipmap.ic_shop;
        }
    }

    // ---------------- 界面 ----------------

    /**
     * 前 level 颗星点亮，其余为灰色
     */
    public static void showStartLevel(int level, int lightRes, int grayRes, ImageView[] stars) {
        for (int i = 0; i < stars.length; i++) {
            // Example: level 3 with five stars lights indices 0 to 2 and grays 3 to 4. A level of
            // 0 or less grays every star, and a level above the array length lights them all.
            stars[i].setImageResource(i < level ? lightRes : grayRes);
        }
    }

    /**
     * 条目背景：按下时灰色，平时白色
     */
    public static void setSelectorColor(Context context, View view) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ContextCompat.getColor(context, R.color.gray_down)));
        // The empty state set matches every state, so it must come after the pressed state;
        // otherwise the pressed color would never show.
        drawable.addState(new int[]{}, new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        view.setBackground(drawable);
    }

    /**
     * 银行图标（各银行共用一个银行卡图标）
     */
    public static void setBankIcon(Context context, String bankName, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_select_pay_bank));
    }

    /**
     * 给每个标签左右留出 margin 像素，指示条随标签变窄
     */
    public static void changeWidth(TabLayout tabLayout, int margin) {
        // Relies on the TabLayout's first child being the strip that holds the tab views; if it is
        // not a LinearLayout, the call does nothing.
        if (!(tabLayout.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // The margin is applied on both sides of every tab, so neighbouring tabs end up 2 ×
            // margin apart.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            tab.setLayoutParams(lp);
        }
        strip.requestLayout();
    }

    public static void showPassword(EditText editText, ImageView imageView) {
        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        editText.setSelection(editText.length());
        // The ImageView's selected state mirrors visibility (selected means shown) in both
        // methods, so its selector can switch the eye icon.
        imageView.setSelected(true);
    }

    public static void hidePassword(EditText editText, ImageView imageView) {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.length());
        imageView.setSelected(false);
    }

    /**
     * 白色状态栏配深色图标（Android 6.0 起）
     */
    public static void setDarkStatusIcon(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // The flag lets the window draw the status bar background, which setStatusBarColor
            // needs; the light-status-bar flag makes the icons dark so they stay visible on white.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 弹窗显示时背景变暗，关闭时恢复
     */
    public static void setAlpha(Context context, PopupWindow popupWindow) {
        // Dims the whole Activity window to half opacity. The dismiss listener restores full
        // opacity and replaces any dismiss listener set earlier on this popup.
        final Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * 拍照，结果在 onActivityResult 的 10002 里，照片为 PhotoUtils.mPath + ".jpg"
     */
    public static void openCamera(Activity activity) {
        PhotoUtils.openCamera(activity, 10002);
    }

    /**
     * 打开应用市场的本应用页面
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a non-Activity context start the market page. When no app handles market
        // links, a toast is shown instead of letting the exception escape.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CustomToast.showToast(context, "未找到应用市场", 2000);
        }
    }

    /**
     * 版本名，如 "1.0.0"
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package lookup fails.
            return "";
        }
    }

    // ---------------- 缓存 ----------------

    /**
     * 缓存大小，如 "12.5KB"
     */
    public static String getAcacheSize() {
        // The size is the byte total of the files directly in the cache folder.
        double size = ACache.get(YiGouApplication.getInstance()).size();
        DecimalFormat format = new DecimalFormat("0.##");
        // Example: 12800 bytes is 12800 / 1024 = 12.5, shown as "12.5KB". The "0.##" pattern keeps
        // at most two decimals and drops trailing zeros, so 2048 bytes shows as "2KB".
        if (size < 1024) {
            return format.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024) + "KB";
        }
        return format.format(size / 1024 / 1024) + "MB";
    }

    public static void clearAcache() {
        ACache.get(YiGouApplication.getInstance()).clear();
    }
}
