package com.brivotec;

/**
 * The animation phases of a chart, from 0 to 1 on each axis; 1 shows the whole chart.
 */
public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
