/*
 * Holds the API base address and popup query path as mutable statics.
 */
package com.brivotec;

public class ApiUrls {
    /**
     * API 基础地址
     */
    public static String baseUrl = "https://api.example/";

    /**
     * 查询弹窗
     */
    public static String popupQueryPath = "/live/popup/device/query";
}
