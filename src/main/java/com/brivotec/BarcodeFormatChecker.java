/*
 * Singleton predicate that accepts a barcode format code only when BarcodeFormatMapper maps it to
 * a nonzero value.
 */
package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class BarcodeFormatChecker implements zzel {

    public static final zzel INSTANCE;

    static {
        BarcodeFormatChecker barcodeFormatChecker = new BarcodeFormatChecker();
        INSTANCE = barcodeFormatChecker;
    }
/**
 * Returns false for codes that map to 0 and true for every other mapped result.
 */
@Override public final boolean zza(int i) {
          if (BarcodeFormatMapper.map(i) == 0) {
        return false;
    }
        return true;
    }
}
