package com.brivotec;

public final class FlipHelper {

    public final boolean flip;

    public FlipHelper(boolean flip) {
        this.flip = flip;
    }

    public void flipArray(CornerPoint[] labels) {
        // Swaps the first and third entries only. Null arrays or arrays shorter than three stay
        // unchanged.
        if (flip && labels != null && labels.length >= 3) {
            CornerPoint l = labels[0];
            labels[0] = labels[2];
            labels[2] = l;
        }
    }
}
