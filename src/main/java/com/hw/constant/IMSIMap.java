/*
 * Lookup tables from five-digit strings, read as mobile country code 460 followed by a two-digit
 * network code, to a Chinese display name and to a four-letter operator code. Both maps hold the
 * same twelve keys, and get returns null for a prefix that is not listed.
 */
package com.hw.constant;

import java.util.HashMap;
import java.util.Map;

public class IMSIMap {
    public static Map<String, String> carrierNames = new HashMap<String, String>() {
        {
            put("46000", "中国移动");
            put("46002", "中国移动");
            put("46004", "中国移动");
            put("46007", "中国移动");
            put("46008", "中国移动");
            put("46020", "中国铁通");

            put("46001", "中国联通");
            put("46006", "中国联通");
            put("46009", "中国联通");

            put("46003", "中国电信");
            put("46005", "中国电信");
            put("46011", "中国电信");
        }
    };

    /**
     * 46020 has its own display name in carrierNames but shares the CMCC code with 46000.
     */
    public static Map<String, String> operatorCodes = new HashMap<String, String>() {
        {
            put("46000", "CMCC");
            put("46002", "CMCC");
            put("46004", "CMCC");
            put("46007", "CMCC");
            put("46008", "CMCC");
            put("46020", "CMCC");

            put("46001", "CUCC");
            put("46006", "CUCC");
            put("46009", "CUCC");

            put("46003", "CTCC");
            put("46005", "CTCC");
            put("46011", "CTCC");
        }
    };
}
