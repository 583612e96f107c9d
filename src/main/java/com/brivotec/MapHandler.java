package com.brivotec;

import com.amap.api.col._3sl.z1;

/**
 * One mode of the map engine's touch handling: it knows its mode number and the map, prepare
 * sets the map up for the mode and onStart begins it.
 */
public abstract class MapHandler {
    public final int mode;
    public final z1 map;
    public Object appliedValue;

    public MapHandler(int mode, z1 map) {
        this.mode = mode;
        this.map = map;
    }

    /**
     * Records the map's value that this mode works on.
     */
    public void apply(Object value) {
        this.appliedValue = value;
    }

    public abstract void onStart();

    public abstract void prepare();
}
