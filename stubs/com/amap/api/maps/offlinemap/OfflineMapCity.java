// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.maps.offlinemap;

/** A city whose offline map can be downloaded. */
public class OfflineMapCity {
    private String city;
    private int state;
    private int completeCode;
    private long size;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getcompleteCode() {
        return completeCode;
    }

    public void setCompleteCode(int completeCode) {
        this.completeCode = completeCode;
    }

    /** The size of the city's offline map in bytes. */
    public long getSize() {
        return size;
    }
}
