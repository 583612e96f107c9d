/*
 * Adapts an SAAllianceAd feed ad source to the CustomNativeAdapter contract, for both plain loads
 * and client-side bidding. loadCustomNetworkAd reads the app and slot ids from the server map and
 * initializes AdNetworkSdk. Its callback then resolves the unit type and width and calls loadAd,
 * which builds the request and dispatches to the native or express loader. Each loader wraps the
 * result into a CustomNativeAd kept in nativeAd and reports it either as a bid result or as a
 * cache-loaded ad, depending on isBidding, which startBiddingRequest sets before loading. Failures
 * go through notifyLoadFail, which picks the listener by the same flag.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.brivotec.NativeFeedNativeAd;
import com.brivotec.BiddingAdInfo;
import com.brivotec.ThreadHelper;
import adnetwork.AdNetworkSdk;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Per-request state sits in public fields: loadCustomNetworkAd and its init callback fill them,
 * and the background load task and SDK listeners read them later, so overlapping loads on one
 * instance would share these fields.
 */
public class YTCustomerFeedAdapter extends CustomNativeAdapter {
    //初始化参数
    public String appId = "";
    /**
     * Filled from server "slot_id", or from "unit_id" when that is absent or empty; if both leave
     * it empty, loading stops before SDK init.
     */
    public String slotId = "";
    /**
     * Only "native" and "express" lead to a request; any other value, including the empty default,
     * ends in a load failure.
     */
    public String unitType = "";
    /**
     * Kept as text and parsed with Integer.valueOf only on the express path; for example "375"
     * becomes an accepted image width of 375 with height 0.
     */
    public String width = "";
    public String sceneId = "";
    /**
     * Set true only by startBiddingRequest; it decides whether results and failures go to
     * mBiddingListener or mLoadListener.
     */
    public boolean isBidding = false;
    /**
     * The wrapper handed to the framework; each successful load replaces it and destory clears it.
     */
    public CustomNativeAd nativeAd;
    /**
     * Created per load from the Activity context, then wrapped in adSource for bid results.
     */
    public SAAllianceAd allianceAd;
    public BiddingAdInfo adSource;
    /**
     * These defaults apply when the local map carries no ENABLE_SHAKE or VIDEO_MUTE entry.
     */
    public boolean enableShake = true;
    public boolean videoMute = true;

