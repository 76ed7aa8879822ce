// Stand-in for the AMap navigation SDK's AMapNaviViewListener: the navigation screen's exit controls.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviCancel();

    boolean onNaviBackClick();
}
