/*
 * Defines barcode formats as shared instances that pair a numeric code with a name, and sorts them
 * into four lists filled once when the class loads. ALL_FORMATS holds 14 formats and leaves out
 * NONE, ISBN10 and DATABAR. SUPPORTED_FORMATS is that same set without QRCODE. TWO_D_FORMATS and
 * RETAIL_FORMATS are smaller subsets, so one instance can sit in several lists at once.
 */
package com.brivotec;

import java.util.ArrayList;
import java.util.List;

public class BarcodeFormat2 {
    /**
     * Public and non-final, so changing a field on a shared constant changes it in every list that
     * holds that constant.
     */
    public int code;
    public String name;
    public BarcodeFormat2(int code, String name){
        this.code     = code;
        this.name     = name;
    }
    public int getCode() {
        return this.code;
    }

    public static final BarcodeFormat2 NONE       = new BarcodeFormat2(0, "NONE");
    public static final BarcodeFormat2 PARTIAL    = new BarcodeFormat2(1, "PARTIAL");
    public static final BarcodeFormat2 EAN8       = new BarcodeFormat2(8, "EAN8");
    public static final BarcodeFormat2 UPCE       = new BarcodeFormat2(9, "UPCE");
    public static final BarcodeFormat2 ISBN10     = new BarcodeFormat2(10, "ISBN10");
    public static final BarcodeFormat2 UPCA       = new BarcodeFormat2(12, "UPCA");
    public static final BarcodeFormat2 EAN13      = new BarcodeFormat2(13, "EAN13");
    public static final BarcodeFormat2 ISBN13     = new BarcodeFormat2(14, "ISBN13");
    public  static final BarcodeFormat2 I25        = new BarcodeFormat2(25, "I25");
    public static final BarcodeFormat2 DATABAR     = new BarcodeFormat2(34, "DATABAR");
    public static final BarcodeFormat2 DATABAR_EXP = new BarcodeFormat2(35, "DATABAR_EXP");
    public  static final BarcodeFormat2 CODABAR   = new BarcodeFormat2(38, "CODABAR");
    public  static final BarcodeFormat2 CODE39    = new BarcodeFormat2(39, "CODE39");
    public  static final BarcodeFormat2 PDF417    = new BarcodeFormat2(57, "PDF417");
    public static final BarcodeFormat2 QRCODE     = new BarcodeFormat2(64, "QRCODE");
    public static final BarcodeFormat2 CODE93      = new BarcodeFormat2(93, "CODE93");
    public static final BarcodeFormat2 CODE128     = new BarcodeFormat2(128, "CODE128");
    /**
     * Raw, mutable ArrayLists: final fixes only the reference, so any caller can still add or
     * remove entries, and the change affects every reader.
     */
    public static final List ALL_FORMATS = new ArrayList();
    public static final List SUPPORTED_FORMATS;
    public static final List TWO_D_FORMATS;
    public static final List RETAIL_FORMATS;

    static {

        // The constants are declared above this block, so static initialization has already
        // created them, and no null entry gets added.
        ALL_FORMATS.add(PARTIAL);
        ALL_FORMATS.add(EAN8);
        ALL_FORMATS.add(UPCE);
        ALL_FORMATS.add(UPCA);
        ALL_FORMATS.add(EAN13);
        ALL_FORMATS.add(ISBN13);
        ALL_FORMATS.add(I25);
        ALL_FORMATS.add(DATABAR_EXP);
        ALL_FORMATS.add(CODABAR);
        ALL_FORMATS.add(CODE39);
        ALL_FORMATS.add(PDF417);
        ALL_FORMATS.add(QRCODE);
        ALL_FORMATS.add(CODE93);
        ALL_FORMATS.add(CODE128);

        SUPPORTED_FORMATS = new ArrayList();
        SUPPORTED_FORMATS.add(PARTIAL);
        SUPPORTED_FORMATS.add(EAN8);
        SUPPORTED_FORMATS.add(UPCE);
        SUPPORTED_FORMATS.add(UPCA);
        SUPPORTED_FORMATS.add(EAN13);
        SUPPORTED_FORMATS.add(ISBN13);
        SUPPORTED_FORMATS.add(I25);
        SUPPORTED_FORMATS.add(DATABAR_EXP);
        SUPPORTED_FORMATS.add(CODABAR);
        SUPPORTED_FORMATS.add(CODE39);
        SUPPORTED_FORMATS.add(PDF417);
        SUPPORTED_FORMATS.add(CODE93);
        SUPPORTED_FORMATS.add(CODE128);

        TWO_D_FORMATS = new ArrayList();
        TWO_D_FORMATS.add(PDF417);
        TWO_D_FORMATS.add(QRCODE);

        RETAIL_FORMATS = new ArrayList();
        RETAIL_FORMATS.add(QRCODE);
        RETAIL_FORMATS.add(ISBN13);
        RETAIL_FORMATS.add(UPCA);
        RETAIL_FORMATS.add(EAN13);
        RETAIL_FORMATS.add(CODE128);


    }
}
