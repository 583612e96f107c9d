package com.brivotec;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Usage events of the app. The analytics service that received them is not part of this build,
 * so the events are written to the log.
 */
public class AnalyticsUtils {

    private static final String TAG = "Analytics";

    private static boolean initialized;

    public static void trackInit(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        Log.i(TAG, "init channel=" + channel);
    }

    public static void initAnalytics(Context context) {
        initialized = true;
    }

    public static void onEvent(Context context, String event) {
        onEvent(context, event, null);
    }

    public static void onEvent(Context context, String event, Map map) {
        if (initialized) {
            Log.i(TAG, map == null ? event : event + " " + map);
        }
    }

    public static void onEventId(Context context, String event) {
        onEvent(context, event, null);
    }

    public static void onEventWithMap(Context context, String event, Map map) {
        onEvent(context, event, map);
    }

    public static void onEventWithParams(Context context, String event, Map map) {
        onEvent(context, event, map);
    }

    public static void logEvent(Context context, String event) {
        onEvent(context, event, null);
    }

    public static void logEventWithParams(Context context, String event, Map map) {
        onEvent(context, event, map);
    }

    public static void trackEvent(Context context, String event) {
        onEvent(context, event, null);
    }

    public static void trackEvent(Context context, String event, Map map) {
        onEvent(context, event, map);
    }

    public static void onPageStart(Context context) {
        onEvent(context, "page_start " + context.getClass().getSimpleName(), null);
    }

    public static void onPageEnd(Context context) {
        onEvent(context, "page_end " + context.getClass().getSimpleName(), null);
    }

    public static void trackResume(Context context) {
        onPageStart(context);
    }

    public static void trackPause(Context context) {
        onPageEnd(context);
    }
}
