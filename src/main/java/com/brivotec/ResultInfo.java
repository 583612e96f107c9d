/*
 * Plain result record that holds a code, a message, a retry count and a success flag. The fields
 * are public and are also exposed through getters. The no-argument constructor leaves them at Java
 * defaults (null, false and 0).
 */
package com.brivotec;

public class ResultInfo {

    public String message;

    public boolean success;

    public String code;

    public int retryCount;

    public ResultInfo() {
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public ResultInfo(String code, String message, int retryCount, boolean success) {
        this.code = code;
        this.message = message;
        this.retryCount = retryCount;
        this.success = success;
    }
}
