package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Builds a BarcodeOptions message, starting from its default instance.
 */
public final class BarcodeOptionsBuilder extends zzeb implements zzfn {

    public BarcodeOptionsBuilder(BuilderMarker marker) {
        super(BarcodeOptions.getDefaultInstance());
    }
}
