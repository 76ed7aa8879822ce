/*
 * Base for navigation screens. onCreate gets the shared speech controller and navigator instances
 * and registers this activity as a navigator listener. The lifecycle methods forward to the
 * navigation view when a subclass has set it, and onDestroy stops navigation and releases both.
 * Among the navigator callbacks here, route failure shows a toast and speaks it, navigation start
 * is spoken and cancelling finishes the activity; the others do nothing.
 */
package com.zalmelia.xingbangke.test;

import android.os.Bundle;
import android.view.Window;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the navigation screens: holds the navigator, its view, the route's start and end lists and
 * the voice; subclasses set mAMapNaviView and react to the navigation events they need.
 */
public class BaseActivity extends AutoLayoutActivity implements AMapNaviListener, AMapNaviViewListener {

    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;
    protected TTSController mTtsManager;
    protected NaviLatLng mStartLatlng;
    protected NaviLatLng mEndLatlng;
    /**
     * Start and end point lists for route calculation. They are final, so subclasses fill them
     * instead of replacing them.
     */
    protected final List<NaviLatLng> sList = new ArrayList<>();
    protected final List<NaviLatLng> eList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so subclasses call
        // setContentView only after this onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTtsManager = TTSController.getInstance(getApplicationContext());
        mTtsManager.init();
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // The navigator answers with onInitNaviSuccess once it is ready.
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks cover subclasses that never set mAMapNaviView.
        if (mAMapNaviView != null) {
            mAMapNaviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapNaviView != null) {
            mAMapNaviView.onPause();
        }
        // Speech stops on pause, so voice guidance does not continue while the screen is not in
        // front.
        mTtsManager.stopSpeaking();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAMapNaviView != null) {
            mAMapNaviView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        // Navigation is stopped before the navigator is destroyed, and the speech controller is
        // released last.
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
        mTtsManager.destroy();
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onCalculateRouteSuccess() {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // The same message is shown and spoken for every errorCode.
        DialogUtils.showLongToast(this, "路线规划失败");
        mTtsManager.startSpeaking("路线规划失败");
    }

    @Override
    public void onStartNavi(int naviType) {
        mTtsManager.startSpeaking("开始导航");
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onNaviCancel() {
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }
}
