// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served here): the style of
// one line. The short names are the ones the app's code calls.
package com.github.mikephil.charting.data;

import com.brivotec.ColorDataSet;

import java.util.List;

public class LineDataSet extends ColorDataSet {
    /** How the points are joined. */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private int circleColor = 0xFF8CEAFF;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** The line colour. */
    public void nenoohnon(int color) {
        clearColors();
        addColor(color);
    }

    /** The colour of the circles on the points. */
    public void hneewhewe(int color) {
        circleColor = color;
    }

    /** Whether the values are written at the points. */
    public void epehoopehe(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** The line width in dp. */
    public void enwnoopno(float width) {
        lineWidth = width;
    }

    /** Whether circles mark the points. */
    public void eohneeooho(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    /** Whether the area under the line is filled. */
    public void hhpehnpope(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    /** The fill colour under the line. */
    public void onnpnphwee(int color) {
        fillColor = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }
}
