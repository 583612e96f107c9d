package com.brivotec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Encodes contents as a BarcodeMatrix of the given format and size, using ZXing hints.
 */
public interface BarcodeEncoder {
    BarcodeMatrix encode(
            String contents, BarcodeFormat format, int width, int height, Map hints)
            throws WriterException;
}
