package com.brivotec;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A data set over a list of entries kept in x order; it tracks their x and y bounds.
 */
public abstract class AbstractDataSet extends BaseDataSet {
    public List<Entry> entries;
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;

    public AbstractDataSet(List entries, String label) {
        super(label);
        this.entries = entries;
        calcMinMax();
    }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        if (entries == null) {
            return;
        }
        for (Entry e : entries) {
            if (e.getY() < yMin) yMin = e.getY();
            if (e.getY() > yMax) yMax = e.getY();
            if (e.getX() < xMin) xMin = e.getX();
            if (e.getX() > xMax) xMax = e.getX();
        }
    }

    @Override
    public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /**
     * The entry whose x is nearest to the given x; among equal x the one nearest to closestToY.
     */
    @Override
    public Entry getEntryForXValue(float x, float closestToY) {
        Entry best = null;
        for (Entry e : entries) {
            if (best == null) {
                best = e;
                continue;
            }
            float d = Math.abs(e.getX() - x);
            float bd = Math.abs(best.getX() - x);
            if (d < bd || (d == bd && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public void offsetEntries(float yOffset, float xOffset) {
        for (Entry e : entries) {
            e.setX(e.getX() + xOffset);
            e.setY(e.getY() + yOffset);
        }
        calcMinMax();
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }
}
