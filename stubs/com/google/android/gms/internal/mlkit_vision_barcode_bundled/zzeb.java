// Stand-in for the internal message builder base of ML Kit's bundled barcode model (not served here).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class zzeb {
    protected final zzeh defaultInstance;

    protected zzeb(zzeh defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
