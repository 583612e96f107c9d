/*
 * Starts the Advista ad SDK as a mediation network for the AnyThink core and reports the outcome
 * to a MediationInitCallback. getInstance lazily creates one shared adapter. initSDK reads app_id
 * from the params map and checks that the application context is an Application, then hands
 * AdvistaSdk a listener that forwards success or failure to the callback. An adConfig assigned
 * before initSDK is passed to the SDK; otherwise the overload without a config is used. The
 * initInProgress flag stays true until a result is reported or an exception is caught.
 */
package com.brivotec;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.zenvero.advista.sdk.AdConfig;
import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.sdk.InitListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdvistaAdapter extends ATInitMediation {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * constructed adapter.
     */
    public static volatile AdvistaAdapter instance = null;
    public AdConfig adConfig;
    /**
     * Set true when initSDK starts and set false on every failure report, on success, and in the
     * outer catch.
     */
    public final AtomicBoolean initInProgress = new AtomicBoolean(false);
    /**
     * Static and set only in onInitSuccess; nothing shown here resets it to false.
     */
    public static boolean initialized = false;

    public static AdvistaAdapter getInstance() {
        if (instance == null) {
            synchronized (AdvistaAdapter.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an adapter.
                if (instance == null) {
                    instance = new AdvistaAdapter();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> params, MediationInitCallback initCallback) {
        try {
            initInProgress.set(true);
            String appId = getStringFromMap(params, "app_id");
            // This early return and the next one report the failure to initCallback.
            if (TextUtils.isEmpty(appId)) {
                Log.e("Advista", "initSDK error : appId is empty ");
                initInProgress.set(false);
                if (initCallback != null) {
                    initCallback.onFail("Advista initSDK error : appId is empty");
                }
                return;
            }
            // The SDK init calls below cast the application context to Application, so it is
            // checked before the cast. This failure is logged at debug level, unlike the empty
            // appId case.
            if (!(context.getApplicationContext() instanceof Application)) {
                Log.d("Advista", "initSDK error : context must be instanceof Application");
                initInProgress.set(false);
                if (initCallback != null) {
                    initCallback.onFail("Advista initSDK error : context must be instanceof Application");
                }
                return;
            }
            InitListener initListener;
            // Each listener method catches Throwable, so an exception thrown by initCallback is
            // printed instead of escaping into the SDK code that invoked the listener.
            initListener = new InitListener() {
                @Override
                public void onInitFailed(int errorCode, String errorMsg) {
                    try {
                        initInProgress.set(false);
                        if (initCallback != null) {
                            initCallback.onFail("Advista initFailed" + " errorCode : " + errorCode + " errorMsg : " + errorMsg);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInitSuccess() {
                    try {
                        initInProgress.set(false);
                        initialized = true;
                        if (initCallback != null) {
                            initCallback.onSuccess();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            if (adConfig != null) {
                AdvistaSdk.getInstance().init(appId, (Application) context.getApplicationContext(), adConfig, initListener);
            } else {
                AdvistaSdk.getInstance().init(appId, (Application) context.getApplicationContext(), initListener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            initInProgress.set(false);
            if (initCallback != null) {
                initCallback.onFail("Advista initSDK error : " + e.getMessage());
            }
        }
    }

    @Override
    public int getAdapterBridgeVersion() {
        return 0;
    }
}
