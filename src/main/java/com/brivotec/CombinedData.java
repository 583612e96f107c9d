package com.brivotec;

/**
 * The data of a chart that combines bar, line, scatter, candle and bubble data.
 */
public class CombinedData extends ChartData {
}
