package com.brivotec;

/**
 * A chart that draws candle data.
 */
public interface CandleDataProvider extends ChartDataProvider {
}
