// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }

    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xFF000000;
    boolean geodesic;
    LineCapType lineCapType = LineCapType.LineCapRound;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType lineCapType) {
        this.lineCapType = lineCapType;
        return this;
    }
}
