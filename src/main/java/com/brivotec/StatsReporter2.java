package com.brivotec;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every report runs on TaskRunner and swallows its own exceptions, so callers never see a failure
 * from reporting.
 */
public class StatsReporter2 {
    /**
     * Keys have the form "prefix:stage:status:ecode". Lookups hold statusLock.
     */
    public static final HashMap cachedKeys = new HashMap();
    public static final HashMap sentKeys = new HashMap();
    public static final Object statusLock = new Object();

    public static class StatusEntry {
    }

    /**
     * Turns entries like "1.9.6:1,0,2" into the key "1.9.6:1:0:2". parseInt normalizes the
     * numbers, so "01" becomes 1. Entries with extra colons, or without exactly three numbers, are
     * skipped. Any exception stops loading but keeps the keys already added. A null array does
     * nothing.
     */
    public static void loadCachedKeys(JSONArray jSONArray, HashMap map) {
        if (jSONArray != null) {
            int i2 = 0;
            while (i2 < jSONArray.length()) {
                try {
                    String string = jSONArray.getString(i2);
                    if (string != null && string.contains(":")) {
                        String[] split = string.split(":");
                        if (split.length == 2) {
                            String str = split[0];
                            String[] split2 = split[1].split(",");
                            if (split2.length == 3) {
                                map.put(str + ":" + Integer.parseInt(split2[0]) + ":" + Integer.parseInt(split2[1]) + ":" + Integer.parseInt(split2[2]), new StatusEntry());
                            }
                        }
                    }
                    i2++;
                } catch (Exception unused) {
                    return;
                }
            }
        }
    }

