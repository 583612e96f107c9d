package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Builds a GeoPoint message, starting from its default instance.
 */
public final class GeoPointBuilder extends zzeb implements zzfn {

    public GeoPointBuilder(BuilderMarker marker) {
        super(GeoPoint.getDefaultInstance());
    }
}
