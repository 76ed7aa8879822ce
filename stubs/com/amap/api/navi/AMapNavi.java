// Stand-in for the AMap navigation engine: no routing here; records the route and navigation type, reports success to its listeners on the main thread, and in GPS navigation reports the position of system properties amap.lat/amap.lng.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static String apiKey;
    private static AMapNavi instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private NaviLatLng routeStart, routeEnd;
    private int naviType;

    private AMapNavi() {
    }

    public static void setApiKey(Context context, String key) {
        apiKey = key;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Packs the five route preferences into one strategy number, one bit each. */
    public int strategyConvert(boolean congestion, boolean avoidHighSpeed, boolean avoidCost,
                               boolean highSpeed, boolean multipleRoute) {
        // The real SDK maps these choices to its own table of strategy codes, so these bit values
        // differ from its results.
        return (congestion ? 1 : 0) | (avoidHighSpeed ? 2 : 0) | (avoidCost ? 4 : 0)
                | (highSpeed ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return route(null, null);
        }
        // No path is computed, and the waypoints and strategy are ignored, unlike in the real
        // engine. Only the first start point and the last end point are kept.
        return route(from.get(0), to.get(to.size() - 1));
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return route(from, to);
    }

    private boolean route(NaviLatLng start, NaviLatLng end) {
        final boolean ok = start != null && end != null;
        if (ok) {
            routeStart = start;
            routeEnd = end;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    if (ok) {
                        l.onCalculateRouteSuccess();
                    } else {
                        l.onCalculateRouteFailure(-1);
                    }
                }
            }
        });
        return ok;
    }

    public boolean startNavi(final int type) {
        if (routeEnd == null) {
            return false;
        }
        naviType = type;
        main.post(new Runnable() {
            @Override
            public void run() {
                AMapNaviLocation here = new AMapNaviLocation(new NaviLatLng(
                        Double.parseDouble(System.getProperty("amap.lat", "22.543")),
                        Double.parseDouble(System.getProperty("amap.lng", "114.058"))),
                        System.currentTimeMillis());
                for (AMapNaviListener l : listeners) {
                    l.onStartNavi(type);
                    // Only GPS navigation gets a position, and it gets just one. The real engine's
                    // emulator mode moves a simulated position along the route.
                    if (type == NaviType.GPS) {
                        l.onLocationChange(here);
                    }
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        naviType = 0;
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }

    public NaviLatLng getRouteStart() {
        return routeStart;
    }

    public NaviLatLng getRouteEnd() {
        return routeEnd;
    }

    public int getNaviType() {
        return naviType;
    }
}
