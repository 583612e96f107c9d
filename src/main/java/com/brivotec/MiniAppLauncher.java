package com.brivotec;

/**
 * The name some screens use for WxApiHelper; its static members resolve there.
 */
public class MiniAppLauncher extends WxApiHelper {
}
