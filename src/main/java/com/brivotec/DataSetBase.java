package com.brivotec;

import android.graphics.drawable.Drawable;

/**
 * The look of a data set as a whole: its colour, alpha, icon and whether it is highlighted.
 */
public interface DataSetBase {
    int getColor();

    int getAlpha();

    Drawable getIcon();

    boolean isHighlighted();
}
