// Stand-in for the AMap map renderer: draws nothing; records markers, camera and own position, and runs the location source while the own-position layer is on.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private LocationSource locationSource;
    private boolean myLocationEnabled, sourceActive;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private MyLocationStyle myLocationStyle;
    private float myLocationRotateAngle;
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (myLocationType == LOCATION_TYPE_LOCATE) {
                camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                        camera.zoom, camera.tilt, camera.bearing);
            }
        }
    };

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        // Returns every marker ever added, wherever the camera is. The real map returns only the
        // markers inside the visible screen area.
        return new ArrayList<>(markers);
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public void setMyLocationType(int type) {
        this.myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            resume();
        } else {
            pause();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationRotateAngle(float angle) {
        this.myLocationRotateAngle = angle;
    }

    public float getMyLocationRotateAngle() {
        return myLocationRotateAngle;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        // Fires on the next main-loop turn because nothing loads here. The real map calls back
        // once it has finished loading.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    void resume() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(locationListener);
        }
    }

    void pause() {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
