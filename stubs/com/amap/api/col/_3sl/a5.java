// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

import android.content.Context;
import android.widget.ImageView;

/** The indoor floor indicator. */
public class a5 extends ImageView {
    public a5(Context context) {
        super(context);
    }
}
