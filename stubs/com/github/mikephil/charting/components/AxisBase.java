// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served here). The short
// names are the ones the app's code calls.
package com.github.mikephil.charting.components;

import com.brivotec.AxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private AxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;

    public void setValueFormatter(AxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public AxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Whether grid lines are drawn. */
    public void eewppwwwwh(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    /** The smallest step between two labels. */
    public void ewpnnwohwwp(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    /** Whether the label step is kept to the granularity. */
    public void eneonephoh(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }
}
