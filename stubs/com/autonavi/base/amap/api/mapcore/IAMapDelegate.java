// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.autonavi.base.amap.api.mapcore;

import com.amap.api.maps.CameraUpdate;
import com.autonavi.base.ae.gmap.GLMapEngine;

public interface IAMapDelegate {
    GLMapEngine getGLMapEngine();

    void moveCamera(CameraUpdate update);
}
