// Stand-in for an internal message list of ML Kit's bundled barcode model (not served here).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface zzeo<E> extends List<E> {
}
