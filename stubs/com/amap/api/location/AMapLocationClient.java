// Stand-in for the AMap location client (GPS device): no positioning here; startLocation reports one fix on the main thread from system properties amap.lat, amap.lng, amap.province, amap.city, amap.district.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        // Only one fix is posted. The real client is continuous by default and keeps reporting at
        // each interval, which this stub never reads.
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "22.543")));
        fix.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "114.058")));
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // The location type is chosen by the mode, not by the source actually used.
        fix.setLocationType(option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors ? 1 : 5);
        if (option.isNeedAddress()) {
            fix.setProvince(System.getProperty("amap.province", "广东省"));
            fix.setCity(System.getProperty("amap.city", "深圳市"));
            fix.setDistrict(System.getProperty("amap.district", "福田区"));
        }
        return fix;
    }
}
