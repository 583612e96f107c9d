package com.brivotec;

/**
 * Names one barcode entry type in the barcode options' field schema; it holds nothing itself.
 */
public class BarcodeEntry {
}
