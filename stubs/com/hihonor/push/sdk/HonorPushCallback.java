// Stand-in for com.hihonor.push.sdk.HonorPushCallback (Honor push SDK, not served here).
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
