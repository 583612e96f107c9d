// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line added to a map. */
public final class Polyline {
    private final List<LatLng> points;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
    }

    public void remove() {
        removed = true;
    }
}
