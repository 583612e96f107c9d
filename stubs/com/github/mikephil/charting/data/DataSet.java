// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart, not served here). The entry list
// and its bounds live in the app's own copy of the library's data set classes, com.brivotec.AbstractDataSet.
package com.github.mikephil.charting.data;

import com.brivotec.AbstractDataSet;

import java.util.List;

public abstract class DataSet extends AbstractDataSet {
    public DataSet(List entries, String label) {
        super(entries, label);
    }
}
