// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.autonavi.amap.mapcore;

import android.graphics.Point;

import com.autonavi.amap.api.mapcore.IGLMapState;

/** One camera change for the map engine; NaN or null fields are left as they are. */
public abstract class AbstractCameraUpdateMessage {
    public Point geoPoint;
    public float zoom = Float.NaN;
    public float bearing = Float.NaN;
    public float tilt = Float.NaN;

    public abstract void runCameraUpdate(IGLMapState state);

    public abstract void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage message);

    /** Applies the set fields to the state. */
    protected void normalChange(IGLMapState state) {
        if (!Float.isNaN(zoom)) {
            state.setMapZoomer(zoom);
        }
        if (!Float.isNaN(tilt)) {
            state.setCameraDegree(tilt);
        }
        if (!Float.isNaN(bearing)) {
            state.setMapAngle(bearing);
        }
        if (geoPoint != null) {
            state.setMapGeoCenter(geoPoint.x, geoPoint.y);
        }
    }
}
