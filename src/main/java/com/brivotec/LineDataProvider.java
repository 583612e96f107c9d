package com.brivotec;

/**
 * A chart that draws line data.
 */
public interface LineDataProvider extends ChartDataProvider {
}
