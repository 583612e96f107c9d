package com.brivotec;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Makes the camera setup of the QR scan screen: the lens to use (1 is the back camera) and the
 * preview size to aim for, the screen's own size.
 */
public class ScanConfigHelper {

    public static final class ScanConfig {
        public final int lensFacing;
        public final int targetWidth;
        public final int targetHeight;

        public ScanConfig(int lensFacing, int targetWidth, int targetHeight) {
            this.lensFacing = lensFacing;
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }
    }

    public static ScanConfig createScanConfig(Context context, int lensFacing) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScanConfig(lensFacing, metrics.widthPixels, metrics.heightPixels);
    }
}
