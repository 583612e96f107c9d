package com.brivotec;

import com.zenvero.advista.mob.ad.listener.AdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad SDK's error codes, their messages, and the report of an error to a load listener.
 */
public class ErrorCodes {

    public static final Map<Integer, String> errorMessages = new HashMap<>();
    /** The same table as errorMessages. */
    public static final Map<Integer, String> data = errorMessages;

    static {
        errorMessages.put(10001, "initialize failed");
        errorMessages.put(10003, "waiting for initialization was interrupted");
        errorMessages.put(60001, "no ad");
        errorMessages.put(60009, "ad request timed out");
        errorMessages.put(60010, "ad request failed");
        errorMessages.put(60011, "ad listener is null");
        errorMessages.put(60013, "context is null");
        errorMessages.put(70002, "ad has expired");
        errorMessages.put(70004, "ad container is too small to be exposed");
        errorMessages.put(70009, "activity is finishing or destroyed");
    }

    public static String getErrorMessage(int code) {
        String message = errorMessages.get(code);
        return message != null ? message : "unknown error (" + code + ")";
    }

    public static String getMessage(int code) {
        return getErrorMessage(code);
    }

    /** A server code that the SDK knows is kept; any other init failure is 10001. */
    public static int toInitErrorCode(int serverCode) {
        return errorMessages.containsKey(serverCode) ? serverCode : 10001;
    }

    /** A server code that the SDK knows is kept; any other load failure is 60010. */
    public static int mapErrorCode(int serverCode) {
        return errorMessages.containsKey(serverCode) ? serverCode : 60010;
    }

    /** Listener exceptions are logged, not rethrown. */
    public static void notifyError(int code, AdListener listener) {
        if (listener == null) {
            return;
        }
        try {
            listener.onLoadError(code, getErrorMessage(code));
        } catch (Throwable t) {
            StatsReporter2.logThrowable("ErrorCodes", t);
        }
    }

    public static void notifyListener(int code, AdListener listener) {
        notifyError(code, listener);
    }
}
