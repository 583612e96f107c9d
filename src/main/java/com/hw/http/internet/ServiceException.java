/*
 * Error for a failed service call that carries a numeric error code, a flag saying whether the
 * call was a device request, and optionally the JSON body that describes the error.
 */
package com.hw.http.internet;

import io.jsonwebtoken.io.IOException;

import org.json.JSONObject;

public class ServiceException extends IOException {
    private final int code;
    private final boolean isDeviceRequest;
    private JSONObject errorJson;

    public ServiceException(int errCode, String message) {
        // The two-argument form treats the call as a non-device request and sets no error JSON.
        this(errCode, message, false);
    }

    public int getCode() {
        return code;
    }

    public JSONObject getErrorJson() {
        return errorJson;
    }

    public boolean isDeviceRequest() {
        return isDeviceRequest;
    }

    /**
     * The error JSON is the only mutable part, so it can be attached after construction.
     */
    public void setErrorJson(JSONObject errorJson) {
        this.errorJson = errorJson;
    }

    public ServiceException(int errCode, String msg, boolean isDevice) {
        super(msg);
        code = errCode;
        isDeviceRequest = isDevice;
    }

    public ServiceException(int errCode, String msg, boolean isDevice, JSONObject errorJson) {
        super(msg);
        code = errCode;
        isDeviceRequest = isDevice;
        this.errorJson = errorJson;
    }
}
