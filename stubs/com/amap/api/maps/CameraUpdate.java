// Stand-in for the AMap SDK's CameraUpdate: a change to the map camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    private final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
    }
}
