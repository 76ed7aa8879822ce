// Stand-in for the AMap navigation SDK's AMapNaviListener: the navigation events the stand-in reports.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onCalculateRouteSuccess();

    void onCalculateRouteFailure(int errorCode);

    void onStartNavi(int naviType);

    void onLocationChange(AMapNaviLocation location);
}
