package com.brivotec;

/**
 * One point of a device's location track: where it was (latitude and longitude in degrees),
 * when (epoch milliseconds), and the address found for it, if any.
 */
public class TrackPoint {
    private double latitude;
    private double longitude;
    private long time;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLat(double lat) {
        this.latitude = lat;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLng(double lng) {
        this.longitude = lng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
