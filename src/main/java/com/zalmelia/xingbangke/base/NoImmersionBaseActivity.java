/*
 * Base activity without a title bar. It sets its layout from setView, binds views, adds itself to
 * the application's activity list, runs initViews then initDatas, and only afterwards measures the
 * screen. Network callbacks close the loading dialog and forward to success or fail. Every touch
 * hides the soft keyboard when a focused view exists. finish removes the activity from the
 * application list and closes the dialog before the normal finish.
 */
package com.zalmelia.xingbangke.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zhy.autolayout.AutoLayoutActivity;

import org.json.JSONObject;

public abstract class NoImmersionBaseActivity extends AutoLayoutActivity implements NetWorkDataProcessingCallBack, NetWorkError {
    /**
     * Filled at the end of onCreate, so both getters return 0 when read from initViews or
     * initDatas.
     */
    private int screenWidth;
    private int screenHeight;

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    private Activity activity;
    private Dialog dialog;
    private boolean immersion = false;//是否开启沉浸式

    /**
     * On KitKat or later with true, the status bar becomes translucent so content draws under it.
     * In every other case, including false, CommonFunction.setDarkStatusIcon is called.
     */
    public void setImmersion(boolean bool) {
        this.immersion = bool;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && immersion) {//全屏显示
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            CommonFunction.setDarkStatusIcon(this);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉头部
        activity = this;
        setContentView(setView());
        ButterKnife.bind(activity);
        // Registered so the application can finish it in exit; finish below removes it again.
        YiGouApplication.getInstance().addActivity(activity);
        initViews();
        initDatas();
        // Applies the right_to_left enter animation to this activity's opening transition.
        overridePendingTransition(R.anim.right_to_left, R.anim.none);
        // immersion is still false here unless initViews or initDatas called setImmersion(true);
        // in that case the flag is applied again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && immersion) {//全屏显示
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //获取屏幕宽和高
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * 请求网络
     */
    public abstract void initDatas();

    public void getData() {

    }

    /**
     * 初始化控件
     */
    public abstract void initViews();

    /**
     * 设置布局
     *
     * @return
     */
    public abstract int setView();


    public abstract boolean isNull();

    @Override
    public void processingData(JSONObject obj, String url, boolean ifArray) {
        dismissDialog();
        if (activity != null) {
            success(obj, url, ifArray);
        }
    }

    @Override
    public void netWork(String url, String errorCode, JSONObject body) {
        dismissDialog();
        if (activity != null) {
            fail(url, errorCode, body);
        }
    }

    /**
     * 处理成功数据
     */
    public abstract void success(JSONObject obj, String url, boolean ifArray);

    /**
     * 处理错误数据
     */
    public abstract void fail(String url, String errorCode, JSONObject body);

    //点击空白区域 隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //点击软键盘以外的区域也能隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any touch that reaches this activity hides the keyboard when a focused view has a window
        // token, then the event is dispatched as usual. Both paths return the same super result.
        if (getCurrentFocus() != null && getCurrentFocus()
                .getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    public void showDialog(String str) {
        // Unlike dismissDialog, this has no activity check. A new call replaces the stored dialog,
        // so only the latest one can be closed here.
        dialog = DialogUtils.showDialog(this, str);
    }

    public void dismissDialog() {
        if (activity != null && dialog != null && dialog.isShowing()) {

            dialog.dismiss();
        }
    }

    @Override
    public void finish() {
        // The size check also logs through getActivitySize; removing an activity that is not in
        // the list leaves the list unchanged.
        if (YiGouApplication.getInstance().getActivitySize() >= 1) {
            YiGouApplication.getInstance().deleteActivity(this);
        }
        // An Exception while closing the dialog is printed and swallowed, so super.finish still
        // runs.
        try {
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

}
