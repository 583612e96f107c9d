/*
 * Connects a rewarded video SDK to the mediation framework's custom rewarded video adapter, for
 * normal loads and client-side bidding. The adapter is itself the SDK's RewardAdListener, so every
 * SDK callback updates rewardedAd or forwards to the framework's listeners. loadCustomNetworkAd
 * reads the maps, checks the ids and context, initializes the SDK if needed, then startLoadAd
 * either takes a bid-time TemplateAd out of TokenCache by payload or requests a new one. Load
 * success is signalled in onResourceReady, not onAdLoaded. show plays the ad, and playback, click,
 * reward and close events go to mImpressionListener.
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
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.brivotec.TokenCache;
import com.brivotec.AdvistaAdapter;
import com.brivotec.AdvistaBiddingNotice;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.listener.RewardInfo;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;

import java.util.HashMap;
import java.util.Map;

public class AdvistaRewardedVideoAdapter extends CustomRewardVideoAdapter implements RewardAdListener {
    public TemplateAd rewardedAd;
    public String appId;
    public String placementId;
    /**
     * Forwarded to the SDK in the load parameters as given.
     */
    public String extraInfo;
    public String payload;
    /**
     * Stays null until the first reward verification; the framework reads it through
     * getNetworkInfoMap.
     */
    public Map networkInfoMap;
    public boolean bidding = false;

    /**
     * Releases nothing, so a TemplateAd held in TokenCache stays usable for a later payload load.
     */
    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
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
    public boolean isAdReady() {
        try {
            // Ready only when the ad, its proxy and the proxy's own ready check all pass. Any
            // exception counts as not ready.
            return rewardedAd != null && rewardedAd.getAdControllerProxy() != null && rewardedAd.getAdControllerProxy().isReady();
        } catch (Throwable e) {
            Log.e("Advista", "isAdReady", e);
            return false;
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        try {
            // Parameters are read before the context check. Here the context only needs to be
            // non-null, because the rewarded SDK call accepts any Context.
            initRequestParams(map, map1);
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
                Log.e("Advista", "Advista appId or unitId is empty.");
                notifyATLoadFail("", "Advista appId or unitId is empty.");
                return;
            }
            if (context == null) {
                Log.e("Advista", "RewardedVideoAd loadCustomNetworkAd: context is null");
                notifyATLoadFail("", "Advista RewardedVideoAd loadCustomNetworkAd: context is null.");
                return;
            }
            Context applicationContext = context.getApplicationContext();
            // When the SDK is not initialized, the load waits for the init callback, and an init
            // failure becomes a load failure.
            if (!AdvistaAdapter.initialized) {
                AdvistaAdapter.getInstance().initSDK(applicationContext, map, new MediationInitCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            startLoadAd(context);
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
                startLoadAd(context);
            }
        } catch (Throwable e) {
            Log.e("Advista", "loadCustomNetworkAd", e);
            try {
                notifyATLoadFail("", "Advista loadCustomNetworkAd error: " + e.getMessage());
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener biddingListener) {
        try {
            // Set before loading, so onResourceReady reports a bid result instead of a
            // cache-loaded event.
            bidding = true;
            loadCustomNetworkAd(context, map, map1);
            return true;
        } catch (Throwable e) {
            Log.e("Advista", "startBiddingRequest", e);
            return false;
        }
    }

    /**
     * C2S 竞价 payload 消费：初始化完成后调用。
     * 如果有 payload，从 TokenCache 取出已加载的广告并直接使用；
     * 如果没有 payload 或处于竞价请求中，走正常 loadRewardVideoAd2 请求广告。
     */
    public final void startLoadAd(Context context) {
        try {
            // A bid request always fetches a fresh ad, even when a payload is present.
            if (TextUtils.isEmpty(payload) || bidding) {
                loadRewardVideoAd2(context);
            } else {
                // The cast relies on onResourceReady storing the TemplateAd itself, not a wrapper.
                TemplateAd cached = (TemplateAd) TokenCache.consume(payload);
                if (cached != null) {
                    rewardedAd = cached;
                    // Rebinding makes the cached ad's playback and reward callbacks land on this
                    // adapter instance.
                    rewardedAd.getAdControllerProxy().setAdListener(this);
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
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

    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        // Only stores the ad. Success is reported once onResourceReady fires, so isAdReady may
        // still be false in between.
        rewardedAd = templateAd;
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        try {
            // Load errors go through notifyATLoadFail in both bidding and normal mode.
            notifyATLoadFail(errorCode + "", errorMsg);
        } catch (Throwable e) {
            Log.e("Advista", "onLoadError", e);
        }
    }

    @Override
    public void onResourceReady() {
        try {
            if (bidding) {
                // If no ad is stored yet while bidding, nothing is reported.
                if (mBiddingListener != null && rewardedAd != null) {
                    // The price is in RMB cents, so an ECPM of 800 reports 8.00 yuan. The request
                    // id is both the cache key and the bid token. No ad object is passed with the
                    // bid result.
                    double ecpm = rewardedAd.getAdControllerProxy().getECPM();
                    String requestId = rewardedAd.getAdControllerProxy().getRequestId();
                    TokenCache.put(requestId, rewardedAd);
                    AdvistaBiddingNotice zmBidCk = new AdvistaBiddingNotice(rewardedAd);
                    ATBiddingResult atBiddingSuccess = ATBiddingResult.success(ecpm, requestId, zmBidCk, ATAdConst.CURRENCY.RMB_CENT);
                    mBiddingListener.onC2SBiddingResultWithCache(atBiddingSuccess, null);
                }
            } else {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }
        } catch (Throwable e) {
            Log.e("Advista", "onResourceReady", e);
            try {
                notifyATLoadFail("", "Advista onResourceReady error: " + e.getMessage());
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onVideoPlayEnd() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayEnd();
            }
        } catch (Throwable e) {
            Log.e("Advista", "onVideoPlayEnd", e);
        }
    }

    @Override
    public void onRewardVerify(RewardInfo rewardInfo) {
        try {
            // The map is built only once, so only the first verification's transaction id is
            // recorded under the "gdt_trans_id" key.
            if (networkInfoMap == null) {
                networkInfoMap = new HashMap();
                networkInfoMap.put("gdt_trans_id", rewardInfo.getTransId());
            }
            if (mImpressionListener != null) {
                // The SDK's validity flag decides between a granted reward and a failed reward.
                if (rewardInfo.isRewardValid()) {
                    mImpressionListener.onReward();
                } else {
                    mImpressionListener.onRewardFailed();
                }
            }
        } catch (Throwable e) {
            Log.e("Advista", "onRewardVerify", e);
        }
    }

    @Override
    public void onAdExposureFailed(int errorCode, String errorMsg) {
    }

    @Override
    public void onAdClicked() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        } catch (Throwable e) {
            Log.e("Advista", "onAdClicked", e);
        }
    }

    @Override
    public void onAdExposure() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }
        } catch (Throwable e) {
            Log.e("Advista", "onAdExposure", e);
        }
    }

    @Override
    public void onShowError(int errorCode, String errorMsg) {
    }

    @Override
    public void onAdClosed() {
        try {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdClosed();
            }
        } catch (Throwable e) {
            Log.e("Advista", "onAdClosed", e);
        }
    }

    @Override
    public void onAdSkipped() {
    }

    /**
     * Passes this adapter as the SDK listener, so every load and playback callback comes back to
     * its overridden methods.
     */
    public final void loadRewardVideoAd2(Context context) {
        try {
            AdLoadParams adLoadParams = new AdLoadParams.Builder().setSposId(placementId).setMute(true).setExtraInfo(extraInfo).build();
            AdvistaSdk.getInstance().loadRewardVideoAd(context, adLoadParams, this);
        } catch (Throwable e) {
            Log.e("Advista", "loadRewardVideoAd", e);
            notifyATLoadFail("", "Advista loadRewardVideoAd error: " + e.getMessage());
        }
    }

    /**
     * Reads no size keys, since this load path sends no width or height.
     */
    public final void initRequestParams(Map map, Map map1) {
        appId = ATInitMediation.getStringFromMap(map, "app_id");
        placementId = ATInitMediation.getStringFromMap(map, "slot_id");
        extraInfo = ATInitMediation.getStringFromMap(map, "extra_info");
        payload = ATInitMediation.getStringFromMap(map, "payload");
    }

    @Override
    public void show(Activity activity) {
        try {
            // A null activity or a missing ad only logs; the framework receives no show-failure
            // callback.
            if (activity == null) {
                Log.e("Advista", "RewardedVideoAd showError : activity is null");
                return;
            }
            if (rewardedAd == null) {
                Log.e("Advista", "RewardedVideoAd showError : rewardedVideoAd is null");
                return;
            }
            // Plays through the ad's controller proxy. Impression, reward and close events then
            // come back to the callbacks above.
            rewardedAd.getAdControllerProxy().showAd(activity);
        } catch (Throwable e) {
            Log.e("Advista", "show", e);
        }
    }
}
