/*
 * Final class binding the zzeb base to DetectorMessageB.defaultInstance() and implementing zzfn,
 * with nothing else declared.
 */
package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class WrappedDetectorB extends zzeb implements zzfn {

    public WrappedDetectorB(BuilderMarker factory) {
        super(DetectorMessageB.defaultInstance());
    }
}
