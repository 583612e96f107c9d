/*
 * A builder type for BarcodeOptions that extends the bundled ML Kit barcode builder base class.
 */
package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * Starts from the default instance of BarcodeOptions.
 */
public final class BarcodeOptionsImpl extends zzeb implements zzfn {
    public BarcodeOptionsImpl(BuilderAccess access) {
        super(BarcodeOptions.getDefaultInstance());
    }
}
