// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

import android.graphics.PointF;
import android.view.MotionEvent;

/** Gesture helpers. */
public final class p1 {
    private p1() {
    }

    /** The centre of the event's pointers. */
    public static PointF wnhheeeheheo(MotionEvent event) {
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }
}
