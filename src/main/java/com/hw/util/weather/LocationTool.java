/*
 * Holds only a constructor that takes a Context and does nothing with it.
 */
package com.hw.util.weather;

import android.content.Context;

public class LocationTool {
    public LocationTool(Context context){
    }

}
