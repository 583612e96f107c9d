package com.brivotec;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared defaults for chart data sets. The colour lists hold boxed Integer colours.
 */
public abstract class BaseDataSet implements ChartDataSet {


    /**
     * this list holds the colors each Entry in the DataSet can have, the DataSet
     * will rotate through this list. If the list is only size 1, all values have
     * the same color.
     */
    public List colors = null;


    public List fillColors = null;

    /**
     * the colors used for drawing the values
     */
    public List valueColors = null;

    /**
     * the label string that describes the DataSet
     */
    public String label = "DataSet";

    /**
     * the axis this DataSet should be plotted against.
     */
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    /**
     * if true, the values are drawn
     */
    public boolean drawValues = true;

    /**
     * This field is transient, so it is skipped by serialization. While it is null,
     * getValueFormatter() returns the default formatter.
     */
    public transient AxisValueFormatter valueFormatter;

    /**
     * the form used for this DataSet in the legend
     */
    public Legend.LegendForm legendForm = Legend.LegendForm.DEFAULT;

    /**
     * the minimum y-value this DataSet holds
     */
    public float yMin = Float.NaN;

    /**
     * the maximum y-value this DataSet holds
     */
    public float yMax = Float.NaN;

    /**
     * Custom path effect for dashed lines.
     */
    public DashPathEffect dashPathEffect = null;

    /**
     * flag indicating whether drawing is enabled or not
     */
    public boolean drawEnabled = true;

    /**
     * flag that indicates if highlighting this DataSet is enabled or not
     */
    public boolean highlightEnabled = true;
    public TextStyle textStyle = new TextStyle();

    /**
     * Custom typeface for this DataSet
     */
    public Typeface typeface;

    /**
     * The text size of the values.
     */
    public float textSize = 17f;

    /**
     * if false, the DataSet is not visible.
     */
    public boolean visible = true;

    /**
     * Default constructor.
     */
    public BaseDataSet() {
        // Each list starts with one entry, so getColor() and getDefaultColor() work before any
        // colour is added.
        colors = new ArrayList();
        valueColors = new ArrayList();

        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    @Override
    public void setValueFormatter(AxisValueFormatter f) {
        // A null argument keeps the current formatter, so this call cannot reset it to the
        // default.
        if (f == null) return;
        else valueFormatter = f;
    }

    /**
     * Constructor with a label that describes the DataSet.
     */
    public BaseDataSet(String label) {
        // this() runs first so the default colours exist before the label is set.
        this();
        this.label = label;
    }

    /**
     * Returns the label (description) of this DataSet.
     */
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Returns the color at the given index of the DataSet's color array.
     * Performs a IndexOutOfBounds check by modulus.
     */
    @Override
    public int getColor(int index) {
        // The modulo cycles colours: with 3 colours, index 7 gives colour 1. An empty list, as
        // clearColors() leaves it, throws ArithmeticException here.
        return (Integer) colors.get(index % colors.size());
    }

    @Override
    public TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public boolean isDrawEnabled() {
        return drawEnabled;
    }

    public void setDrawEnabled(boolean enabled) {
        drawEnabled = enabled;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }


    /**
     * Resets all colors of this DataSet.
     */
    public void clearColors() {
        // The list is recreated if it was set to null, so colors is never null after this call.
        if (colors == null) {
            colors = new ArrayList();
        }
        colors.clear();
    }

    /**
     * Returns true if this DataSet is visible, false if not.
     */
    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    /**
     * Sets the color that is used for this DataSet.
     * Resets all colors previously set for this DataSet.
     */
    public void addColor(int color) {
        // The list is cleared first, so afterwards it holds only this one colour.
        clearColors();

        colors.add(color);
    }

    @Override
    public AxisValueFormatter getValueFormatter() {
        if (hasNoFormatter())
            return Utils.getDefaultFormatter();
        return valueFormatter;
    }

    @Override
    public List getColors() {
        return colors;
    }

    @Override
    public boolean hasNoFormatter() {
        return valueFormatter == null;
    }

    @Override
    public int getValueColor(int index) {
        // Value colours cycle in the same way as getColor(), and an empty list throws here too.
        return (Integer) valueColors.get(index % valueColors.size());
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public Legend.LegendForm getLegendForm() {
        return legendForm;
    }

    @Override
    public int getDefaultColor() {
        // This throws IndexOutOfBoundsException when the colour list is empty.
        return (Integer) colors.get(0);
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }


}
