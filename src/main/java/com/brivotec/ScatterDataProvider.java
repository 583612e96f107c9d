package com.brivotec;

/**
 * A chart that draws scatter data.
 */
public interface ScatterDataProvider extends ChartDataProvider {
}
