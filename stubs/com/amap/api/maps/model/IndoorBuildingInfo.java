// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.maps.model;

/** An indoor building and its floors. */
public class IndoorBuildingInfo {
    public String poiid;
    public int activeFloorIndex;
    public String activeFloorName;
}
