// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served here; the chart
// renderer is not rebuilt): draws each data set as a plain line over the data's bounds, with the x-axis
// labels from its formatter; a tap highlights the nearest point and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brivotec.ChartData;
import com.brivotec.ChartDataSet;
import com.brivotec.ChartPoint;
import com.brivotec.Highlight;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;
    private MarkerView marker;
    private Highlight highlighted;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(ChartData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** The plot area: left, top, right, bottom. */
    private float[] content() {
        float textHeight = paint.getTextSize();
        return new float[]{getPaddingLeft() + textHeight, getPaddingTop() + textHeight,
                getWidth() - getPaddingRight() - textHeight, getHeight() - getPaddingBottom() - textHeight * 2};
    }

    /** A tap highlights the entry nearest in x (of the sets that allow highlighting) and fills the marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] area = content();
        if (event.getAction() != MotionEvent.ACTION_UP || data == null || data.getDataSetCount() == 0 || area[2] <= area[0]) {
            return true;
        }
        float xRange = data.getXMax() > data.getXMin() ? data.getXMax() - data.getXMin() : 1;
        float x = data.getXMin() + (event.getX() - area[0]) / (area[2] - area[0]) * xRange;
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ChartDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Entry entry = set.getEntryForXValue(x, Float.NaN);
            if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = entry;
                nearestSet = i;
            }
        }
        if (nearest != null) {
            highlighted = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (marker != null) {
                marker.refreshContent(nearest, highlighted);
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = paint.getTextSize();
        float[] area = content();
        float left = area[0];
        float top = area[1];
        float right = area[2];
        float bottom = area[3];
        if (data == null || data.getDataSetCount() == 0 || right <= left || bottom <= top) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        float yMin = Math.min(0, data.getYMin());
        float yMax = data.getYMax();
        float xRange = xMax > xMin ? xMax - xMin : 1;
        float yRange = yMax > yMin ? yMax - yMin : 1;

        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(1);
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }

        for (ChartDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
            Entry previous = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (entry == null || Float.isNaN(entry.getY())) {
                    previous = null;
                    continue;
                }
                if (previous != null) {
                    canvas.drawLine(left + (previous.getX() - xMin) / xRange * (right - left),
                            bottom - (previous.getY() - yMin) / yRange * (bottom - top),
                            left + (entry.getX() - xMin) / xRange * (right - left),
                            bottom - (entry.getY() - yMin) / yRange * (bottom - top), paint);
                }
                previous = entry;
            }
        }

        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            int count = Math.max(2, xAxis.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = xMin + xRange * i / (count - 1);
                String label = xAxis.getValueFormatter().getFormattedValue(value);
                if (label != null) {
                    canvas.drawText(label, left + (value - xMin) / xRange * (right - left), bottom + textHeight * 1.5f, paint);
                }
            }
        }

        if (highlighted != null && marker != null) {
            ChartPoint offset = marker.getOffset();
            canvas.save();
            canvas.translate(left + (highlighted.getX() - xMin) / xRange * (right - left) + offset.x,
                    bottom - (highlighted.getY() - yMin) / yRange * (bottom - top) + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }
}
