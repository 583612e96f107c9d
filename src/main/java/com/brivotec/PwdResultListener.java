package com.brivotec;

/**
 * The name some screens give BaseActivity.PwdCallback.
 */
public interface PwdResultListener extends BaseActivity.PwdCallback {
}
