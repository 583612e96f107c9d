package com.kc.aw.lib.core.model;

import com.kc.aw.lib.model.AdError;

public class AdErrorImpl implements AdError {

    private final int code;
    private final String message;
    private final Throwable cause;

    public AdErrorImpl(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + (cause == null ? "" : ", cause=" + cause) + "}";
    }
}
