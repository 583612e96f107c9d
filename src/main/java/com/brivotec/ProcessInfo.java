/*
 * Static process values fixed at class load: the load-time uptime and a file path built around
 * this process id.
 */
package com.brivotec;

import android.os.SystemClock;

import java.io.File;

public abstract class ProcessInfo {
    public static long startUptime = SystemClock.uptimeMillis();
    public static final File processFile = new File(StringDecoder.decode("L3Byb2Mv") + android.os.Process.myPid() + StringDecoder.decode("L3N0YXQ="));
    public static long bootTime;
}
