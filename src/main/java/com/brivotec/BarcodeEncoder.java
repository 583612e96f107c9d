package com.brivotec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes contents as a BitMatrix of the given format and size, using ZXing hints.
 */
public interface BarcodeEncoder {
    BitMatrix encode(
            String contents, BarcodeFormat format, int width, int height, Map hints)
            throws WriterException;
}
