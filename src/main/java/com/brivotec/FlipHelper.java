/*
 * Swaps the first and third ZXing result points in place when built with flip true; otherwise
 * arrays are left as they are.
 */
package com.brivotec;

import com.google.zxing.ResultPoint;

public final class FlipHelper {

    public final boolean flip;

    public FlipHelper(boolean flip) {
        this.flip = flip;
    }

    public void flipArray(ResultPoint[] labels) {
        // Null arrays and arrays with fewer than three points are ignored, and all elements except
        // indices 0 and 2 stay untouched.
        if (flip && labels != null && labels.length >= 3) {
            ResultPoint l = labels[0];
            labels[0] = labels[2];
            labels[2] = l;
        }
    }
}
