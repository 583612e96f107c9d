/*
 * MapHandler subclass whose onStart makes one call on map, while prepare applies map.wwpnwohoe,
 * passes it back to map and then makes two more map calls, in that fixed order.
 */
package com.brivotec;

import com.amap.api.col._3sl.z1;

public class TouchHandler extends MapHandler {

    public TouchHandler(int mode, z1 project) {
        super(mode, project);
    }

    @Override
    public void onStart() {
        map.eneonephoh();
    }

    @Override
    public void prepare() {
        apply(map.wwpnwohoe);
        map.hepwppwpnw(map.wwpnwohoe);
        map.wphnooeeee();
        map.whwnnpewep().henpeeehpee();
    }
}
