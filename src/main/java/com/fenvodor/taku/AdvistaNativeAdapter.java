/*
 * Connects a native ad SDK to a mediation framework's custom native adapter, for both normal loads
 * and client-side bidding. loadCustomNetworkAd reads the request maps through initRequestParams
 * and checks for an appId, a placementId and an Activity context. It initializes the SDK through
 * the shared AdvistaAdapter when that is not yet done, then calls startLoadAd, which either takes
 * a bid-time ad out of TokenCache by payload or requests a new one. unitType picks the express
 * (template) path or the self-render path, and both wrap the result in a CustomNativeAd. The
 * shared bidding flag sends results to mBiddingListener and TokenCache instead of mLoadListener,
 * and stops destory from releasing the ad.
 */
package com.fenvodor.taku;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.brivotec.TokenCache;
import com.brivotec.AdvistaNativeAd;
import com.brivotec.AdvistaAdapter;
import com.brivotec.AdvistaBiddingNotice;
import com.brivotec.AdvistaExpressNativeAd;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.ad.self.NativeAdListener;
import com.zenvero.advista.mob.ad.self.NativeFeedsData;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;

import java.util.Map;

public class AdvistaNativeAdapter extends CustomNativeAdapter {
    public String appId;
    public String placementId;
    /**
     * Set to true by startBiddingRequest and never reset in this class. While true, load results
     * go to mBiddingListener, startLoadAd ignores payload, and destory leaves the ad alive.
     */
    public boolean bidding = false;
    /**
     * Read from the "payload" key of the server map. When it is non-empty and this is not a bid
     * request, the ad comes from TokenCache instead of a new SDK request.
     */
    public String payload;
    /**
     * The value 1 selects self-rendering; every other value selects the express template path.
     */
    public int unitType;
    /**
     * The wrapped ad handed to the framework. The express listener's exposure and click callbacks
     * read this field at callback time, so a restored cached ad receives them.
     */
    public CustomNativeAd nativeAd;
    /**
     * Set only on the express path, either by onAdLoaded or when startLoadAd restores a cached
     * AdvistaExpressNativeAd.
     */
    public TemplateAd templateAd;
    public Context context;
    /**
     * Width and height are in dp after convertPixelsToDp, or the negative layout sentinel passed
     * through unchanged.
     */
    public int adWidth;
    public int adHeight;

