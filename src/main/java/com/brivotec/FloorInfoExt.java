/*
 * Adds floor names, ids, a count, a center point that starts null and an active floor index to
 * indoor building info.
 */
package com.brivotec;

import android.graphics.Point;

import com.amap.api.maps.model.IndoorBuildingInfo;

public class FloorInfoExt extends IndoorBuildingInfo {
    public String[] floorNames;
    public int floorCount;
    public int[] floorIds;
    public Point center = null;
    public int activeFloorIndex;
}
