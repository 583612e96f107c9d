// Stand-in for com.google.mlkit.common.MlKit (ML Kit; the barcode scanner is not served here and its
// stand-in needs no start-up).
package com.google.mlkit.common;

import android.content.Context;

public class MlKit {
    private MlKit() {
    }

    public static void initialize(Context context) {
    }
}
