package com.brivotec;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Scales the display metrics so that a design size in dp (such as 414) spans the screen's width
 * or height; layouts given in dp then keep their proportions on every screen.
 */
public class ScreenAdaptUtil {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        return adapt(resources, resources.getDisplayMetrics().widthPixels, designWidth);
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        return adapt(resources, resources.getDisplayMetrics().heightPixels, designHeight);
    }

    public static Resources adaptResources(Resources resources, int designSize) {
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return adaptWidth(resources, designSize);
        }
        return adaptHeight(resources, designSize);
    }

    private static Resources adapt(Resources resources, int pixels, int designSize) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = (float) pixels / designSize;
        // Text keeps the user's font scale on top of the new density.
        dm.scaledDensity = density * (dm.scaledDensity / dm.density);
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        return resources;
    }
}
