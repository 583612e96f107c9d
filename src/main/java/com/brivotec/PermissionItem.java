package com.brivotec;

/**
 * A row of the permission list: the permission's title (code), its description (message), its icon
 * (retryCount, a drawable id) and whether it is granted (success).
 */
public class PermissionItem {
    private String code;
    private String message;
    private int retryCount;
    private boolean success;

    public PermissionItem() {
    }

    public PermissionItem(String code, String message, int retryCount, boolean success) {
        this.code = code;
        this.message = message;
        this.retryCount = retryCount;
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
