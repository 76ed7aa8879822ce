/*
 * Runs one shared AMap location client that reports a position every 10 seconds in battery-saving
 * mode and passes each result to a GetObjectInfo callback. All state is static, so creating a
 * LocationServer or calling startLocation replaces the client and callback of any earlier caller.
 * Each successful fix becomes a LocationBean, is checked against stored address data through
 * CommonFunction, may be saved, and is then delivered. Failed fixes are delivered as null.
 */
package com.zalmelia.xingbangke.receiver;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalmelia.xingbangke.bean.LocationBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetObjectInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationServer {
    /**
     * Static, so the most recent constructor or startLocation call decides which context and
     * callback every later fix uses.
     */
    private static Context context;
    private static GetObjectInfo getAllInfo;
    private int count = 0;

    //声明AMapLocationClient类对象
    private static AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public static AMapLocationClientOption mLocationOption = null;

    /**
     * Starts locating at once with saving on, the same as the three-argument form with save set to
     * true.
     */
    public LocationServer(Context context, GetObjectInfo getAllInfo) {
        this.context = context;
        this.getAllInfo = getAllInfo;
        count = 0;
        start(true);
    }
    public LocationServer(Context context, GetObjectInfo getAllInfo, boolean save) {
        this.context = context;
        this.getAllInfo = getAllInfo;
        count = 0;
        start(save);
    }

    /**
     * Static entry point that needs no instance and always saves fixes.
     */
    public static void startLocation(Context context, GetObjectInfo getAllInfo){
        LocationServer.context = context;
        LocationServer.getAllInfo = getAllInfo;
        start(true);
    }

    /**
     * Stops and destroys any earlier client first, so only the newest client keeps delivering
     * fixes. The listener keeps the save flag for this client's whole lifetime.
     */
    private static void start(final boolean save) {
        //初始化定位
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 means success. Any other code sends null to the callback, while
                    // a null location sends nothing.
                    if (aMapLocation.getErrorCode() == 0) {
                        int type = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        double longtude = aMapLocation.getLongitude();//获取经度
                        float accuracy = aMapLocation.getAccuracy();//获取精度信息
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(aMapLocation.getTime());
                        String time = df.format(date);
                        LocationBean vo = new LocationBean();
                        vo.setLatitude(aMapLocation.getLatitude());
                        vo.setLongitude(aMapLocation.getLongitude());
                        vo.setLocation_type(aMapLocation.getLocationType());
                        vo.setTime(time);
                        vo.setAddress(aMapLocation.getDistrict());
                        // Removes the 市 character from the city name. A city of length 0 or 1
                        // leaves the bean's city unset.
                        if(aMapLocation.getCity().length() > 1)
                            vo.setCity(aMapLocation.getCity().replace("市", ""));
                        String address = aMapLocation.getDistrict();
                        // The time field is overwritten here, so it ends up holding "yes" or "no"
                        // from the address-change check instead of the formatted timestamp.
                        if(CommonFunction.isChangeAddress(context, vo.getCity(), address)) {
                            vo.setTime("yes");
                        }else{
                            vo.setTime("no");
                        }
                        // Saving happens only after isChangeAddress has already been called with
                        // the new city and district.
                        if (save) {
                            CommonFunction.savePushInfo(context, "address", address);
                            CommonFunction.savePushInfo(context, "city", vo.getCity());
                            CommonFunction.savePushInfo(context, "latitude", vo.getLatitude()+"");
                            CommonFunction.savePushInfo(context, "longitude", vo.getLongitude()+"");
                            // Joins province, city and district with no separator and keeps the
                            // city name unstripped.
                            CommonFunction.savePushInfo(context, "now_address", aMapLocation.getProvince()+aMapLocation.getCity()+aMapLocation.getDistrict());
                        }
                        // Delivered whether or not saving is on.
                        getAllInfo.getText(vo);
                    } else {
                        getAllInfo.getText(null);
                    }
                }
            }
        });
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000L);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        mLocationOption.setNeedAddress(true);
    }
}
