// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served here; the chart
// renderer is not rebuilt): holds the pie data and the geometry and settings that a pie renderer reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brivotec.PieData;
import com.brivotec.PointCoords;

public class PieChart extends View {
    private PieData data;
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public PointCoords getCenterCircleBox() {
        return new PointCoords(getWidth() / 2f, getHeight() / 2f);
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return false;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return true;
    }

    public boolean isDrawCenterTextEnabled() {
        return true;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float[] getDrawAngles() {
        return drawAngles;
    }

    public float[] getAbsoluteAngles() {
        return absoluteAngles;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
    }

    public float getCenterTextRadiusPercent() {
        return 100f;
    }

    public PointCoords getCenterTextOffset() {
        return new PointCoords(0, 0);
    }
}
