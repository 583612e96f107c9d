// Stand-in for an internal message type of ML Kit's bundled barcode model (not served here).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class zzco {
}
