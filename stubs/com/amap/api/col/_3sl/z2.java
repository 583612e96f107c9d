// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

/** Something the map plays, such as an animation. */
public interface z2 {
}
