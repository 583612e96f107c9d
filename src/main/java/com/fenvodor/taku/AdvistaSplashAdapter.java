/*
 * Connects a splash ad SDK to the mediation framework's custom splash adapter. A load or bidding
 * request reads app, slot and payload from the server extras and initialises the SDK first if
 * needed. It then either takes an ad cached by an earlier bid out of TokenCache by its payload, or
 * requests a new splash ad with this adapter as listener. SDK callbacks are passed on to the
 * framework's load, bidding and impression listeners. In bidding mode a loaded ad is stored in
 * TokenCache and reported with its eCPM in RMB cents instead of as a cached load. The fields
 * bidding, ready and templateAd carry state from the load call through the callbacks to show.
 */
package com.fenvodor.taku;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.brivotec.AdvistaAdapter;
import com.brivotec.AdvistaBiddingNotice;
import com.brivotec.TokenCache;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;

import java.util.Map;

public class AdvistaSplashAdapter extends CustomSplashAdapter implements AdListener {
    /**
     * Set by startBiddingRequest and never reset in this class, so once true it sends every later
     * onAdLoaded to the bidding listener and turns off the payload cache path in startLoadAd.
     */
    public boolean bidding = false;

    public String appId;
    public String slotId;
    /**
     * When non-empty outside bidding, this is the TokenCache key of an ad that was already loaded
     * during bidding.
     */
    public String payload;

