package com.zenvero.advista.sdk;

/**
 * 空实现的 InitListener，供 SDK 内部发起 init 请求时使用。
 */
public class NoOpInitListener implements InitListener {
    /**
     * Both callbacks do nothing; the outcome is tracked through the init flags.
     */
    @Override
    public final void onInitSuccess() {
    }

    @Override
    public final void onInitFailed(int errorCode, String errorMsg) {
    }
}
