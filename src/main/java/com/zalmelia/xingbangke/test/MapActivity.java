/*
 * Shows a store on a map with a marker and its name and address, along with the user's live
 * location. The location arrow is turned by the orientation sensor. The activity acts as the map's
 * location source: the map calls activate to start a high-accuracy location client, and deactivate
 * stops and destroys it. When the map finishes loading, the camera zoom is chosen from the
 * straight-line distance between the stored position and the store. The look button hands the
 * store coordinates to the GPS navigation screen. Map view lifecycle calls are forwarded from each
 * activity callback.
 */
package com.zalmelia.xingbangke.test;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zhy.autolayout.AutoLayoutActivity;

public class MapActivity extends AutoLayoutActivity implements LocationSource, AMapLocationListener {

    @Bind(R.id.map_tv_name)
    TextView mapTvName;
    @Bind(R.id.map_tv_address)
    TextView mapTvAddress;
    @Bind(R.id.map_mapview)
    MapView mapView;
    /**
     * Fetched from the map view in initDatas; the sensor and map-loaded callbacks rely on it.
     */
    private AMap aMap;
    /**
     * Created in activate, then stopped, destroyed and set to null in deactivate.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The map's callback for location updates; null while location is deactivated.
     */
    private OnLocationChangedListener mListener;
    /**
     * Kept in a field so onDestroy can unregister it.
     */
    private SensorEventListener mOrientationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // Must run before initDatas, which gets the map from this view.
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        initDatas();
    }

    public void initDatas() {
        // Requires intent extras; the latitude and longitude must be numeric strings, or
        // parseDouble throws in onCreate.
        String storeName = getIntent().getExtras().getString("store_name");
        String storeAddress = getIntent().getExtras().getString("address");
        mapTvName.setText("店铺名称：" + storeName);
        mapTvAddress.setText("店铺地址：" + storeAddress);
        double LATITUDE = Double.parseDouble(getIntent().getExtras().getString("latitude"));
        double LONGITUDE = Double.parseDouble(getIntent().getExtras().getString("longitude"));
        LatLng latLng = new LatLng(LATITUDE, LONGITUDE);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(storeName).snippet(storeAddress);
        markerOptions.draggable(false);//设置Marker不可拖动
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_store_location)));//设置Marker图标
        markerOptions.setFlat(true);//设置marker平贴地图效果

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Only registers the map-loaded callback; the zoom is applied later, once the map has
        // loaded.
        load();
        //设置定位监听
        aMap.addMarker(markerOptions);
        // Once my-location is enabled below, the map drives activate and deactivate on this
        // activity.
        aMap.setLocationSource(this);
        //设置定位点
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        //自定义图标
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location));
        aMap.setMyLocationStyle(myLocationStyle);
        //显示定位图标
        aMap.setMyLocationEnabled(true);

        // A local reference; onDestroy looks up the service again to unregister.
        SensorManager mSM = (SensorManager) getSystemService(Context.SENSOR_SERVICE);// 获取传感器管理服务

        Sensor mSensor = mSM.getDefaultSensor(Sensor.TYPE_ORIENTATION);// ORIENTATION
        mSM.registerListener(mOrientationListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if(event.sensor.getType()== Sensor.TYPE_ORIENTATION){
                    float degree = event.values[0];
                    float bearing = aMap.getCameraPosition().bearing;
                    // Same wrap as the navigation screen, e.g. a heading of 300 plus a bearing of
                    // 90 gives 30.
                    if(degree+bearing>360) {
                        aMap.setMyLocationRotateAngle(degree+bearing-360);
                    }else{
                        aMap.setMyLocationRotateAngle(degree+bearing);
                    }

                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        }, mSensor, SensorManager.SENSOR_DELAY_UI);


    }

    @OnClick({R.id.map_iv_back, R.id.map_btn_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_iv_back:
                finish();
                break;
            case R.id.map_btn_look:
                // The coordinate strings from this screen's extras are passed on unchanged.
                UIController.toGPSNaviActivity(this,getIntent().getExtras().getString("longitude"),
                        getIntent().getExtras().getString("latitude"));
                break;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops while paused; activate builds a new client the next time it runs, because
        // the old one was set to null.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sensor manager is fetched again because initDatas kept it only as a local.
        if (mOrientationListener != null) {
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(mOrientationListener);
        }
        mapView.onDestroy();
        // May already be null if deactivate ran in onPause.
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            // Only fixes with error code 0 reach the map; other fixes log their code and message.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // Skips creation while a client exists, so repeated activate calls do not start a second
        // client.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private void load() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The store coordinates are parsed again from the extras inside the callback.
                double LATITUDE = Double.parseDouble(getIntent().getExtras().getString("latitude"));
                double LONGITUDE = Double.parseDouble(getIntent().getExtras().getString("longitude"));
                LatLng latLng=new LatLng(LATITUDE,LONGITUDE);
                // The stored start coordinates must be numeric strings; parseDouble throws inside
                // this callback otherwise.
                String latitude=CommonFunction.getPushInfo(MapActivity.this,"latitude");
                String longitude=CommonFunction.getPushInfo(MapActivity.this,"longitude");
                double LATITUDEs = Double.parseDouble(latitude);
                double LONGITUDEs = Double.parseDouble(longitude);
                LatLng startLng=new LatLng(LATITUDEs,LONGITUDEs);
                float dis=AMapUtils.calculateLineDistance(startLng,latLng);//计算两点之间的距离
                // The distance in metres is divided by 3000, so the value is in units of 3 km.
                float zoom=dis/3000;
                // Larger distances get smaller zoom levels. For example, 45,000 m gives 15, which
                // falls in (10, 20] and sets 10. The same point gives 0, which sets 20.
                if (zoom >= 1000) {
                    zoom=4;
                } else if (zoom < 1000 && zoom > 500) {
                    zoom=4;
                } else if (zoom <= 500 && zoom > 200) {
                    zoom=5;
                } else if (zoom <= 200 && zoom > 100) {
                    zoom=6;
                } else if (zoom <= 100 && zoom > 50) {
                    zoom=7;
                } else if (zoom <= 50 && zoom > 25) {
                    zoom=8;
                }else if (zoom <= 25 && zoom > 20) {
                    zoom=9;
                } else if (zoom <= 20 && zoom > 10) {
                    zoom=10;
                } else if (zoom <= 10 && zoom > 5) {
                    zoom=11;
                } else if (zoom <= 5 && zoom > 2) {
                    zoom=12;
                } else if (zoom <= 2 && zoom > 1) {
                    zoom=13;
                } else if (zoom <= 1 && zoom > 0.5) {
                    zoom=14;
                } else if (zoom <= 0.5 && zoom > 0.2) {
                    zoom=15;
                } else if (zoom <= 0.2 && zoom > 0.1) {
                    zoom=16;
                } else if (zoom <= 0.1 && zoom > 0.05) {
                    zoom=17;
                } else if (zoom <= 0.05 && zoom > 0.02) {
                    zoom=18;
                } else if (zoom <= 0.02 && zoom > 0.01) {
                    zoom=19;
                } else if (zoom <0.01){
                    zoom=20;
                }
                DialogUtils.showLog("dis",dis+"--dis./4="+(dis/4)+"zoom="+zoom);
                // The camera zooms one level below the chosen value and keeps its current centre.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom-1));
            }
        });
    }
}
