// Stand-in for com.qumeng.advlib.core.CoreInfo (Qumeng ad SDK, not served here): no ad engine classes.
package com.qumeng.advlib.core;

import java.util.Collections;
import java.util.Map;

public class CoreInfo {
    private CoreInfo() {
    }

    public static Map<Class, String> getClassMapping() {
        return Collections.emptyMap();
    }

    public static String getLibraryInfo() {
        return "";
    }
}
