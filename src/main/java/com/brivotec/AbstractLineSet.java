/*
 * Adds line styling (colour, alpha, width, icon and highlight flag) to AbstractDataSet and exposes
 * it through the LineStyle getters. The fields are public, so writing them directly skips the
 * width clamping and the icon clearing done by the setters.
 */
package com.brivotec;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class AbstractLineSet extends AbstractDataSet  implements LineStyle
{
    public int color;
    public Drawable    icon;
    public int       alpha;
    public float       lineWidth;
    public boolean highlighted;

    public AbstractLineSet(List yVals, String label) {
        super(yVals, label);

        this.color  = Color.rgb(140, 234, 255);
        this.alpha  = 85;
        // The default width is stored as given, while setLineWidth passes its value through
        // Utils.convertDpToPixel.
        this.lineWidth  = 2.5f;
        this.highlighted = false;
    }
    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Sets the line width, clamped to the range 0 to 10 before conversion.
     *
     * @param width
     */
    public void setLineWidth(float width) {
        if (width < 0.0f) width = 0.0f;
        if (width > 10.0f) width = 10.0f;
        // Clamping happens before conversion, so setLineWidth(12) stores the converted value of 10
        // and a negative width stores the converted value of 0.
        lineWidth = Utils.convertDpToPixel(width);
    }


    @Override
    public Drawable getIcon() {
        return icon;
    }

    public void setHighlighted(boolean enabled) {
        highlighted = enabled;
    }
    @Override
    public int getAlpha() {
        return alpha;
    }
    @Override
    public int getColor() {
        return color;
    }
    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Sets the color and clears the icon.
     * @param color
     */
    public void setColor(int color){
        this.color = color;

        icon = null;
    }

}
