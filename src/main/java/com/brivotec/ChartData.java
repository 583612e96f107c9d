/*
 * Holds a list of chart data sets and keeps running minimum and maximum bounds for x, for y
 * overall, and for y on the left and right axes. addDataSet widens the bounds one set at a time,
 * while calcMinMax() recomputes all of them from scratch; offsetEntries shifts every set and then
 * calls it. Highlight lookups and the index accessors read from the same list.
 */
package com.brivotec;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData {
    /**
     * Maximum fields start at -Float.MAX_VALUE and minimum fields at Float.MAX_VALUE, so the first
     * data set folded in replaces them; a field still at its start value means no data has reached
     * it.
     */
    public float yMax = -3.4028235E38F;
    public float yMin = 3.4028235E38F;
    public float xMax = -3.4028235E38F;
    public float xMin = 3.4028235E38F;
    public float yMaxLeft = -3.4028235E38F;
    public float yMinLeft = 3.4028235E38F;
    public float yMaxRight = -3.4028235E38F;
    public float yMinRight = 3.4028235E38F;
    public List<ChartDataSet> dataSets;

    public ChartData() {
        this.dataSets = new ArrayList();
    }

    public int getEntryCount() {
        int count = 0;
        for (ChartDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public List<ChartDataSet> getDataSets() {
        return this.dataSets;
    }

    /**
     * When the requested axis still holds its Float.MAX_VALUE start value, the other axis's
     * minimum is returned, so a chart whose sets all sit on one axis still gets a usable bound.
     */
    public float getYMin(AxisDependency axisDependency) {
        if (axisDependency == AxisDependency.LEFT) {
            if (this.yMinLeft == Float.MAX_VALUE) {
                return this.yMinRight;
            }
            return this.yMinLeft;
        } else if (this.yMinRight == Float.MAX_VALUE) {
            return this.yMinLeft;
        } else {
            return this.yMinRight;
        }
    }

    public ChartDataSet getFirstLeft(List<ChartDataSet> list) {
        for (ChartDataSet set : list) {
            if (set.getAxisDependency() == AxisDependency.LEFT) {
                return set;
            }
        }
        return null;
    }

    /**
     * Any index at or past the list size returns null; otherwise the entry is looked up by the
     * highlight's x and y in the chosen set.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= this.dataSets.size()) {
            return null;
        }
        return this.dataSets.get(highlight.getDataSetIndex()).getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public float getXMax() {
        return this.xMax;
    }

    public void offsetEntries(float yOffset, float xOffset) {
        for (ChartDataSet set : this.dataSets) {
            set.offsetEntries(yOffset, xOffset);
        }
        // Shifting entries changes their values, so every bound is rebuilt afterwards.
        calcMinMax();
    }

    /**
     * Mirrors getYMin: an axis whose maximum is still the -Float.MAX_VALUE start value falls back
     * to the other axis.
     */
    public float getYMax(AxisDependency axisDependency) {
        if (axisDependency == AxisDependency.LEFT) {
            if (this.yMaxLeft == -3.4028235E38f) {
                return this.yMaxRight;
            }
            return this.yMaxLeft;
        } else if (this.yMaxRight == -3.4028235E38f) {
            return this.yMaxLeft;
        } else {
            return this.yMaxRight;
        }
    }

    public float getYMin() {
        return this.yMin;
    }

    /**
     * Because the comparison is strict, the earliest set wins a tie in entry count; an empty list
     * returns null.
     */
    public ChartDataSet getMaxEntryCountSet() {
        ChartDataSet chartDataSet = null;
        if (this.dataSets != null) {
            if (this.dataSets.isEmpty()) {
                return null;
            }
            chartDataSet = this.dataSets.get(0);
            for (ChartDataSet set : this.dataSets) {
                if (set.getEntryCount() > chartDataSet.getEntryCount()) {
                    chartDataSet = set;
                }
            }
        }
        return chartDataSet;
    }

    public int getDataSetCount() {
        if (this.dataSets == null) {
            return 0;
        }
        return this.dataSets.size();
    }

    public ChartDataSet getDataSetByIndex(int index) {
        if (this.dataSets != null && index >= 0 && index < this.dataSets.size()) {
            return this.dataSets.get(index);
        }
        return null;
    }

    public ChartDataSet getFirstRight(List<ChartDataSet> list) {
        for (ChartDataSet set : list) {
            if (set.getAxisDependency() == AxisDependency.RIGHT) {
                return set;
            }
        }
        return null;
    }

    public float getYMax() {
        return this.yMax;
    }

    /**
     * A null set is ignored. The bounds are widened incrementally before the set is added, so no
     * full recompute is needed.
     */
    public void addDataSet(ChartDataSet chartDataSet) {
        if (chartDataSet != null) {
            calcMinMax(chartDataSet);
            this.dataSets.add(chartDataSet);
        }
    }

    public float getXMin() {
        return this.xMin;
    }

    /**
     * The per-axis bounds that the first loop sets through calcMinMax(set) are reset afterwards
     * and rebuilt from only the sets on each axis. For example, left sets with y ranges 2..5 and
     * -1..3 give yMinLeft -1 and yMaxLeft 5.
     */
    public void calcMinMax() {
        if (this.dataSets != null) {
            this.yMax = -3.4028235E38f;
            this.yMin = Float.MAX_VALUE;
            this.xMax = -3.4028235E38f;
            this.xMin = Float.MAX_VALUE;
            for (ChartDataSet calcMinMax : this.dataSets) {
                calcMinMax(calcMinMax);
            }
            this.yMaxLeft = -3.4028235E38f;
            this.yMinLeft = Float.MAX_VALUE;
            this.yMaxRight = -3.4028235E38f;
            this.yMinRight = Float.MAX_VALUE;
            ChartDataSet firstLeft = getFirstLeft(this.dataSets);
            // Seeding from the first left set means that, when no set is on the left axis, the
            // left fields keep their start values, which the axis getters detect.
            if (firstLeft != null) {
                this.yMaxLeft = firstLeft.getYMax();
                this.yMinLeft = firstLeft.getYMin();
                for (ChartDataSet chartDataSet : this.dataSets) {
                    if (chartDataSet.getAxisDependency() == AxisDependency.LEFT) {
                        if (chartDataSet.getYMin() < this.yMinLeft) {
                            this.yMinLeft = chartDataSet.getYMin();
                        }
                        if (chartDataSet.getYMax() > this.yMaxLeft) {
                            this.yMaxLeft = chartDataSet.getYMax();
                        }
                    }
                }
            }
            ChartDataSet firstRight = getFirstRight(this.dataSets);
            if (firstRight != null) {
                this.yMaxRight = firstRight.getYMax();
                this.yMinRight = firstRight.getYMin();
                for (ChartDataSet chartDataSet2 : this.dataSets) {
                    if (chartDataSet2.getAxisDependency() == AxisDependency.RIGHT) {
                        if (chartDataSet2.getYMin() < this.yMinRight) {
                            this.yMinRight = chartDataSet2.getYMin();
                        }
                        if (chartDataSet2.getYMax() > this.yMaxRight) {
                            this.yMaxRight = chartDataSet2.getYMax();
                        }
                    }
                }
            }
        }
    }

    /**
     * Widens the bounds to include one set. Any set whose axis is not LEFT updates the right-axis
     * fields, and the early returns keep a left set from ever reaching that branch.
     */
    public void calcMinMax(ChartDataSet chartDataSet) {
        if (this.yMax < chartDataSet.getYMax()) {
            this.yMax = chartDataSet.getYMax();
        }
        if (this.yMin > chartDataSet.getYMin()) {
            this.yMin = chartDataSet.getYMin();
        }
        if (this.xMax < chartDataSet.getXMax()) {
            this.xMax = chartDataSet.getXMax();
        }
        if (this.xMin > chartDataSet.getXMin()) {
            this.xMin = chartDataSet.getXMin();
        }
        if (chartDataSet.getAxisDependency() == AxisDependency.LEFT) {
            if (this.yMaxLeft < chartDataSet.getYMax()) {
                this.yMaxLeft = chartDataSet.getYMax();
            }
            if (this.yMinLeft > chartDataSet.getYMin()) {
                this.yMinLeft = chartDataSet.getYMin();
                return;
            }
            return;
        }
        if (this.yMaxRight < chartDataSet.getYMax()) {
            this.yMaxRight = chartDataSet.getYMax();
        }
        if (this.yMinRight > chartDataSet.getYMin()) {
            this.yMinRight = chartDataSet.getYMin();
        }
    }
}
