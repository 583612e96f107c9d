/*
 * Camera update that, when merged into another message, overwrites only the fields it has set and
 * applies itself through the inherited normalChange.
 */
package com.brivotec;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public class CameraMergeUpdate extends AbstractCameraUpdateMessage {

    @Override
    public void mergeCameraUpdateDelegate(
            AbstractCameraUpdateMessage cameraUpdateMessage) {
        // A null point or a NaN zoom, bearing or tilt counts as unset, so the target keeps its own
        // value.
        cameraUpdateMessage.geoPoint = geoPoint == null ? cameraUpdateMessage.geoPoint
                : geoPoint;
        cameraUpdateMessage.zoom = Float.isNaN(zoom) ? cameraUpdateMessage.zoom
                : zoom;
        cameraUpdateMessage.bearing = Float.isNaN(bearing) ? cameraUpdateMessage.bearing
                : bearing;
        cameraUpdateMessage.tilt = Float.isNaN(tilt) ? cameraUpdateMessage.tilt
                : tilt;
    }

    @Override
    public void runCameraUpdate(IGLMapState glMapState) {
        normalChange(glMapState);
    }
}
