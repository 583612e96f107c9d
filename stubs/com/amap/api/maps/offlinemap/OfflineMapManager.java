// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.maps.offlinemap;

import android.content.Context;

import com.amap.api.maps.AMapException;

/** Downloads offline maps; there is no map server here, so every download fails. */
public class OfflineMapManager {
    public OfflineMapManager(Context context) {
    }

    public void downloadByCityName(String cityName) throws AMapException {
        throw new AMapException("Offline maps are not available");
    }

    public void pause() {
    }

    public void restart() {
    }
}
