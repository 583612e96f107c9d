// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.autonavi.amap.api.mapcore;

/** The map engine's camera state. */
public interface IGLMapState {
    void setMapZoomer(float zoom);

    void setCameraDegree(float tilt);

    void setMapAngle(float bearing);

    void setMapGeoCenter(double x, double y);
}
