/*
 * Provides a chart marker that shows the value under a highlighted entry as a single line of text.
 * The constructor is given a list of values and a mode. When an entry is highlighted,
 * refreshContent uses the entry's x position as an index into that list and formats the value
 * found there. getOffset then places the marker so that it sits centred above the touched point.
 */
package com.hw.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.brivotec.cam.newhope.R;
import com.brivotec.ChartPoint;
import com.brivotec.Highlight;

import java.util.List;
import java.util.Map;

public class CustomMarkerView extends MarkerView {

    public final Map labels;
    public final List values;
    public TextView valueTxt;

    /**
     * Mode 1 shows the value as a whole-number percent; any other value shows it after a localized
     * times label.
     */
    public int mode;

    public CustomMarkerView(Context context, Map labels, List values, int mode) {
        super(context, R.layout.custom_marker_view);
        valueTxt = findViewById(R.id.tv_marker_content);
        this.labels = labels;
        this.values = values;
        this.mode = mode;
    }

    @Override
    public ChartPoint getOffset() {
        // Shifts left by half the width and up by the full height. Example: for a 120 x 40 marker
        // the offset is (-60, -40), so the bottom centre of the marker sits on the point.
        return new ChartPoint(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Float data;
        // The fraction of the entry's x value is dropped, so 3.7 reads index 3.
        int index = (int) e.wpenpewheph();
        if (index < values.size()) {
            data = (Float) values.get(index);
            // If the index is past the end or the value is NaN, the text is left as it was and the
            // previous label stays on screen.
            if (!Float.isNaN(data)) {
                String legend = (String) labels.get(index);
                if (mode == 1) {
                    // %.0f rounds to a whole number, so 42.6 shows as "43%".
                    valueTxt.setText(String.format("%.0f", data) + "%");
                } else {
                    valueTxt.setText(getResources().getString(R.string.times) + ": " + String.format("%.0f", data));
                }
            }
        }
        // The super call comes last so the marker measures and lays out the text that was just
        // set.
        super.refreshContent(e, highlight);
    }
}
