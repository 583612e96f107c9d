package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class BarcodeFlagPredicate implements zzel {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final zzel INSTANCE = new BarcodeFlagPredicate();

    @Override
    public final boolean zza(int formatMask) {
        // True exactly when BarcodeFormatMapper.map gives a nonzero result for the mask.
        return (BarcodeFormatMapper.map(formatMask) != 0);
    }
}
