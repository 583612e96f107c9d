/*
 * Draws the outline of one rectangle over its area, using a stroke-only paint one dp wide in the
 * primary color. setRect fills the shared RectF and the hasValidRect flag from a float array and
 * calls invalidate, and onDraw draws only while the flag is set and both rect and paint exist.
 */
package com.hw.view.videoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;

public class RectOverlayView extends View
{


    public Paint paint;

    /**
     * Set only by setRect; it stays false until a rectangle arrives with every edge strictly
     * positive.
     */
    public boolean hasValidRect = false;
    public RectF rect;

    public RectOverlayView(Context context)
    {
        super(context);
        initPaint();

    }


    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if(hasValidRect && rect != null && paint != null)
        {
            canvas.drawRect(rect, paint);
        }
    }




    /**
     * Needs at least 7 values. Null or shorter input clears hasValidRect, calls invalidate()
     * and returns.
     */
    public void setRect(float[] positions) {
        if(rect == null)
        {
            rect = new RectF();
        }

        if(null == positions || positions.length < 7)
        {
            hasValidRect = false;
            invalidate();
            return;
        }

        // positions[3..6] hold left, bottom, right, top
        rect.left = positions[3];
        rect.top = positions[6];
        rect.right = positions[5];
        rect.bottom = positions[4];

        // Every edge must be strictly positive, so a rectangle touching zero on either axis, such
        // as one with left 0, is hidden rather than drawn.
        hasValidRect = rect.left > 0 && rect.right > 0 && rect.top > 0 && rect.bottom > 0;

        invalidate();
    }

    public final void initPaint()
    {
        paint = new Paint();
        paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.dp_1));
        paint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
        paint.setStyle(Paint.Style.STROKE);


    }

    public RectOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
}
