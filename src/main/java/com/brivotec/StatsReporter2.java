/*
 * Sends status reports as JSON through ReportSender, mostly from tasks queued on the SDK's shared
 * executor. Each report carries device info plus string "stage", "status" and "ecode" fields. It
 * is dropped if that triple is already keyed in sentKeys under the app version, or in cachedKeys
 * under a fixed prefix. Lookups in both maps hold statusLock. Failures are swallowed so reporting
 * never throws to callers. Exceptions from the lookups go to logThrowable, which may queue a
 * reportException.
 */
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

public class StatsReporter2 {
    /**
     * Keys have the form "prefix:stage:status:ecode"; only their presence is checked, never the
     * values.
     */
    public static final HashMap cachedKeys = new HashMap();
    public static final HashMap sentKeys = new HashMap();
    /**
     * Held only around the containsKey lookups in isCached and isSent.
     */
    public static final Object statusLock = new Object();

    /**
     * Empty placeholder stored as the map value; lookups use keys alone.
     */
    public static class StatusEntry {
    }

    /**
     * Parses strings of the form "prefix:a,b,c" into map keys. Entries that are null, lack a
     * colon, contain more than one colon or have other than three numbers are skipped.
     */
    public static void loadCachedKeys(JSONArray entries, HashMap map) {
        if (entries != null) {
            int i = 0;
            while (i < entries.length()) {
                try {
                    String entry = entries.getString(i);
                    if (entry != null && entry.contains(":")) {
                        String[] parts = entry.split(":");
                        if (parts.length == 2) {
                            String prefix = parts[0];
                            String[] numbers = parts[1].split(",");
                            if (numbers.length == 3) {
                                // parseInt normalises each number, so "v:01,0,2" becomes key
                                // "v:1:0:2" and matches the key format that isCached and isSent
                                // build.
                                map.put(prefix + ":" + Integer.parseInt(numbers[0]) + ":" + Integer.parseInt(numbers[1]) + ":" + Integer.parseInt(numbers[2]), new StatusEntry());
                            }
                        }
                    }
                    i++;
                } catch (Exception unused) {
                    // A non-numeric part throws here, and the method stops without reading the
                    // remaining entries.
                    return;
                }
            }
        }
    }

