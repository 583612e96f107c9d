// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.autonavi.base.ae.gmap;

/** The native map engine; there is none here, so it has no work and no animations. */
public class GLMapEngine {
    public void clearAllMessages(int engineId) {
    }

    public void clearAnimations(int engineId, boolean isClear) {
    }

    public void setHighlightSubwayEnable(int engineId, boolean enable) {
    }

    public int getAnimateionsCount() {
        return 0;
    }
}
