/*
 * Read-only view of chart data, the visible count limit, highlight distance and the Y-axis range.
 */
package com.brivotec;

public interface ChartDataProvider {

    ChartData getData();
    int getMaxVisibleCount();
    float getMaxHighlightDistance();
    float getYChartMin();
    float getYChartMax();
}