    /**
     * Queues a stage 1, status 0, ecode 0 report built from brief device info, since the selecting
     * condition is false.
     */
    public static void reportAppStart(final Application application) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    JSONObject json = (1 == 1 && 0 == 0 && 0 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(application, 0) : DeviceUtils.getDeviceInfoJsonBrief(application);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 0);
                    json.put("ecode", "" + 0);
                    // Sending goes ahead only when neither the versioned sent key nor the
                    // fixed-prefix cached key exists for 1:0:0.
                    if (!StatsReporter2.isSent(1, 0, 0, application) && !StatsReporter2.isCached(1, 0, 0)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * Same as reportAppStart but with ecode 1 and a "dtime" field carrying delayTime as a string.
     */
    public static void reportDelayTime(final Context context, final long delayTime) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The condition is true, so detailed device info with argument 0 is used.
                    JSONObject json = (1 == 1 && 0 == 0 && 1 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(context, 0) : DeviceUtils.getDeviceInfoJsonBrief(context);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 0);
                    json.put("ecode", "" + 1);
                    json.put("dtime", "" + delayTime);
                    if (!StatsReporter2.isSent(1, 0, 1, context) && !StatsReporter2.isCached(1, 0, 1)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportDebug(final Context context, final int status, final int ecode, final String message) {
        // The flag is read when this method is called, not when the task runs; with it off,
        // nothing is queued.
        if (AdConstants.debugEnabled) {
            AdvistaSdk.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Stage 101 marks debug reports; message is added only when it is
                        // non-empty.
                        JSONObject json = DeviceUtils.getDeviceInfoJsonBasic(context, 0);
                        json.put("stage", "" + 101);
                        json.put("status", "" + status);
                        json.put("ecode", "" + ecode);
                        if (!TextUtils.isEmpty(message)) {
                            json.put("debugMsg", "" + message);
                        }
                        if (!StatsReporter2.isSent(101, status, ecode, context) && !StatsReporter2.isCached(101, status, ecode)) {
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

    /**
     * Takes the same route as reportLog, so it is also dropped while debug reporting is off.
     */
    public static void reportMessage(Context context, int status, int ecode, String message) {
        reportDebug(context, status, ecode, message);
    }

    /**
     * json is filled in later on the background thread, so callers should not reuse it. If
     * the message lookup throws, the report still goes out.
     */
    public static void reportErrorCode(Context context, JSONObject json, int errorCode) {
        try {
            json.put("errMsg", ErrorCodes.errorMessages.get(errorCode));
        } catch (Exception unused) {
        }
        reportWithCode(json, 7, 3, 2, 0, context);
    }

    /**
     * Runs on the caller's thread and sends without the sent/cached check, so repeated calls send
     * repeated reports. It builds its own JSON from device and build fields instead of a
     * device-info helper, and any Throwable, including one from send, is swallowed.
     */
    public static void reportException(String className, Throwable throwable) {
        try {
            JSONObject json = new JSONObject();
            json.put("class", className);
            json.put("oaid", DeviceUtils.getOaid());
            json.put("appid", DeviceUtils.params.get("appid"));
            json.put("sdkver", "1.9.6");
            json.put("make", DeviceUtils.getMake());
            json.put("model", Build.MODEL);
            json.put("brand", Build.BRAND);
            json.put("osv", Build.VERSION.RELEASE);
            json.put("itime", LogFormat.formatTime(System.currentTimeMillis()));
            String stackTrace;
            try {
                stackTrace = LogFormat.getStackTraceString(throwable);
            } catch (Throwable unused) {
                // If stack extraction itself fails, the report still carries the exception class
                // name.
                stackTrace = throwable.getClass().getName().concat(": [Unable to extract stack trace]");
            }
            if (!TextUtils.isEmpty(stackTrace)) {
                // Caps errMsg at 1024 characters; a 3000-character trace keeps only its first
                // 1024.
                json.put("errMsg", stackTrace.length() > 1024 ? stackTrace.substring(0, 1024) : stackTrace);
            }
            json.put("stage", "100");
            json.put("status", "0");
            json.put("ecode", "0");
            ReportSender.getInstance().send(json.toString());
        } catch (Throwable unused) {
        }
    }

    /**
     * The stage, status and ecode values are written into the caller's json on the executor
     * thread. errCode 0 means none, so "errCode" is added only when it is non-zero.
     */
    public static void reportWithCode(final JSONObject json, final int stage, final int status, final int ecode, final int errCode, final Context context) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    json.put("stage", "" + stage);
                    json.put("status", "" + status);
                    json.put("ecode", "" + ecode);
                    if (errCode != 0) {
                        json.put("errCode", "" + errCode);
                    }
                    if (!StatsReporter2.isSent(stage, status, ecode, context) && !StatsReporter2.isCached(stage, status, ecode)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * Reports stage 1, status 2, ecode 0 with basic device info, requested with argument 1.
     */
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
     * Takes two executor hops, because this task calls reportWithCode, which queues another task.
     * The sent report holds only errMsg and the code fields (stage 6, status 1, ecode 2), with no
     * device info.
     */
    public static void reportErrorMessage(final Context context, final int errCode, final String message) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("errMsg", message);
                    StatsReporter2.reportWithCode(json, 6, 1, 2, errCode, context);
                } catch (Exception unused) {
                }
            }
        });
    }

    public static void reportStage(final Context context, final int stage, final int status, final int ecode, final String message) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // Picks the device-info variant from the triple. For example, 6:2:0 gets
                    // basic(1) and 6:2:2 falls through to basic(0); 1:0:1 gets detail(2), 1:0:0
                    // gets the full getDeviceInfoJson, and anything else gets basic(0).
                    JSONObject json = stage == 6 && status == 2 && ecode != 2 ? DeviceUtils.getDeviceInfoJsonBasic(context, 1) : (stage == 1 && status == 0 && ecode == 1) ? DeviceUtils.getDeviceInfoJsonDetail(context, 2) : (stage == 1 && status == 0 && ecode == 0) ? DeviceUtils.getDeviceInfoJson(context) : DeviceUtils.getDeviceInfoJsonBasic(context, 0);
                    json.put("stage", "" + stage);
                    json.put("status", "" + status);
                    json.put("ecode", "" + ecode);
                    if (!TextUtils.isEmpty(message)) {
                        json.put("errMsg", "" + message);
                    }
                    if (!StatsReporter2.isSent(stage, status, ecode, context) && !StatsReporter2.isCached(stage, status, ecode)) {
                        ReportSender.getInstance().send(json.toString());
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * Reports stage 1, status 0, ecode 2 with brief device info, since the condition is false, and
     * adds errMsg when the message is non-empty.
     */
    public static void reportInitError(final Context context, final String message) {
        AdvistaSdk.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    JSONObject json = (1 == 1 && 0 == 0 && 2 == 1) ? DeviceUtils.getDeviceInfoJsonDetail(context, 0) : DeviceUtils.getDeviceInfoJsonBrief(context);
                    json.put("stage", "" + 1);
                    json.put("status", "" + 0);
                    json.put("ecode", "" + 2);
                    if (!TextUtils.isEmpty(message)) {
                        json.put("errMsg", message);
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
     * The key uses a fixed literal prefix rather than the app version, so cached entries match
     * across app versions.
     */
    public static boolean isCached(int stage, int status, int ecode) {
        try {
            String key = "1.9.6:" + stage + ":" + status + ":" + ecode;
            synchronized (statusLock) {
                if (cachedKeys.containsKey(key)) {
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            // A lookup failure counts as not cached, so the report is still sent.
            logThrowable("LogUtils", e);
            return false;
        }
    }

    /**
     * The key is prefixed with the app's version from DeviceUtils, so a report recorded for one
     * app version does not block it in another.
     */
    public static boolean isSent(int stage, int status, int ecode, Context context) {
        if (context == null) {
            // A null context or an empty version counts as not sent, so the caller goes on to the
            // cached check and may send.
            return false;
        }
        try {
            String prefix = DeviceUtils.getAppVersion(context);
            if (TextUtils.isEmpty(prefix)) {
                return false;
            }
            String key = prefix + ":" + stage + ":" + status + ":" + ecode;
            synchronized (statusLock) {
                if (sentKeys.containsKey(key)) {
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            logThrowable("LogUtils", e);
            return false;
        }
    }

    /**
     * Reports th only when a frame in it, or in its first ten causes, belongs to
     * com.zenvero.advista. The ten-level limit also stops cyclic cause chains. At most one report
     * is queued per call.
     */
    public static void logThrowable(final String className, final Throwable throwable) {
        Throwable cause = throwable;
        int depth = 0;
        while (cause != null && depth < 10) {
            StackTraceElement[] stackTrace = cause.getStackTrace();
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if (stackTraceElement != null && stackTraceElement.getClassName().startsWith("com.zenvero.advista")) {
                    AdvistaSdk.executor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            StatsReporter2.reportException(className, throwable);
                        }
                    });
                    return;
                }
            }
            cause = cause.getCause();
            depth++;
        }
    }
}
