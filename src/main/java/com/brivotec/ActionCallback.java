package com.brivotec;

/**
 * What the actions in com.hw.util.action call back with: onSuccess with the result values, a
 * failure with the server's (or a local) message and result code, -1 when there is none.
 * Callers and callbacks name the failure in several forms; each form reaches the one that the
 * callback wrote.
 */
public class ActionCallback {

    private boolean failing;

    public void onSuccess(Object... args) {
        onResult(args);
    }

    public void onResult(Object... args) {
        success(args);
    }

    public void success(Object... args) {
        onDatesLoaded(args);
    }

    public void onDatesLoaded(Object... args) {
    }

    public void onFailure(String msg, int code) {
        fail(msg, code);
    }

    public void onFail(String msg, int code) {
        fail(msg, code);
    }

    public void onError(String msg, int code) {
        fail(msg, code);
    }

    public void failure(String msg, int code) {
        fail(msg, code);
    }

    public void onNeedPassword(String msg, int code) {
        fail(msg, code);
    }

    public void onFailure(String msg) {
        fail(msg, -1);
    }

    public void onFail(String msg) {
        fail(msg, -1);
    }

    public void onError(String msg) {
        fail(msg, -1);
    }

    public void onStatus(String msg) {
        fail(msg, -1);
    }

    public void onStreamUrl(String msg) {
        fail(msg, -1);
    }

    /**
     * A hook that a failure callback calls before showing the message itself; the base has
     * nothing more to show.
     */
    public void handleFailure(String msg) {
    }

    public void onFinish() {
    }

    public void onCancel() {
    }

    private void fail(String msg, int code) {
        if (failing) {
            return;
        }
        failing = true;
        try {
            onFailure(msg, code);
            onFail(msg, code);
            onError(msg, code);
            failure(msg, code);
            onNeedPassword(msg, code);
            onFailure(msg);
            onFail(msg);
            onError(msg);
            onStatus(msg);
            onStreamUrl(msg);
        } finally {
            failing = false;
        }
    }
}
