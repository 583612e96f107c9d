package com.brivotec;

/**
 * Adds nothing to ChartData and only gives it a distinct type name.
 */
public class ChartRendererStub extends ChartData {
}
