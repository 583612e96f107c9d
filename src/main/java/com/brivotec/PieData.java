package com.brivotec;

/**
 * The data of a pie chart; the slices' share is each value over the sum of all values.
 */
public class PieData extends ChartData {
    public float getYValueSum() {
        float sum = 0f;
        for (ChartDataSet set : getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }
}
