package com.brivotec;

/**
 * A chart that draws bubble data.
 */
public interface BubbleDataProvider extends ChartDataProvider {
}
