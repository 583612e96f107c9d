// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

import android.content.Context;
import android.view.MotionEvent;

/** Base of the map's multi-touch gesture detectors. */
public abstract class o1 {
    protected final Context context;
    /** The previous event. */
    protected MotionEvent pnhnhneeeno;
    /** The time since the gesture began. */
    protected long henpeeehpee;
    /** Whether a gesture is in progress. */
    protected boolean neeepnepnhe;

    public o1(Context context) {
        this.context = context;
    }

    /** Feeds one touch event. */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        if (!neeepnepnhe) {
            a(action, event, event.getPointerId(index), index);
        } else {
            a(action, event);
        }
        return true;
    }

    /** Handles an event before a gesture starts. */
    public abstract void a(int action, MotionEvent event, int pointerId, int pointerIndex);

    /** Handles an event during a gesture. */
    public abstract void a(int action, MotionEvent event);

    /** Updates the state from an event. */
    public void b(MotionEvent event) {
        if (pnhnhneeeno != null) {
            henpeeehpee = event.getEventTime() - pnhnhneeeno.getEventTime();
        }
    }

    /** Whether the pointers are too close to the edge to start a gesture. */
    protected boolean b(MotionEvent event, int pointerId, int pointerIndex) {
        return false;
    }

    /** Ends the gesture. */
    public void c() {
        if (pnhnhneeeno != null) {
            pnhnhneeeno.recycle();
            pnhnhneeeno = null;
        }
        neeepnepnhe = false;
    }
}
