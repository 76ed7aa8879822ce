/*
 * Opens a driving navigation screen with traffic shown, and keeps the my-location arrow turned by
 * the phone's orientation sensor. When navigation is ready, it builds a start point from the
 * stored push-info coordinates and an end point from the intent extras. It then requests a drive
 * route. The successful route callback starts GPS navigation. The navigation view, navigator and
 * point lists are inherited fields.
 */
package com.zalmelia.xingbangke.test;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;

public class GPSNaviActivity extends BaseActivity{
	//判断手机方向
	private SensorManager mSM;//方向传感器管理
	/**
	 * The default orientation sensor; it is registered in onCreate.
	 */
	private Sensor mSensor;
	private AMap aMap;
	/**
	 * Kept in a field so onDestroy can unregister the same listener instance.
	 */
	private SensorEventListener mSensorListener;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any failure during setup is only logged, so the activity stays open with whatever parts
		// were set up.
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_basic_navi);
			mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
			// The navigation view must receive the lifecycle call with the saved state before it
			// is used.
			mAMapNaviView.onCreate(savedInstanceState);
			mAMapNaviView.setAMapNaviViewListener(this);
			mAMapNaviView.setTrafficLine(true);
			aMap = mAMapNaviView.getMap();
			mSM = (SensorManager)getSystemService(Context.SENSOR_SERVICE);// 获取传感器管理服务

			mSensor = mSM.getDefaultSensor(Sensor.TYPE_ORIENTATION);// ORIENTATION
			mSM.registerListener(mSensorListener = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					if(event.sensor.getType()== Sensor.TYPE_ORIENTATION){
						float degree = event.values[0];
						float bearing = aMap.getCameraPosition().bearing;
						// The sensor heading is added to the camera bearing and wrapped into
						// range, e.g. 350 + 20 = 370 becomes 10; exactly 360 is left as is.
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
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	@Override
	public void onDestroy() {
		// Both may still be null if onCreate threw before registering the listener.
		if (mSM != null && mSensorListener != null) {
			mSM.unregisterListener(mSensorListener);
		}
		super.onDestroy();
	}

	@Override
	public void onLocationChange(AMapNaviLocation location) {
		super.onLocationChange(location);
	}

	@Override
	public void onInitNaviSuccess() {
		super.onInitNaviSuccess();
		/**
		 * 方法: int strategy=mAMapNavi.strategyConvert(congestion, avoidhightspeed, cost, hightspeed, multipleroute); 参数:
		 * 
		 * @congestion 躲避拥堵
		 * @avoidhightspeed 不走高速
		 * @cost 避免收费
		 * @hightspeed 高速优先
		 * @multipleroute 多路径
		 */
		int strategy=0;
		// If the conversion throws, strategy stays 0 and the route is still requested.
		try {
			//最后一个参数为true时代表多路径，否则代表单路径
			strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String latitude=CommonFunction.getPushInfo(GPSNaviActivity.this,"latitude");
		String longitude=CommonFunction.getPushInfo(GPSNaviActivity.this,"longitude");
		// An empty stored value falls back to "0", giving a start at latitude 0, longitude 0
		// rather than a parse error.
		if(ValidationUtils.isEmpty(latitude)){
			latitude="0";
		}
		if(ValidationUtils.isEmpty(longitude)){
			longitude="0";
		}
		double startLatitude=Double.parseDouble(latitude);
		double startLongitude=Double.parseDouble(longitude);
		// Cleared so the start list holds exactly one point.
		sList.clear();
		mStartLatlng = new NaviLatLng(startLatitude, startLongitude);
		sList.add(mStartLatlng);
		try{
			// Missing extras or non-numeric strings throw here; the catch logs it and no route is
			// calculated.
			double LATITUDE = Double.parseDouble(getIntent().getExtras().getString("latitude"));
			double LONGITUDE =Double.parseDouble(getIntent().getExtras().getString("longitude"));
			mEndLatlng = new NaviLatLng(LATITUDE, LONGITUDE);
			eList.add(mEndLatlng);
			mAMapNavi.calculateDriveRoute(sList, eList, null, strategy);
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	@Override
	public void onCalculateRouteSuccess() {
		super.onCalculateRouteSuccess();
		// Navigation starts only after a route has been calculated.
		mAMapNavi.startNavi(NaviType.GPS);
	}

}
