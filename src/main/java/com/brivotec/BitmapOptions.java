/*
 * Sets the outConfig field of a BitmapFactory.Options instance to the given Bitmap.Config.
 */
package com.brivotec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptions {
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config){
        options.outConfig=config;
    }
}
