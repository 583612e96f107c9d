/*
 * Sets its text to the formatter's output for the stored index, and refreshes it whenever the
 * index or the formatter changes.
 */
package com.brivotec;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Centered text view showing a formatted index.
 **/
public class LabelView extends TextView {

    public Formatter2 formatter = Formatter2.DEFAULT;
    public int index;

    public LabelView(Context context, int index) {
        super(context);

        setGravity(Gravity.CENTER);
        setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        setIndex(index);
    }

    public void setFormatter(Formatter2 formatter) {
        // Null restores Formatter2.DEFAULT, and the text is re-rendered at once so it matches the
        // new formatter.
        this.formatter = formatter != null ? formatter : Formatter2.DEFAULT;
        setIndex(index);
    }

    public void setIndex(int index) {
        this.index = index;
        setText(formatter.formatValue(index));
    }
}