    public static void reportAppStart(final Application application) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The condition is always false because 0 == 1 is false, so the brief device
                    // info is always used.
                    JSONObject json = (1 == 1 && 0 == 0 && 0 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(application, 0) : DeviceUtils.getDeviceInfoJsonBrief(application);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 0);
                    json.put("ecode", "" + 0);
                    // Sent only if this stage, status and ecode triple is in neither the sent set
                    // nor the cached set.
                    if (!StatsReporter2.isSent(1, 0, 0, application) && !StatsReporter2.isCached(1, 0, 0)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportDelayTime(final Context context, final long j2) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The condition is always true here, so the detailed device info is always
                    // used.
                    JSONObject json = (1 == 1 && 0 == 0 && 1 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(context, 0) : DeviceUtils.getDeviceInfoJsonBrief(context);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 0);
                    json.put("ecode", "" + 1);
                    json.put("dtime", "" + j2);
                    if (!StatsReporter2.isSent(1, 0, 1, context) && !StatsReporter2.isCached(1, 0, 1)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportDebug(final Context context, final int i2, final int i3, final String str) {
        // Checked before queueing, so nothing is scheduled while debugging is off.
        if (AdConstants.debugEnabled) {
            AdvistaSdk.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        JSONObject json = DeviceUtils.getDeviceInfoJsonBasic(context, 0);
                        json.put("stage", "" + 101);
                        json.put("status", "" + i2);
                        json.put("ecode", "" + i3);
                        if (!TextUtils.isEmpty(str)) {
                            json.put("debugMsg", "" + str);
                        }
                        if (!StatsReporter2.isSent(101, i2, i3, context) && !StatsReporter2.isCached(101, i2, i3)) {
                            ReportSender.getInstance().send(json.toString());
                        }
                    } catch (Exception unused) {
                    }
                }
            });
        }
    }

    /** The SDK's own log lines go out as debug reports. */
    public static void reportLog(Context context, int status, int ecode, String message) {
        reportDebug(context, status, ecode, message);
    }

    public static void reportMessage(Context context, int status, int ecode, String message) {
        reportDebug(context, status, ecode, message);
    }

    /**
     * jSONObject is filled in later on the background thread, so callers should not reuse it. If
     * the message lookup throws, the report still goes out.
     */
    public static void reportErrorCode(Context context, JSONObject jSONObject, int i2) {
        try {
            String str = (String) ErrorCodes.errorMessages.get(Integer.valueOf(i2));
            jSONObject.put("errMsg", str);
        } catch (Exception unused) {
        }
        reportWithCode(jSONObject, 7, 3, 2, 0, context);
    }

    /**
     * Sent directly, without the sent or cached check. Failures inside isCached or isSent that are
     * reported through logThrowable therefore cannot loop back into another check.
     */
    public static void reportException(String str, Throwable th) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("class", str);
            jSONObject.put("oaid", DeviceUtils.getOaid());
            jSONObject.put("appid", (String) DeviceUtils.params.get("appid"));
            jSONObject.put("sdkver", "1.9.6");
            jSONObject.put("make", DeviceUtils.getMake());
            jSONObject.put("model", Build.MODEL);
            jSONObject.put("brand", Build.BRAND);
            jSONObject.put("osv", Build.VERSION.RELEASE);
            jSONObject.put("itime", LogFormat.formatTime(System.currentTimeMillis()));
            String stackTrace;
            // Extracting the stack trace can itself fail. In that case the class name plus a
            // marker is sent instead.
            try {
                stackTrace = LogFormat.getStackTraceString(th);
            } catch (Throwable unused) {
                stackTrace = th.getClass().getName().concat(": [Unable to extract stack trace]");
            }
            if (!TextUtils.isEmpty(stackTrace)) {
                // Capped at 1024 characters to bound the report size.
                jSONObject.put("errMsg", stackTrace.length() > 1024 ? stackTrace.substring(0, 1024) : stackTrace);
            }
            jSONObject.put("stage", "100");
            jSONObject.put("status", "0");
            jSONObject.put("ecode", "0");
            ReportSender.getInstance().send(jSONObject.toString());
        } catch (Throwable unused) {
        }
    }

    /**
     * Only stage, status and ecode form the dedupe key, so errCode does not affect whether the
     * report is sent.
     */
    public static void reportWithCode(final JSONObject jSONObject, final int i2, final int i3, final int i4, final int i5, final Context context) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    jSONObject.put("stage", "" + i2);
                    jSONObject.put("status", "" + i3);
                    jSONObject.put("ecode", "" + i4);
                    int i6 = i5;
                    // Zero means no error code, so the field is left out.
                    if (i6 != 0) {
                        jSONObject.put("errCode", "" + i6);
                    }
                    if (!StatsReporter2.isSent(i2, i3, i4, context) && !StatsReporter2.isCached(i2, i3, i4)) {
                        ReportSender.getInstance().send(jSONObject.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportInitStatus(final Context context) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    JSONObject json = DeviceUtils.getDeviceInfoJsonBasic(context, 1);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 2);
                    json.put("ecode", "" + 0);
                    if (!StatsReporter2.isSent(1, 2, 0, context) && !StatsReporter2.isCached(1, 2, 0)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * This passes through two queued tasks: this one builds the object, and reportWithCode queues
     * the send.
     */
    public static void reportErrorMessage(final Context context, final int i2, final String str) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("errMsg", str);
                    StatsReporter2.reportWithCode(jSONObject, 6, 1, 2, i2, context);
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportStage(final Context context, final int i2, final int i3, final int i4, final String str) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The depth of device info depends on the triple. (6, 2, not 2) gives basic
                    // level 1, (1, 0, 1) gives detail level 2, and (1, 0, 0) gives full info. Any
                    // other triple gives basic level 0.
                    JSONObject jSONObject = i2 == 6 && i3 == 2 && i4 != 2 ? DeviceUtils.getDeviceInfoJsonBasic(context, 1) : (i2 == 1 && i3 == 0 && i4 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(context, 2) : (i2 == 1 && i3 == 0 && i4 == 0) ? DeviceUtils.getDeviceInfoJson(context) : DeviceUtils.getDeviceInfoJsonBasic(context, 0);
                    jSONObject.put("stage", "" + i2);
                    jSONObject.put("status", "" + i3);
                    jSONObject.put("ecode", "" + i4);
                    if (!TextUtils.isEmpty(str)) {
                        jSONObject.put("errMsg", "" + str);
                    }
                    if (!StatsReporter2.isSent(i2, i3, i4, context) && !StatsReporter2.isCached(i2, i3, i4)) {
                        ReportSender.getInstance().send(jSONObject.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportInitError(final Context context, final String str) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The condition is always false because 2 == 1 is false, so the brief device
                    // info is always used.
                    JSONObject json = (1 == 1 && 0 == 0 && 2 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(context, 0) : DeviceUtils.getDeviceInfoJsonBrief(context);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 0);
                    json.put("ecode", "" + 2);
                    if (!TextUtils.isEmpty(str)) {
                        json.put("errMsg", str);
                    }
                    if (!StatsReporter2.isSent(1, 0, 2, context) && !StatsReporter2.isCached(1, 0, 2)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * The prefix is the fixed SDK version, unlike isSent, which uses the app version. An error
     * counts as not cached, so the report still goes out.
     */
    public static boolean isCached(int i2, int i3, int i4) {
        try {
            String str = "1.9.6:" + i2 + ":" + i3 + ":" + i4;
            synchronized (statusLock) {
                if (cachedKeys.containsKey(str)) {
                    return true;
                }
                return false;
            }
        } catch (Exception e2) {
            logThrowable("LogUtils", e2);
            return false;
        }
    }

    /**
     * A null context, an empty app version or an error all return false, which lets the report be
     * sent.
     */
    public static boolean isSent(int i2, int i3, int i4, Context context) {
        if (context == null) {
            return false;
        }
        try {
            String prefix = DeviceUtils.getAppVersion(context);
            if (TextUtils.isEmpty(prefix)) {
                return false;
            }
            String str = prefix + ":" + i2 + ":" + i3 + ":" + i4;
            synchronized (statusLock) {
                if (sentKeys.containsKey(str)) {
                    return true;
                }
                return false;
            }
        } catch (Exception e2) {
            logThrowable("LogUtils", e2);
            return false;
        }
    }

    /**
     * Reports th only when a frame in it, or in its first ten causes, belongs to
     * com.zenvero.advista. The ten-level limit also stops cyclic cause chains. At most one report
     * is queued per call.
     */
    public static void logThrowable(final String str, final Throwable th) {
        Throwable th2 = th;
        int i2 = 0;
        while (th2 != null && i2 < 10) {
            StackTraceElement[] stackTrace = th2.getStackTrace();
            int length = stackTrace.length;
            for (int i3 = 0; i3 < length; i3++) {
                StackTraceElement stackTraceElement = stackTrace[i3];
                if (stackTraceElement != null && stackTraceElement.getClassName().startsWith("com.zenvero.advista")) {
                    AdvistaSdk.executor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            // The original throwable is sent, not the cause whose frame matched.
                            StatsReporter2.reportException(str, th);
                        }
                    });
                    return;
                }
            }
            th2 = th2.getCause();
            i2++;
        }
    }
}
