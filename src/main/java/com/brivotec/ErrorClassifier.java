package com.brivotec;

import com.xiaomi.push.ex;

/**
 * Turns an exception from the push connection into the event type and reason that StatsReporter
 * records: the reason names the exception, and its root cause when it has one.
 */
public final class ErrorClassifier {

    private ErrorClassifier() {
    }

    public static final class Result {
        public final ex type;
        public final String reason;

        public Result(ex type, String reason) {
            this.type = type;
            this.reason = reason;
        }
    }

    public static Result classifyGslb(Exception exception) {
        return new Result(ex.GSLB_ERR, reasonOf(exception));
    }

    public static Result classifyException(Exception exception) {
        return new Result(ex.CHANNEL_CON_FAIL, reasonOf(exception));
    }

    public static Result classifyNetError(Exception exception) {
        return new Result(ex.CHANNEL_CON_FAIL, reasonOf(exception));
    }

    private static String reasonOf(Throwable exception) {
        Throwable root = exception;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String reason = exception.getClass().getSimpleName();
        if (root != exception) {
            reason += "/" + root.getClass().getSimpleName();
        }
        return root.getMessage() == null ? reason : reason + ": " + root.getMessage();
    }
}
