// Stand-in for com.qumeng.advlib.common.SdkVersions (Qumeng ad SDK, not served here).
package com.qumeng.advlib.common;

public class SdkVersions {
    public static String sdkVersion;
    public static String engineVersion;
}