    @Override
    public void destory() {
        // Destruction is posted through ThreadHelper, so nativeAd is released and nulled later,
        // not by the time this method returns.
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
               //关闭广告
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
            }
        });
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        // Returns false without passing the consent flags to the ad SDK.
        return false;
    }

    @Override
    public String getNetworkPlacementId() {
        // Reports the slot id resolved by the last loadCustomNetworkAd call; it is empty before
        // any load.
        return slotId;
    }

    @Override
    public String getNetworkName() {
        //三方SDK名称
        return AdNetworkSdk.getName();
    }

    @Override
    public String getNetworkSDKVersion() {
        //三方SDK版本
        return AdNetworkSdk.getVersion();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverMap, final Map<String, Object> localMap) {
        // Local options are optional, and a null map keeps both defaults of true; the casts expect
        // Boolean values.
        if (localMap != null) {
            if (localMap.containsKey("ENABLE_SHAKE")) {
                enableShake = (Boolean) localMap.get("ENABLE_SHAKE");
            }
            if (localMap.containsKey("VIDEO_MUTE")) {
                videoMute = (Boolean) localMap.get("VIDEO_MUTE");
            }
        }
        // app_id is required; when it is missing, loading fails at once with the same code used
        // for a missing slot id.
        if (serverMap.containsKey("app_id")) {
            appId = (String) serverMap.get("app_id");

        } else {
            String errorMsg = "应用id或广告位id为空，请检查聚合后台下发配置!";
            notifyLoadFail(393217, errorMsg);
            return;
        }

        if (serverMap.containsKey("slot_id")) {
            slotId = (String) serverMap.get("slot_id");
        }
        // unit_id is read only when slot_id is missing or empty, so slot_id wins when both are
        // set.
        if (slotId == null || slotId.isEmpty()) {
            if (serverMap.containsKey("unit_id")) {
                slotId = (String) serverMap.get("unit_id");
            }
        }
        if (slotId == null || slotId.isEmpty()) {
            String errorMsg = "广告位id为空，请检查聚合后台下发配置!";
            notifyLoadFail(393217, errorMsg);
            return;
        }

        // The success flag is not checked, so loadAd runs whether or not initialization reported
        // success.
        AdNetworkSdk.init(context, appId, new AdNetworkSdk.InitCallback() {
            @Override
            public void onResult(boolean success) {
                try {
                    // Server values take precedence over local ones for unit_type and width. An
                    // exception while reading them is only logged: the earlier values stay, and
                    // loading still continues.
                    if (serverMap.containsKey("unit_type")) {
                        unitType = serverMap.get("unit_type").toString();
                    } else {
                        if (localMap != null && localMap.containsKey("unit_type")) {
                            unitType = localMap.get("unit_type").toString();
                        }
                    }

                    if (serverMap.containsKey("width")) {
                        width = serverMap.get("width").toString();
                    } else {
                        if (localMap != null && localMap.containsKey("width")) {
                            width = localMap.get("width").toString();
                        }
                    }
                } catch (Exception e) {
                    Log.e("YtCustomerFeed", "loadAdParams error :" + e.getMessage());
                }
                loadAd(context);
            }
        });
    }


    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra,
                                       Map<String, Object> localExtra, ATBiddingListener nativeBiddingListener) {
        // Marks bidding before the load starts, so that every later result and failure goes to the
        // bidding listener.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    public final void loadAd(final Context context) {
        // The request is built inside a task given to ThreadHelper.execute, so loadAd returns
        // before any SDK call.
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                SAAllianceAdParams params = new SAAllianceAdParams();

                Log.i("YTAdapter", "----加载优推原生广告, slotId = " + slotId + ", 类型 = " + unitType
                        + ", 宽度 = " + width + ", 摇一摇 = " + enableShake + ", 静音 = " + videoMute + "----");
                params.setPosId(slotId);
                params.setEnableShake(enableShake);
                // setMute and setVideoMuted both receive the same videoMute flag.
                params.setMute(videoMute);
                params.setVideoMuted(videoMute);

                // Creating the ad object needs an Activity; an application context fails here with
                // 393217.
                if (context == null || !(context instanceof Activity)) {
                    notifyLoadFail(393217, "context is null or context not instanceof Activity");
                    return;
                }
                allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                if (allianceAd == null) {
                    notifyLoadFail(393218, "create SAAllianceAd fail");
                    return;
                }
                // Passed as the ad source in every successful bid result, so it must exist before
                // either loader runs.
                adSource = new BiddingAdInfo(allianceAd);

                switch (unitType) {
                    case "native":
                        loadNativeFeedAd(context, params);
                        break;
                    case "express":
                        // Express ads need a width. A non-numeric width is only logged, and the
                        // request still goes out without an accepted size.
                        if (width.isEmpty()) {
                            notifyLoadFail(393217, "width is empty");
                            return;
                        }
                        try {
                            params.setImageAcceptedWidth(Integer.valueOf(width));
                            params.setImageAcceptedHeight(0);
                        } catch (Exception e) {
                            Log.e("YtCustomerFeed", "set params error");
                            e.printStackTrace();
                        }
                        loadExpressFeedAd(context, params);
                        break;
                    default:
                        notifyLoadFail(393217, "未监测到原生广告类型标识，请检查聚合后台下发配置");
                }
            }
        });
    }

    public final void loadNativeFeedAd(final Context context, SAAllianceAdParams params) {
        // Reports the single native ad as soon as it arrives, through the same bid-or-cache branch
        // the express path uses after rendering.
        allianceAd.loadSANativeFeedAd(params, new SANativeFeedAdLoadListener() {
            @Override
            public void onResourceLoad() {
            }
            @Override
            public void onError(int code, String message) {
                Log.e("YtCustomerFeed", "onAdError, error code = " + code + ", error msg = " + message);
                notifyLoadFail(code, message);
            }
            @Override
            public void onNativeFeedAdLoad(SAAllianceNativeFeedAdData adData) {
                Log.i("YTAdapter", "onNativeFeedAdLoad");
                if (adData == null) {
                    notifyLoadFail(393218, "load fail, ad list is null");
                    return;
                }
                // Assigned before the ECPM check, so the wrapper stays in nativeAd even when the
                // bid is then reported as failed.
                nativeAd = new NativeFeedNativeAd(context, adData);
                if(isBidding) {
                    // An ECPM that is missing, unparsable, zero or negative counts as a failed
                    // bid. For example, "1500" parses to 1500.0 and is reported as a price of 15.0
                    // under a fresh random bid id.
                    double ecpm = 0;
                    try {
                        ecpm = Double.parseDouble(adData.getECPM());
                    } catch (Exception e) {}
                    if (ecpm <= 0) {
                        notifyLoadFail(0, "bid ecpm error!");
                        return;
                    }
                    String bidId = UUID.randomUUID().toString();
                    if (mBiddingListener != null) {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm/100d,
                                        bidId, adSource, ATAdConst.CURRENCY.RMB)
                                , nativeAd);
                    }
                } else {
                    // getNativeLoadListener and getFeedLoadListener both return mLoadListener, so
                    // the null check and the call use the same listener.
                    if (getNativeLoadListener(YTCustomerFeedAdapter.this) != null) {
                        getFeedLoadListener(YTCustomerFeedAdapter.this).onAdCacheLoaded(nativeAd);
                    }
                }
            }
        });
    }

    /**
     * Returns the adapter's mLoadListener; the other static getters in this class return the same
     * field.
     */
    public static ATCustomLoadListener getNativeLoadListener(YTCustomerFeedAdapter customerFeedAdapter) {
        return customerFeedAdapter.mLoadListener;
    }

    public final void loadExpressFeedAd(final Context context, SAAllianceAdParams params) {
        // For express ads, success is reported only when the wrapper's render callback fires, not
        // when the list arrives; null is passed as the second argument.
        allianceAd.loadSAExpressFeedAd(params, null, new SAExpressFeedAdLoadListener() {
            @Override
            public void onResourceLoad() {}
            @Override
            public void onError(int code, String message) {
                Log.e("YtCustomerFeed", "onAdError, error code = " + code + ", error msg = " + message);
                notifyLoadFail(code, message);
            }
            @Override
            public void onExpressFeedAdLoad(List adList) {
                if (adList == null || adList.isEmpty()) {
                    notifyLoadFail(393218, "load fail, ad list is null");
                    return;
                }

                // Only the first returned ad is wrapped, and the nativeAd field holds that
                // wrapper.
                for (final SAExpressFeedAd feedAd : (List<SAExpressFeedAd>) adList) {
                    // The render callback repeats the native path's bid-or-cache logic, but reads
                    // the ECPM from this express ad.
                    nativeAd = new ExpressFeedNativeAd(context, feedAd, new ExpressFeedNativeAd.RenderCallback() {
                        @Override
                        public void onRenderSuccess2() {
                            Log.i("YTAdapter", "express render success");

                            if(isBidding) {
                                double ecpm = 0;
                                try {
                                    ecpm = Double.parseDouble(feedAd.getECPM());
                                } catch (Exception e) {}
                                if (ecpm <= 0) {
                                    notifyLoadFail(0, "bid ecpm error!");
                                    return;
                                }
                                String bidId = UUID.randomUUID().toString();
                                if (mBiddingListener != null) {
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm/100d,
                                                    bidId, adSource, ATAdConst.CURRENCY.RMB)
                                            , nativeAd);
                                }
                            } else {
                                // getLoadListener and getCacheLoadListener both resolve to
                                // mLoadListener.
                                if (getLoadListener(YTCustomerFeedAdapter.this) != null) {
                                    getCacheLoadListener(YTCustomerFeedAdapter.this).onAdCacheLoaded(nativeAd);
                                }
                            }
                        }

                        @Override
                        public void onRenderFail(int code, String message) {
                            // Render failures pass the SDK's code and message through unchanged.
                            notifyLoadFail(code, message);
                        }
                    });
                    break;
                }
            }
        });
    }

    public static ATCustomLoadListener getCacheLoadListener(YTCustomerFeedAdapter customerFeedAdapter) {
        return customerFeedAdapter.mLoadListener;
    }

    public static ATCustomLoadListener getLoadListener(YTCustomerFeedAdapter customerFeedAdapter) {
        return customerFeedAdapter.mLoadListener;
    }

    public static ATCustomLoadListener getFeedLoadListener(YTCustomerFeedAdapter customerFeedAdapter) {
        return customerFeedAdapter.mLoadListener;
    }

    /**
     * Routes a failure by isBidding. In bidding, only the message reaches the bidding listener,
     * paired with a null ad, so the code is dropped: notifyLoadFail(0, "bid ecpm error!") yields
     * ATBiddingResult.fail("bid ecpm error!"). Otherwise the code is sent as text, with 393217
     * becoming "393217".
     */
    public final void notifyLoadFail(int code, String message) {
        if(isBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), message);
            }
        }
    }
}
