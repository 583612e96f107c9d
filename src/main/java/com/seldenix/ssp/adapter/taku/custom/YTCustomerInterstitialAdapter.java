/*
 * Connects a mediation framework's custom interstitial slot to another ad SDK. loadCustomNetworkAd
 * reads the app id, the slot id and two display options from the extras maps, then initialises the
 * SDK through AdNetworkSdk. loadSaInterstitial then creates the network ad object and requests an
 * interstitial through a background task. The result goes out either as a bid price or as a plain
 * cache-loaded event, chosen by the bidding flag that startBiddingRequest sets before it calls the
 * same load path. Every failure goes through notifyFailure, which picks the listener by that same
 * flag. After a load, the ad's interaction and video callbacks go to the inherited impression
 * listener, show displays the ad through allianceAd, and destory releases interstitialAd.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdVideoListener;
import com.seldenix.ssp.adapter.taku.custom.YTAdapterSupport.AdNetworkSdk;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.brivotec.BiddingAdInfo;
import com.brivotec.ThreadHelper;

import java.util.Map;
import java.util.UUID;

public class YTCustomerInterstitialAdapter extends CustomInterstitialAdapter {


    /**
     * Read from the app_id server extra on each load and passed to AdNetworkSdk.init.
     */
    public String appId = "";
    /**
     * Taken from slot_id, or from unit_id when that is empty, and returned by
     * getNetworkPlacementId and sent as the position id of the request.
     */
    public String placementId = "";
    /**
     * Set only when the network delivers a non-null ad; isAdReady reports only whether it is set,
     * and destory clears it.
     */
    public SAInterstitialAd interstitialAd;
    /**
     * Created on each load from an Activity context; show displays through this object, not
     * through interstitialAd.
     */
    public SAAllianceAd allianceAd;

    /**
     * Set only by startBiddingRequest and never reset here; it decides whether failures and load
     * results go to the bidding listener or to the load listener.
     */
    public boolean bidding = false;
    /**
     * Defaults used when localExtras lacks ENABLE_SHAKE or VIDEO_MUTE; videoMute feeds both mute
     * setters of the request params.
     */
    public boolean enableShake = true;
    public boolean videoMute = true;

    @Override
    public void destory() {
        // The null check and the clearing run inside the task handed to ThreadHelper.post, not at
        // call time; once that task runs, isAdReady returns false.
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
            }
        });
    }

    @Override
    public String getNetworkName() {
        return AdNetworkSdk.getName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdNetworkSdk.getVersion();
    }

    @Override
    public boolean isAdReady() {
        // interstitialAd is stored before the bid price is checked, so this is true even after a
        // bid fails on its price.
        return interstitialAd != null;
    }

    /**
     * 调用拉取广告
     */
    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // Local options replace the field defaults only when their keys are present; the values
        // must be Boolean, because the casts unbox them and a null value throws.
        if (localExtras != null) {
            if (localExtras.containsKey("ENABLE_SHAKE")) {
                enableShake = (boolean) localExtras.get("ENABLE_SHAKE");
            }
            if (localExtras.containsKey("VIDEO_MUTE")) {
                videoMute = (boolean) localExtras.get("VIDEO_MUTE");
            }
        }
        // Without app_id the request fails at once, and the SDK is never initialised.
        if (serviceExtras.containsKey("app_id")) {
            appId = (String) serviceExtras.get("app_id");

            if (serviceExtras.containsKey("slot_id")) {
                placementId = (String) serviceExtras.get("slot_id");
            }
            // With a fresh adapter and an empty slot_id, a unit_id of "1001" gives placementId
            // "1001"; if both are empty or missing, the request fails before init.
            if (placementId == null || placementId.isEmpty()) {
                if (serviceExtras.containsKey("unit_id")) {
                    placementId = (String) serviceExtras.get("unit_id");

                }
            }
            if (placementId == null || placementId.isEmpty()) {

                notifyFailure(393217, "广告位id为空，请检查聚合后台下发配置!");
                return;
            }
            // The callback starts the load whatever the success flag says, so loading goes on even
            // when init reports failure.
            AdNetworkSdk.init(context, appId, new AdNetworkSdk.InitCallback() {
                @Override
                public void onInit(boolean success) {
                    loadSaInterstitial(context);
                }
            });

        } else {

            notifyFailure(393217, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void show(final Activity activity) {
        // If allianceAd or the activity is null, the call does nothing and no callback fires.
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allianceAd != null && activity != null) {
                    allianceAd.showInterstitial(activity);
                }
            }
        });
    }

    /**
     * 竞价广告调用拉取广告
     */
    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serviceExtras, final Map<String, Object> localExtras, ATBiddingListener listener) {
        // Because the flag is set before the load, each later notifyFailure and the load result
        // take the bidding branch; the return is always true, even when the load fails later.
        bidding = true;
        loadCustomNetworkAd(context, serviceExtras, localExtras);
        return true;
    }

    /**
     * A bid gets a failed ATBiddingResult that carries only the message, while a plain load gets
     * the code as a string plus the message; if the chosen listener is null, nothing is reported.
     */
    public final void notifyFailure(int code, String message) {
        if (bidding) {
            if (mBiddingListener != null)
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);

        } else {
            if (mLoadListener != null)
                mLoadListener.onAdLoadError(String.valueOf(code), message);
        }
    }


    public final void loadSaInterstitial(final Context context) {
        // The request is built and sent in the task handed to ThreadHelper.runInBackground, so
        // failures from here reach the listeners from that task, not from the caller of
        // loadCustomNetworkAd.
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                final SAAllianceAdParams saAllianceAdParams = new SAAllianceAdParams();
                Log.i("YTAdapter", "----加载优推插屏广告, slotId = " + placementId + ", 摇一摇 = " + enableShake + ", 静音 = " + videoMute + "----");
                saAllianceAdParams.setPosId(placementId);
                saAllianceAdParams.setEnableShake(enableShake);
                saAllianceAdParams.setMute(videoMute);
                saAllianceAdParams.setVideoMuted(videoMute);
                // createSAAllianceAd needs an Activity, so any other context, an application
                // context included, ends in failure.
                if (context != null && context instanceof Activity) {
                    allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    if (null == allianceAd) {
                        notifyFailure(393218, "create SAAllianceAd fail");
                        return;
                    }

                    // Wraps the new allianceAd so that a successful bid result can carry it.
                    final BiddingAdInfo biddingAdInfo = new BiddingAdInfo(allianceAd);

                    allianceAd.loadSAInterstitialAd(saAllianceAdParams, new SAInterstitialAdLoadListener() {

                        @Override
                        public void onError(int i, String s) {
                            Log.e("YtCustomerInterstitial", "onAdError, error code = " + i + ", error msg = " + s);
                            // An error after an ad is stored counts as a playback error for the
                            // impression listener; before that, it counts as a load failure.
                            if (isAdReady()) {
                                if (null != mImpressListener) {
                                    mImpressListener.onInterstitialAdVideoError(String.valueOf(i), s);
                                }
                            } else {
                                notifyFailure(i, s);
                            }
                        }

                        @Override
                        public void onInterstitialAdLoad(SAInterstitialAd saInterstitialAd) {
                            if (null == saInterstitialAd) {
                                notifyFailure(393218, "load fail, saInterstitialAd is null");
                                return;
                            }
                            interstitialAd = saInterstitialAd;
                            // For example, getECPM "250" parses to 250.0 and goes out as 2.5 in
                            // RMB; an unparsable value leaves ecpm at 0, and it or any value of 0
                            // or below fails the bid.
                            if (bidding) {
                                double ecpm = 0;
                                try {
                                    ecpm = Double.parseDouble(saInterstitialAd.getECPM());
                                } catch (Exception e) {
                                }
                                if (ecpm <= 0) {
                                    notifyFailure(0, "bid ecpm error!");
                                    return;
                                }

                                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB;
                                // Each successful bid gets a new random token.
                                String token = UUID.randomUUID().toString();
                                if (null != mBiddingListener) {
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm / 100, token, biddingAdInfo, currency), null);
                                }
                            } else {
                                if (null != mLoadListener) {
                                    mLoadListener.onAdCacheLoaded();
                                }
                            }
                            // Listeners are attached only after a successful result, so a failed
                            // bid returns before this point; each event goes to the impression
                            // listener only when it is non-null.
                            interstitialAd.setInterstitialAdInteractionListener(new SAInterstitialAdInteractionListener() {

                                @Override
                                public void onAdClick() {
                                    Log.i("YtCustomerInterstitial", "onAdClick");
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdClicked();
                                    }
                                }

                                @Override
                                public void onAdDismiss() {
                                    Log.i("YtCustomerInterstitial", "onAdDismiss");
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdClose();
                                    }
                                }

                                @Override
                                public void onAdError(int i, String s) {
                                    Log.e("YtCustomerInterstitial", "onAdError, error code = " + i + ", error msg = " + s);
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdVideoError(String.valueOf(i), s);
                                    }
                                }

                                @Override
                                public void onAdShow() {
                                    Log.i("YtCustomerInterstitial", "onAdShow");
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdShow();
                                    }
                                }

                                @Override
                                public void onSkippedVideo() {
                                    Log.i("YtCustomerInterstitial", "onSkippedVideo");
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdClose();
                                    }
                                }
                            });
                            // Only video start, end and error are passed on; load and pause are
                            // only logged.
                            interstitialAd.setInterstitialAdVideoListener(new SAInterstitialAdVideoListener() {

                                @Override
                                public void onVideoComplete() {
                                    Log.i("YtCustomerInterstitial", "onVideoComplete");
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdVideoEnd();
                                    }
                                }

                                @Override
                                public void onVideoError(int i, String s) {
                                    Log.e("YtCustomerInterstitial", "onAdError, error code = " + i + ", error msg = " + s);
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdVideoError(String.valueOf(i), s);
                                    }
                                }

                                @Override
                                public void onVideoLoad() {
                                    Log.i("YtCustomerInterstitial", "onVideoLoad");
                                }

                                @Override
                                public void onVideoPause() {
                                    Log.i("YtCustomerInterstitial", "onVideoPause");
                                }

                                @Override
                                public void onVideoStartPlay() {
                                    Log.i("YtCustomerInterstitial", "onVideoStartPlay");
                                    if (null != mImpressListener) {
                                        mImpressListener.onInterstitialAdVideoStart();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onResourceLoad() {

                        }
                    });
                } else {
                    notifyFailure(393217, "context is null or context not instanceof Activity");
                    return;
                }
            }
        });
    }
}
