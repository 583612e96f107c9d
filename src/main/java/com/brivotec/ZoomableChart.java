package com.brivotec;

import com.github.mikephil.charting.components.YAxis;

/**
 * Interface for a zoomable chart.
 */
public interface ZoomableChart extends ChartDataProvider {
    /**
     * 可缩放的图表实现这个接口，可以拿到图表的数据
     *
     * @return 返回可缩放图表上所有的数据
     */
    ChartData getData();

    /**
     * 获取可见区域x的最小值
     *
     * @return 可见的x最小值
     */
    float getLowestVisibleX();

    /**
     * Upper counterpart to getLowestVisibleX for the visible x range.
     */
    float getHighestVisibleX();

    /**
     * Returns the transformer for the given y-axis side.
     */
    ChartTransformer getTransformer(YAxis.AxisDependency axis);
}
