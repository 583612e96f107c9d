/*
 * Merges five chart data provider interfaces and adds a combined-data getter.
 */
package com.brivotec;

public interface CombinedChartProvider extends BarDataProvider, LineDataProvider, ScatterDataProvider,
        CandleDataProvider, BubbleDataProvider {
    CombinedData getCombinedData();
}
