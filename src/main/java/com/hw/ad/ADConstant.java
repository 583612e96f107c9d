/*
 * Holds constant strings for native ad placement paths and an ad placeholder tag, plus one integer
 * ad type code, shared by the ad code.
 */
package com.hw.ad;

public class ADConstant {

    public static final String AD_PLACEHOLDER = "ad-placeholder";

    public static final String NATIVE_PATH_MINE = "mine";

    public static final String NATIVE_PATH_IPC_SETTING = "setting";

    public static final String NATIVE_PATH_ALBUM = "album";

    public static final String NATIVE_PATH_MESSAGE_LIST = "list";

    public static final String NATIVE_PATH_DEVICE_LIST = "device";

    public static final String NATIVE_PATH_INSERT_SCREEN = "insert_screen";

    public static final int AD_TYPE = 101;
}
