/*
 * Loads an Advista interstitial for the mediation layer and relays its events to that layer's
 * listeners. loadCustomNetworkAd reads the server parameters and checks them, starts the SDK once
 * if needed, then calls startLoadAd. startLoadAd either takes an ad cached by an earlier bid or
 * asks the SDK for a new one. The SDK then calls onAdLoaded to hand over the ad and
 * onResourceReady to report it ready, which becomes either a bidding result or a plain load
 * success. Later show, click, exposure and close callbacks go to the impression listener.
 */
package com.fenvodor.taku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.brivotec.AdvistaAdapter;
import com.brivotec.AdvistaBiddingNotice;
import com.brivotec.TokenCache;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;

import java.util.Map;

public class AdvistaInterstitialAdapter extends CustomInterstitialAdapter implements AdListener {

    /**
     * Set by onAdLoaded or taken from the token cache, and null until then; show and isAdReady
     * depend on it.
     */
    public TemplateAd templateAd;
    /**
     * Only startBiddingRequest sets this. It decides whether onResourceReady reports a bid or a
     * load, and it stops startLoadAd from using a cached payload ad.
     */
    public boolean biddingMode = false;
    public String appId;
    public String slotId;
    /**
     * When set outside bidding mode, this is the key used to fetch an ad cached during an earlier
     * bid.
     */
    public String payload;
    /**
     * Fallback readiness flag for when no ad controller exists yet; parseParams clears it at the
     * start of each load.
     */
    public boolean resourceReady;

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        try {
            return AdvistaSdk.geVersion();
        } catch (Throwable t) {
            Log.e("Advista", "getNetworkSDKVersion", t);
        }
        // Returns an empty version when the SDK call throws.
        return "";
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public void destory() {
    }

    @Override
    public boolean isAdReady() {
        try {
            // Prefers the controller's own ready state. Without an ad or a controller it falls
            // back to the flag set in onResourceReady.
            return templateAd != null && templateAd.getAdControllerProxy() != null ? templateAd.getAdControllerProxy().isReady() : this.resourceReady;
        } catch (Throwable t) {
            Log.e("Advista", "isAdReady", t);
        }
        return false;
    }

