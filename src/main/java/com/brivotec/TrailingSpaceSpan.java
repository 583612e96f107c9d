package com.brivotec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws the span text followed by one space. getSize counts that space too, so layout reserves its
 * width.
 */
public class TrailingSpaceSpan extends ReplacementSpan{
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i1, float v, int i2, int i3, int i4,  Paint paint) {
        canvas.drawText(charSequence.subSequence(i, i1) + " ", v, i3, paint);
    }

    @Override
    public int getSize( Paint paint, CharSequence charSequence, int i, int i1,  Paint.FontMetricsInt fontMetricsInt) {
        return (int) (paint.measureText(" ", 0, 1) + paint.measureText(charSequence, i, i1));
    }
}
