package com.brivotec;

/**
 * A chart that draws bars: its bar data and whether values sit above the bars.
 */
public interface BarDataProvider extends ChartDataProvider {
    ChartData getBarData();

    boolean isDrawValueAboveBar();
}