    @Override
    public void show(Activity activity) {
        // Every failure here is only logged, and the show listener is not told.
        try {
            if (activity == null) {
                Log.e("Advista", "InterstitialAd showError : activity is null");
                return;
            }
            if (templateAd == null) {
                Log.e("Advista", "InterstitialAd showError : popupAd is null");
                return;
            }
            // A destroyed activity is skipped quietly, without a log line.
            if (activity.isDestroyed()) {
                return;
            }
            templateAd.getAdControllerProxy().showAd(activity);
        } catch (Throwable t) {
            Log.e("Advista", "show", t);
        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, Map<String, Object> map2) {
        try {
            // Parsing first also resets resourceReady, so a value from an earlier load never
            // carries over.
            parseParams(map, map2);
            if (TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.slotId)) {
                Log.e("Advista", "Advista appId or unitId is empty");
                notifyATLoadFail("", "Advista appId or unitId is empty");
                return;
            }

            if (context == null) {
                Log.e("Advista", "InterstitialAd loadCustomNetworkAd: context is null");
                notifyATLoadFail("", "InterstitialAd loadCustomNetworkAd: context is null");
                return;
            }

            // The SDK is started with the application context, but the ad load itself still gets
            // the caller's context.
            Context app = context.getApplicationContext();
            if (!AdvistaAdapter.initialized) {
                // Once start-up succeeds the callback goes on to the load itself, so the return
                // below keeps the load from running twice.
                AdvistaAdapter.getInstance().initSDK(app, map, new MediationInitCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            startLoadAd(context);
                        } catch (Throwable t) {
                            Log.e("Advista", "startLoadAd after init", t);
                            notifyATLoadFail("", "Advista startLoadAd error: " + t.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        try {
                            Log.e("Advista", "onInitFailed: errorMsg = " + msg);
                            notifyATLoadFail("", "AdvistaSdk initError : " + msg);
                        } catch (Throwable t) {
                            Log.e("Advista", "onInitFailed", t);
                        }
                    }
                });
                return;
            }
            startLoadAd(context);
        } catch (Throwable t) {
            Log.e("Advista", "loadCustomNetworkAd", t);
            try {
                notifyATLoadFail("", "Advista loadCustomNetworkAd error: " + t.getMessage());
            } catch (Throwable ignore) {}
        }
    }

    public final void startLoadAd(final Context context) {
        try {
            // A payload outside bidding mode means the ad was already loaded during C2S bidding
            if (!TextUtils.isEmpty(this.payload) && !biddingMode) {
                TemplateAd adFromCache = (TemplateAd) TokenCache.consume(this.payload);
                if (adFromCache == null) {
                    notifyATLoadFail("", "Advista C2S payload ad not found, skip reload");
                    return;
                }
                this.templateAd = adFromCache;
                // The cached ad's events are pointed at this adapter so that show, click and close
                // callbacks reach its listeners.
                templateAd.getAdControllerProxy().setAdListener(this);
                if (this.mLoadListener != null) {
                    // Reports loaded at once, because the cached ad already finished loading
                    // during the bid.
                    this.mLoadListener.onAdCacheLoaded();
                }
                return;
            }
            loadAd(context);
        } catch (Throwable t) {
            Log.e("Advista", "startLoadAd", t);
            notifyATLoadFail("", "Advista startLoadAd error: " + t.getMessage());
        }
    }

    public final void loadAd(Context context) {
        try {
            // Requests are always muted, and the slot id names the placement.
            AdLoadParams params = new AdLoadParams.Builder()
                    .setSposId(this.slotId)
                    .setMute(true)
                    .build();
            AdvistaSdk.getInstance().loadInterstitialAd(context, params, this);
        } catch (Throwable t) {
            Log.e("Advista", "loadInterstitialAd", t);
            notifyATLoadFail("", "Advista loadInterstitialAd error: " + t.getMessage());
        }
    }

    @Override
    public void onResourceReady() {
        try {
            this.resourceReady = true;
            // Both the bid listener and an ad from onAdLoaded are needed; if either is missing, no
            // bidding result is reported.
            if (this.biddingMode) {
                if (this.mBiddingListener != null && this.templateAd != null) {
                    double ecpm = this.templateAd.getAdControllerProxy().getECPM();
                    String requestId = this.templateAd.getAdControllerProxy().getRequestId();
                    // The ad is cached under its request id, and the same id goes out as the bid
                    // token. A later non-bidding load whose payload holds this id can then pick
                    // the ad up in startLoadAd.
                    TokenCache.put(requestId, this.templateAd);
                    // The ECPM is reported under the RMB_CENT currency constant, and the notice
                    // object wraps the ad.
                    this.mBiddingListener.onC2SBiddingResultWithCache(
                            ATBiddingResult.success(ecpm, requestId, new AdvistaBiddingNotice(this.templateAd), ATAdConst.CURRENCY.RMB_CENT),
                            null);
                }
            } else if (this.mLoadListener != null) {
                this.mLoadListener.onAdCacheLoaded();
            }
        } catch (Throwable t) {
            Log.e("Advista", "onResourceReady", t);
            try {
                notifyATLoadFail("", "Advista onResourceReady error: " + t.getMessage());
            } catch (Throwable ignore) {}
        }
    }

    @Override
    public void onLoadError(int code, String message) {
        try {
            if (this.mLoadListener != null) {
                // The SDK's numeric code is passed on as a string, for example 3001 becomes
                // "3001".
                this.mLoadListener.onAdLoadError(code + "", message);
            }
        } catch (Throwable t) {
            Log.e("Advista", "onLoadError", t);
        }
    }

    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        // This must arrive before onResourceReady, or the bid branch there finds no ad and reports
        // nothing.
        this.templateAd = templateAd;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map2, ATBiddingListener atBiddingListener) {
        try {
            // The flag is set before the shared load path runs, so the ready callback reports a
            // bid instead of a load.
            this.biddingMode = true;
            loadCustomNetworkAd(context, map, map2);
            return true;
        } catch (Throwable t) {
            Log.e("Advista", "startBiddingRequest", t);
            return false;
        }
    }

    public final void parseParams(Map<String, Object> serverMap, Map<String, Object> localMap) {
        // All three values come from the server map, and missing keys leave empty strings that the
        // caller rejects.
        this.appId = ATInitMediation.getStringFromMap(serverMap, "app_id");
        this.slotId = ATInitMediation.getStringFromMap(serverMap, "slot_id");
        this.payload = ATInitMediation.getStringFromMap(serverMap, "payload");
        this.resourceReady = false;

    }

    @Override
    public void onAdClicked() {
        try {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClicked();
            }
        } catch (Throwable t) {
            Log.e("Advista", "onAdClicked", t);
        }
    }

    @Override
    public void onAdExposure() {
        try {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdShow();
            }
        } catch (Throwable t) {
            Log.e("Advista", "onAdExposure", t);
        }
    }

    /**
     * A skip is reported as a close, the same as onAdClosed.
     */
    @Override
    public void onAdSkipped() {
        try {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClose();
            }
        } catch (Throwable t) {
            Log.e("Advista", "onAdSkipped", t);
        }
    }

    @Override
    public void onAdClosed() {
        try {
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdClose();
            }
        } catch (Throwable t) {
            Log.e("Advista", "onAdClosed", t);
        }
    }

    @Override
    public void onAdExposureFailed(int code, String message) {}

    @Override
    public void onShowError(int code, String message) {}
}
