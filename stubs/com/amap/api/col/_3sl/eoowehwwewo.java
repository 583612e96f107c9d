// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

import com.amap.api.maps.model.IndoorBuildingInfo;
import com.autonavi.base.ae.gmap.GLMapEngine;

/** The map's core: its engine and the indoor building on show. */
public class eoowehwwewo {
    /** The map engine. */
    public GLMapEngine epehoopehe = new GLMapEngine();
    /** The indoor building on show. */
    public IndoorBuildingInfo oenpeohoeeh;
    private boolean destroyed;

    /** Whether the map engine is running. */
    public static boolean hwpepoehno(eoowehwwewo map) {
        return map != null && !map.destroyed && map.epehoopehe != null;
    }

    /** Whether the map was destroyed. */
    public static boolean hwweehwnep(eoowehwwewo map) {
        return map == null || map.destroyed;
    }

    public void setIndoorBuildingInfo(IndoorBuildingInfo info) {
        this.oenpeohoeeh = info;
    }

    public void destroy() {
        destroyed = true;
    }
}
