/*
 * A latitude/longitude value type with read-only getters. Its single shared default instance is
 * created when the class loads and passed to zzeh.zzV. zzg dispatches by method id to return the
 * initialized flag, message info, a new instance, a builder or the default instance.
 */
package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeoPoint extends zzeh implements zzfn {
    private static final GeoPoint DEFAULT_INSTANCE;
    private int bitField0;
    private double latitude;
    private double longitude;
    private byte memoizedIsInitialized = 2;

    static {
        GeoPoint geoPoint = new GeoPoint();
        DEFAULT_INSTANCE = geoPoint;
        zzeh.zzV(GeoPoint.class, geoPoint);
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeoPoint getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int methodId, Object arg1, Object arg2) {
        // The switch is on methodId - 1, so id 4 lands on case 3 and returns a new GeoPoint.
        // Unlisted ids store 1 in memoizedIsInitialized when arg1 is non-null, else 0, and return
        // null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GeoPoint();
            case 4:
                return new GeoPointBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = null == arg1 ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