    /**
     * Reset to false by parseParams on each load and set true only once templateAd holds an ad.
     */
    public boolean ready;
    public TemplateAd templateAd;

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        // Catching Throwable means a missing or incompatible SDK class reports an empty version
        // instead of crashing the host.
        try {
            return AdvistaSdk.geVersion();
        } catch (Throwable e) {
            Log.e("Advista","getNetworkSDKVersion",e);
            return "";
        }
    }

    @Override
    public boolean isAdReady() {
        try {
            return ready;
        } catch (Throwable e) {
            Log.e("Advista","isAdReady",e);
        }
        return false;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        try {
            // Parsing first also clears ready, so a repeated load doesn't report an older ad as
            // ready.
            parseParams(serviceExtras, localExtras);

            // Both ids are required; for example, extras with app_id but no slot_id fail here
            // before the SDK is touched.
            if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(slotId)){
                Log.e("Advista","Advista appId or unitId is empty.");
                notifyATLoadFail("","Advista appId or unitId is empty.");
                return;
            }

            if(context ==null) {
                Log.e("Advista","SplashAd loadCustomNetworkAd: context is null");
                notifyATLoadFail("","Advista SplashAd loadCustomNetworkAd: context is null.");
                return;
            }

            final Context applicationContext = context.getApplicationContext();
            // On the first load, the ad request is deferred to the init callback, and the return
            // stops it from being started a second time here.
            if(!AdvistaAdapter.initialized){
                AdvistaAdapter.getInstance().initSDK(applicationContext, serviceExtras, new MediationInitCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        try {
                            Log.e("Advista","onInitFailed: errorMsg = "+errorMsg);
                            notifyATLoadFail("","AdvistaSdk initError : "+errorMsg);
                        } catch (Throwable e) {
                            Log.e("Advista","onInitFailed",e);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            startLoadAd(context);
                        } catch (Throwable e) {
                            Log.e("Advista","startLoadAd after init", e);
                            notifyATLoadFail("","Advista startLoadAd error: " + e.getMessage());
                        }
                    }
                });
                return;
            }

            startLoadAd(context);
        } catch (Throwable e) {
            Log.e("Advista","loadCustomNetworkAd",e);
            // The inner try stops a failing listener notification from escaping the adapter.
            try {
                notifyATLoadFail("","Advista loadCustomNetworkAd error: " + e.getMessage());
            } catch (Throwable ignorable) {
            }
        }
    }

    /**
     * Picks the ad source: a non-empty payload outside bidding takes the ad that onAdLoaded stored
     * in bidding mode, and every other case starts a network request through loadSplashAd3.
     */
    public final void startLoadAd(Context applicationContext) {
        try {
            // A C2S payload outside of bidding means the ad was already loaded and cached during bidding
            if (!TextUtils.isEmpty(payload) && !bidding) {
                TemplateAd cacheTemplateAd = (TemplateAd) TokenCache.consume(payload);
                // A payload with no cached ad fails the load instead of falling back to a fresh
                // request.
                if (cacheTemplateAd == null) {
                    notifyATLoadFail("","Advista C2S payload ad not found, skip reload");
                    return;
                }

                templateAd = cacheTemplateAd;
                // Pointing the cached ad's listener at this instance makes its exposure, click and
                // close events reach this adapter's impression listener rather than the one that
                // loaded it.
                templateAd.getAdControllerProxy().setAdListener(this);
                ready = true;
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
                return;
            }
            loadSplashAd3(applicationContext);
        } catch (Throwable e) {
            Log.e("Advista","startLoadAd", e);
            notifyATLoadFail("","Advista startLoadAd error: " + e.getMessage());
        }
    }

    @Override
    public void onResourceReady() {
    }

    @Override
    public void onAdExposureFailed(int i, String s) {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, final ATBiddingListener biddingListener) {
        try {
            // The flag must be set before loading so onAdLoaded reports a bid result; true only
            // means the request started, and the price arrives later through
            // onC2SBiddingResultWithCache.
            this.bidding = true;
            loadCustomNetworkAd(context,serviceExtras,localExtras);
            return true;
        } catch (Throwable e) {
            Log.e("Advista","startBiddingRequest",e);
        }
        return false;
    }

    public final void parseParams(Map serviceExtras, Map localExtras) {
        appId  = ATInitMediation.getStringFromMap(serviceExtras,"app_id");
        slotId = ATInitMediation.getStringFromMap(serviceExtras,"slot_id");
        payload = ATInitMediation.getStringFromMap(serviceExtras,"payload");
        ready = false;
    }


    public final void loadSplashAd3(Context context){
        try {
            // The slot id is the only placement parameter, and playback is requested muted.
            AdLoadParams params = new AdLoadParams.Builder()
                    .setSposId(this.slotId)
                     .setMute(true)
                    .build();
            AdvistaSdk.getInstance().loadSplashAd(context, params, this);
        } catch (Throwable e) {
            Log.e("Advista","loadSplashAd",e);
            notifyATLoadFail("","Advista loadSplashAd error: " + e.getMessage());
        }
    }


    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        try {
            // Each missing precondition only logs and returns, so no show-failure callback reaches
            // the framework.
            if (activity == null ) {
                Log.e("Advista", "SplashAd showError : activity is null");
                return;
            }

            if (viewGroup == null) {
                Log.e("Advista", "SplashAd showError : viewGroup is null");
                return;
            }

            if(templateAd == null) {
                Log.e("Advista","SplashAd showError : splashAd is null");
                return;
            }

            // Only the activity is passed to the SDK; viewGroup is checked for null but not used
            // for display.
            templateAd.getAdControllerProxy().showAd(activity);
        } catch (Throwable e) {
            Log.e("Advista","show",e);
        }
    }

    @Override
    public void onLoadError(int code, String error) {
        try {
            Log.e("Advista", "SplashAd onLoadError: errorCode : " + code + " errorMsg : " + error);
            if (mLoadListener != null) {
                // The numeric code is passed as a string, e.g. code 3 becomes "3".
                mLoadListener.onAdLoadError("" + code, error);
            }
        } catch (Throwable e) {
            Log.e("Advista","onLoadError",e);
        }
    }

    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        try {
            this.templateAd = templateAd;
            // A null ad from the SDK counts as no fill and is reported with code "0".
            if (templateAd != null) {
                this.ready = true;
                if (bidding) {
                    if (mBiddingListener != null) {
                        double ecpm = this.templateAd.getAdControllerProxy().getECPM();
                        // The request id is both the TokenCache key and the token in the bid
                        // result, so a later load whose payload carries that id finds this ad in
                        // startLoadAd.
                        String requestId = this.templateAd.getAdControllerProxy().getRequestId();
                        TokenCache.put(requestId, this.templateAd);
                        AdvistaBiddingNotice ad = new AdvistaBiddingNotice(this.templateAd);
                        mBiddingListener.onC2SBiddingResultWithCache(
                                ATBiddingResult.success(ecpm, requestId, ad, ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                    // In bidding mode onAdCacheLoaded is not called; the bid result takes the
                    // place of the load notice.
                    return;
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("0", "Advista no Ad");
                }
            }
        } catch (Throwable e) {
            Log.e("Advista","onAdLoaded",e);
            try {
                notifyATLoadFail("","Advista onAdLoaded error: " + e.getMessage());
            } catch (Throwable ignorable) {
            }
        }
    }

    @Override
    public void onAdExposure() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        } catch (Throwable e) {
            Log.e("Advista","onAdExposure",e);
        }
    }

    @Override
    public void onAdSkipped() {
        try {
            if (mImpressionListener != null) {
                // A skip is reported as a dismiss, the same as onAdClosed and onShowError.
                mImpressionListener.onSplashAdDismiss();
            }
        } catch (Throwable e) {
            Log.e("Advista","onAdSkipped",e);
        }
    }

    @Override
    public void onAdClicked() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        } catch (Throwable e) {
            Log.e("Advista","onAdClicked",e);
        }
    }

    @Override
    public void onAdClosed() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        } catch (Throwable e) {
            Log.e("Advista","onAdClosed",e);
        }
    }

    /**
     * Show errors are logged and reported to the impression listener as a dismiss.
     */
    @Override
    public void onShowError(int errorCode, String errorMsg) {
        Log.e("Advista", "SplashAd onShowError: errorCode : " + errorCode + " errorMsg : " + errorMsg);
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        } catch (Throwable e) {
            Log.e("Advista","onShowError",e);
        }
    }
}
