package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * A detector message of the bundled barcode model; WrappedDetectorA builds it from its default
 * instance.
 */
public final class DetectorMessageA extends zzeh implements zzfn {
    private static final DetectorMessageA DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        DetectorMessageA message = new DetectorMessageA();
        DEFAULT_INSTANCE = message;
        zzeh.zzV(DetectorMessageA.class, message);
    }

    public static DetectorMessageA defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int methodId, Object arg1, Object arg2) {
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DetectorMessageA();
            case 4:
                return new WrappedDetectorA(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
