// Stand-in for an internal config message of ML Kit's bundled barcode model (not served here).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class zzck {
    private static final zzck DEFAULT = new zzck();

    /** The default config. */
    public static zzck zzb() {
        return DEFAULT;
    }
}
