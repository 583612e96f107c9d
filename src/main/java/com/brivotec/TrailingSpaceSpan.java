/*
 * Span that draws its covered text followed by one extra space.
 */
package com.brivotec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class TrailingSpaceSpan extends ReplacementSpan{
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,  Paint paint) {
        canvas.drawText(text.subSequence(start, end) + " ", x, y, paint);
    }

    @Override
    public int getSize( Paint paint, CharSequence text, int start, int end,  Paint.FontMetricsInt fm) {
        // Width is the space's width plus the text's, matching what draw renders, so layout
        // reserves room for the added space.
        return (int) (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end));
    }
}
