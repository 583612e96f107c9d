/*
 * Adapts the Advista SDK to the AdInitializer contract by replaying one stored init response
 * through the SDK. The constructor fixes the SDK, context and response, and initialize and reload
 * both pass that same pair to applyInitResponse, so the call order between them makes no
 * difference.
 */
package com.brivotec;

import android.content.Context;

import com.zenvero.advista.sdk.AdConfig;
import com.zenvero.advista.sdk.AdvistaSdk;

import initializer.AdInitializer;

/**
 * SDK 초기화 구현
 */
public class AdvistaInitializer implements AdInitializer {
    public final AdvistaSdk sdk;
    public final android.content.Context context;
    public final InitResponse response;

    /**
     * Fields are fixed here; every later call reuses this sdk, context and init response.
     */
    public AdvistaInitializer(AdvistaSdk sdk, android.content.Context context, 
                               AdConfig config, InitResponse response) {
        this.sdk = sdk;
        this.context = context;
        this.response = response;
    }

    @Override
    public final void initialize() {
        sdk.applyInitResponse(context, response);
    }

    /**
     * Identical to initialize: it reapplies the response captured at construction rather than
     * fetching a new one.
     */
    @Override
    public final void reload() {
        sdk.applyInitResponse(context, response);
    }
}
