/*
 * Holds a barcode options message built on the zzeh base: three string fields, four zzeo lists and
 * an optional zzck config. A single default instance, ROOT, is created and registered with zzeh
 * when the class loads, and both static accessors return that same object. The base drives
 * creation, building and initialization checks through zzg, which picks an operation by index. The
 * list getters hand out the stored lists directly, while getConfig never returns a null config.
 */
package com.brivotec;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzck;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class BarcodeOptions extends zzeh implements zzfn {
    private static final BarcodeOptions ROOT;
    private zzck config;
    private String name;
    private String value;
    private zzeo tags;
    private zzeo codes;
    private zzeo entries;
    private zzeo formats;
    private String hint;
    private int bitField;
    /**
     * Initialization flag that starts at 2. The default branch of zzg overwrites it with 0 or 1,
     * and case 0 of zzg reports it.
     */
    private byte initializedState;

    public BarcodeOptions() {
        this.initializedState = (byte)2;
        this.name = "";
        this.value = "";
        // Each list field is seeded from zzP() instead of being left null.
        this.tags = BarcodeOptions.zzP();
        this.codes = BarcodeOptions.zzP();
        this.entries = BarcodeOptions.zzP();
        this.formats = BarcodeOptions.zzP();
        this.hint = "";
    }

    public static BarcodeOptions getDefaultInstance() {
        return ROOT;
    }

    public static BarcodeOptions getInstance() {
        return ROOT;
    }

    static {
        // ROOT is assigned before zzV registers it, so both static accessors return the registered
        // object once class loading finishes.
        BarcodeOptions barcodeOptions = new BarcodeOptions();
        ROOT = barcodeOptions;
        zzeh.zzV(BarcodeOptions.class, barcodeOptions);
    }

    public final List getEntries() {
        return this.entries;
    }

    public final List getTags() {
        return this.tags;
    }

    public final List getCodes() {
        return this.codes;
    }

    public final List getFormats() {
        return this.formats;
    }

    public final zzck getConfig() {
        zzck config = this.config;
        // When config was never set, the zzck.zzb() instance is returned instead of null.
        return config == null ? zzck.zzb() : config;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object zzg(int operation, Object input, Object extra) {
        // The operation number is shifted down by one. For example, operation 1 reaches case 0 and
        // operation 4 reaches case 3, which makes a new instance. Operation 2, and any value
        // outside 1 to 6, falls to the default branch.
        switch (operation - 1) {
            case 0: {
                return this.initializedState;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", zzco.class, "", BarcodeEntry.class, "", "", zzci.class, ""};
                return zzeh.zzS(ROOT, "", objects);
            }
            case 3: {
                return new BarcodeOptions();
            }
            case 4: {
                return new BarcodeOptionsBuilder(null);
            }
            case 5: {
                return ROOT;
            }
            default: {
                // Stores 0 when input is null and 1 otherwise, replacing the initial value of 2.
                this.initializedState = input == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
