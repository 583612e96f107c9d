/*
 * Runnable that applies a map view's stored indoor-building info and then hides the given
 * indicator view. It returns early, leaving the indicator visible, when the static check on the
 * map view is true; errors while applying the info are printed and the indicator is still hidden.
 */
package com.brivotec;

import android.view.View;

import com.amap.api.col._3sl.a5;

public class IndoorBuildingUpdater implements Runnable {
    public final com.amap.api.col._3sl.eoowehwwewo mapView;
    public final a5 indicator;
    public IndoorBuildingUpdater(com.amap.api.col._3sl.eoowehwwewo customMap, a5 imageLayer) {
        this.mapView = customMap;
        this.indicator = imageLayer;
    }
    @Override
    public void run() {
         if ( com.amap.api.col._3sl.eoowehwwewo.hwweehwnep(this.mapView)) {
            return;
        }
        try {
            if (this.mapView.oenpeohoeeh != null) {
                 this.mapView.setIndoorBuildingInfo(this.mapView.oenpeohoeeh);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.indicator.setVisibility(View.GONE);
    }
}
