package com.brivotec;

/**
 * Barcode format numbers as the ML Kit options message carries them: one bit per format.
 */
public final class BarcodeFormatMapper {

    private BarcodeFormatMapper() {
    }

    /** The format for a number, or 0 when the number names no single known format. */
    public static int map(int value) {
        switch (value) {
            case 1: case 2: case 4: case 8: case 16: case 32: case 64:
            case 128: case 256: case 512: case 1024: case 2048: case 4096:
                return value;
            default:
                return 0;
        }
    }
}