    @Override
    public void destory() {
        try {
            // In bidding mode the ad was placed in TokenCache, and a later load may still take it
            // out by payload. Destroying it here would hand that load a dead ad.
            if (!bidding) {
                // 非竞价时才销毁 SDK 内部广告实例
                if (templateAd != null && templateAd.getAdControllerProxy() != null) {
                    templateAd.getAdControllerProxy().destroyAd();
                }
            }
        } catch (Throwable e) {
            Log.e("Advista", "destory", e);
        } finally {
            // Runs even when destroyAd threw, so references are dropped in every non-bidding case.
            if (!bidding) {
                templateAd = null;
                nativeAd = null;
            }
            // 竞价场景：保留 SDK 广告实例、nativeAd、TokenCache 及 payload
        }
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        try {
            return AdvistaSdk.geVersion();
        } catch (Throwable e) {
            Log.e("Advista", "getNetworkSDKVersion", e);
            return "";
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        try {
            // A null context returns at once and sends no failure callback.
            if (context == null) {
                return;
            }
            // Stored before initRequestParams because convertPixelsToDp reads the display density
            // from it.
            this.context = context;
            initRequestParams(map, map1);
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
                Log.e("Advista", "Advista appId or unitId is empty.");
                notifyATLoadFail("", "Advista appId or unitId is empty.");
                return;
            }
            // Both SDK load calls take an Activity, so any other context type fails here, before
            // any SDK initialization.
            if (!(context instanceof Activity)) {
                Log.e("Advista", "NativeAd loadCustomNetworkAd: context must be instanceof Activity");
                notifyATLoadFail("", "NativeAd loadCustomNetworkAd: context must be instanceof Activity");
                return;
            }
            Context applicationContext = context.getApplicationContext();
            // When the SDK is not yet initialized, the load waits for the init callback. An init
            // failure is reported as a load failure.
            if (!AdvistaAdapter.initialized) {
                AdvistaAdapter.getInstance().initSDK(applicationContext, map, new MediationInitCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            startLoadAd((Activity) context);
                        } catch (Throwable e) {
                            Log.e("Advista", "startLoadAd after init", e);
                            notifyATLoadFail("", "Advista startLoadAd error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        try {
                            Log.e("Advista", "onInitFailed: errorMsg = " + errorMessage);
                            notifyATLoadFail("", "AdvistaSdk initError : " + errorMessage);
                        } catch (Throwable e) {
                            Log.e("Advista", "onInitFailed", e);
                        }
                    }
                });
            } else {
                startLoadAd((Activity) context);
            }
        } catch (Throwable e) {
            Log.e("Advista", "loadCustomNetworkAd", e);
            // Reporting is wrapped separately, so an error thrown while notifying cannot escape
            // this method.
            try {
                notifyATLoadFail("", "Advista loadCustomNetworkAd error: " + e.getMessage());
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener aTBiddingListener) {
        try {
            // Must be set before loading, so the listeners route their results to
            // mBiddingListener. The listener passed in is not used directly; results go through
            // mBiddingListener.
            bidding = true;
            loadCustomNetworkAd(context, map, map1);
            // True only means the request started. The bid outcome arrives later through the
            // listeners.
            return true;
        } catch (Throwable e) {
            Log.e("Advista", "startBiddingRequest", e);
            return false;
        }
    }

    /**
     * C2S 竞价 payload 消费：初始化完成后调用。
     * 如果有 payload，从 TokenCache 取出已加载的广告并直接使用；
     * 如果没有 payload 或处于竞价请求中，走正常 loadNativeAd 请求广告。
     */
    public final void startLoadAd(Activity activity) {
        try {
            // During a bid the payload is ignored, so every bid request fetches a fresh ad.
            if (TextUtils.isEmpty(payload) || bidding) {
                loadNativeAd(activity);
            } else {
                // The cast relies on this adapter's listeners storing CustomNativeAd wrappers in
                // TokenCache.
                CustomNativeAd cached = (CustomNativeAd) TokenCache.consume(payload);
                if (cached != null) {
                    nativeAd = cached;
                    // 缓存命中时同时恢复 templateAd，并将广告回调重新绑定到当前 adapter 实例
                    if (nativeAd instanceof AdvistaExpressNativeAd) {
                        templateAd = ((AdvistaExpressNativeAd) nativeAd).getTemplateAd();
                        if (templateAd != null && templateAd.getAdControllerProxy() != null) {
                            templateAd.getAdControllerProxy().setAdListener(createAdListener());
                        }
                    }
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded(nativeAd);
                    }
                } else {
                    // payload 指向的缓存广告不存在时，直接返回加载失败
                    notifyATLoadFail("", "Advista C2S payload ad not found, skip reload");
                }
            }
        } catch (Throwable e) {
            Log.e("Advista", "startLoadAd", e);
            notifyATLoadFail("", "Advista startLoadAd error: " + e.getMessage());
        }
    }

    public final void loadNativeAd(Activity activity) {
        try {
            // unit_type 为 1 时加载自渲染广告
            if (unitType != 1) {
                loadNativeExpressAd(activity);
            } else {
                loadSelfRenderAd(activity);
            }
        } catch (Throwable e) {
            Log.e("Advista", "loadNativeAd", e);
            notifyATLoadFail("", "Advista loadNativeAd error: " + e.getMessage());
        }
    }

    public final void loadNativeExpressAd(Activity activity) {
        try {
            // Negative sentinels such as -1 or -2 reach the SDK unchanged; positive sizes are
            // already in dp.
            AdLoadParams adLoadParams = new AdLoadParams.Builder()
                    .setSposId(placementId)
                    .setWidth(adWidth)
                    .setHeight(adHeight)
                    .setMute(true)
                    .build();
            // A new listener is created for each request; it writes its results back into this
            // adapter's fields.
            AdvistaSdk.getInstance().loadNativeAd(activity, adLoadParams, createAdListener());
        } catch (Throwable e) {
            Log.e("Advista", "loadNativeExpressAd", e);
            notifyATLoadFail("", "Advista loadNativeExpressAd error: " + e.getMessage());
        }
    }

    public final void loadSelfRenderAd(Activity activity) {
        try {
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onNativeFeedAdLoaded(NativeFeedsData nativeAd) {
                    try {
                        // Null data is routed like any other failure, through the bidding listener
                        // or the load listener.
                        if (nativeAd == null) {
                            notifySelfRenderFail("", "Advista self-render data is null");
                            return;
                        }
                        AdvistaNativeAdapter.this.nativeAd = new AdvistaNativeAd(nativeAd);
                        // Outside bidding, the loaded ad goes straight to mLoadListener. In
                        // bidding, it is stored and a price is reported instead.
                        if (!bidding) {
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded(AdvistaNativeAdapter.this.nativeAd);
                            }
                        } else if (mBiddingListener != null) {
                            int ecpm = nativeAd.getECPM();
                            String requestId = nativeAd.getRequestId();
                            // Stored under the SDK request id, which is also the token in the bid
                            // result. A later load whose payload matches can then reuse this ad.
                            TokenCache.put(requestId, AdvistaNativeAdapter.this.nativeAd);
                            AdvistaBiddingNotice biddingNotice = new AdvistaBiddingNotice(nativeAd);
                            // The price is read as RMB cents, so an ECPM of 150 means 1.50 yuan.
                            ATBiddingResult atBiddingSuccess = ATBiddingResult.success(ecpm, requestId, biddingNotice, ATAdConst.CURRENCY.RMB_CENT);
                            mBiddingListener.onC2SBiddingResultWithCache(atBiddingSuccess, AdvistaNativeAdapter.this.nativeAd);
                        }
                    } catch (Throwable e) {
                        Log.e("Advista", "onNativeFeedAdLoaded", e);
                        notifySelfRenderFail("", "Advista onNativeFeedAdLoaded error: " + e.getMessage());
                    }
                }

                @Override
                public void onLoadError(int code, String message) {
                    try {
                        // The integer SDK code becomes the string error code, for example 40001
                        // becomes "40001".
                        notifySelfRenderFail(code + "", message);
                    } catch (Throwable e) {
                        Log.e("Advista", "onLoadError", e);
                    }
                }
            };
            // Self-render requests send no size, because the app lays out the returned data
            // itself.
            AdLoadParams adLoadParams = new AdLoadParams.Builder().setSposId(placementId).setMute(true).build();
            AdvistaSdk.getInstance().loadSelfRenderNativeAd(activity, adLoadParams, nativeAdListener);
        } catch (Throwable e) {
            Log.e("Advista", "loadSelfRenderAd", e);
            notifySelfRenderFail("", "Advista loadSelfRenderAd error: " + e.getMessage());
        }
    }

    /**
     * Unlike notifyATLoadFail, this routes by mode: a bidding failure becomes a failed bid result
     * with no ad, and the error code is dropped. Otherwise it goes to mLoadListener.onAdLoadError.
     */
    public final void notifySelfRenderFail(String errorCode, String errorMsg) {
        try {
            if (bidding && mBiddingListener != null) {
                ATBiddingResult atBiddingFailure = ATBiddingResult.fail(errorMsg);
                mBiddingListener.onC2SBiddingResultWithCache(atBiddingFailure, null);
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(errorCode, errorMsg);
                }
            }
        } catch (Throwable e) {
            Log.e("Advista", "notifySelfRenderFail", e);
        }
    }

    /**
     * Creates a fresh listener on each call. It is used both for express loads and for rebinding a
     * cached ad. Its callbacks read the adapter's fields when they fire.
     */
    public final AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onLoadError(int code, String message) {
                try {
                    if (bidding && mBiddingListener != null) {
                        ATBiddingResult atBiddingFailure = ATBiddingResult.fail(message);
                        mBiddingListener.onC2SBiddingResultWithCache(atBiddingFailure, null);
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError(code + "", message);
                        }
                    }
                } catch (Throwable e) {
                    Log.e("Advista", "onLoadError", e);
                }
            }

            @Override
            public void onAdLoaded(TemplateAd templateAd) {
                // Assigned before the try block, so templateAd is kept even if wrapping it throws.
                AdvistaNativeAdapter.this.templateAd = templateAd;
                try {
                    AdvistaNativeAdapter.this.nativeAd = new AdvistaExpressNativeAd(AdvistaNativeAdapter.this.templateAd);
                    if (!bidding) {
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded(AdvistaNativeAdapter.this.nativeAd);
                        }
                    } else if (mBiddingListener != null) {
                        // Price and request id come from the ad's controller proxy. As on the
                        // self-render path, the express wrapper is cached under that request id.
                        int ecpm = AdvistaNativeAdapter.this.templateAd.getAdControllerProxy().getECPM();
                        String requestId = AdvistaNativeAdapter.this.templateAd.getAdControllerProxy().getRequestId();
                        TokenCache.put(requestId, AdvistaNativeAdapter.this.nativeAd);
                        AdvistaBiddingNotice biddingNotice = new AdvistaBiddingNotice(AdvistaNativeAdapter.this.templateAd);
                        ATBiddingResult atBiddingSuccess = ATBiddingResult.success(ecpm, requestId, biddingNotice, ATAdConst.CURRENCY.RMB_CENT);
                        mBiddingListener.onC2SBiddingResultWithCache(atBiddingSuccess, AdvistaNativeAdapter.this.nativeAd);
                    }
                } catch (Throwable e) {
                    Log.e("Advista", "onAdLoaded", e);
                    try {
                        // Errors after a successful SDK load are reported through notifyATLoadFail
                        // in both modes.
                        notifyATLoadFail("", "Advista onAdLoaded error: " + e.getMessage());
                    } catch (Throwable ignored) {
                    }
                }
            }

            @Override
            public void onAdExposure() {
                try {
                    // Uses the current nativeAd field, so after a cache restore, impressions are
                    // credited to the restored wrapper.
                    if (nativeAd != null) {
                        nativeAd.notifyAdImpression();
                    }
                } catch (Throwable e) {
                    Log.e("Advista", "onAdExposure", e);
                }
            }

            @Override
            public void onAdClicked() {
                try {
                    if (nativeAd != null) {
                        nativeAd.notifyAdClicked();
                    }
                } catch (Throwable e) {
                    Log.e("Advista", "onAdClicked", e);
                }
            }

            // The SDK callbacks below take no action in this adapter.
            @Override
            public void onResourceReady() {
            }

            @Override
            public void onAdExposureFailed(int code, String message) {
            }

            @Override
            public void onShowError(int code, String message) {
            }

            @Override
            public void onAdSkipped() {
            }

            @Override
            public void onAdClosed() {
            }
        };
    }

    public final void initRequestParams(Map map, Map map1) {
        // appId, slot, unit type and payload come from the server map; the size comes from the
        // second (local) map.
        appId = ATInitMediation.getStringFromMap(map, "app_id");
        placementId = ATInitMediation.getStringFromMap(map, "slot_id");
        unitType = ATInitMediation.getIntFromMap(map, "unit_type");
        payload = ATInitMediation.getStringFromMap(map, "payload");
        // The defaults -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, which
        // convertPixelsToDp passes through unchanged.
        adWidth = convertPixelsToDp(ATInitMediation.getIntFromMap(map1, "key_width", -1));
        adHeight = convertPixelsToDp(ATInitMediation.getIntFromMap(map1, "key_height", -2));
        Log.e("Advista", "initRequestParams: mAppId = " + this.appId + " mUnitId = " + this.placementId +
                " mUnitType = " + this.unitType + " mAdWidth = " + this.adWidth + " mAdHeight = " + this.adHeight);
    }

    /**
     * Divides pixels by the screen density and rounds. For example, 1080 px at density 3.0 gives
     * 360 dp, and 1000 px at density 2.75 gives 363.6, rounded to 364. Zero and negative values
     * are returned as they are. If density lookup throws, for example on a null context, the raw
     * pixel value is returned.
     */
    public final int convertPixelsToDp(int pixel) {
        // 支持MATCH_PARENT小于0的值
        if (pixel <= 0) {
            return pixel;
        }
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return Math.round(pixel / scale);
        } catch (Throwable e) {
            Log.e("Advista", "convertPixelsToDp", e);
            return pixel;
        }
    }
}
