/*
 * Loads and shows a rewarded video from the SA alliance SDK for the mediation framework's custom
 * adapter base, either as an ordinary cached load or as a client-side bid. loadCustomNetworkAd
 * reads local flags and server IDs, initialises the network and then calls loadRewardAd. The load
 * listener there stores the ad, reports a bid price or cache success, and attaches an interaction
 * listener that maps play events onto the impression listener. biddingMode, set by
 * startBiddingRequest before the shared load path, decides where notifyError sends failures. show
 * plays through allianceAd, so it needs a prior load.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.bean.RewardInfo;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.brivotec.BiddingAdInfo;
import com.brivotec.ThreadHelper;
import adsdk.AdNetworkSdk;

import java.util.Map;
import java.util.UUID;

/**
 * 优推激励视频自定义接入
 */
public class YTCustomerRewardAdapter extends CustomRewardVideoAdapter {

    /**
     * Both default to empty and are overwritten from serverExtra on load; placementId is also what
     * getNetworkPlacementId returns.
     */
    public String appId = "";
    public String placementId = "";

    public SARewardVideoAd rewardAd;
    public SAAllianceAd allianceAd;
    /**
     * Set true only by startBiddingRequest and never reset in this class, so a bidding instance
     * keeps routing results to mBiddingListener.
     */
    public boolean biddingMode = false;
    /**
     * Defaults used when localExtra lacks ENABLE_SHAKE or VIDEO_MUTE.
     */
    public boolean enableShake = true;
    public boolean videoMute = true;

    //网络名称，给内部展示使用
    @Override
    public String getNetworkName() {
        return AdNetworkSdk.getNetworkName();
    }

    //广告位id
    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    //网络版本号，给内部展示使用
    @Override
    public String getNetworkSDKVersion() {
        return AdNetworkSdk.getNetworkSDKVersion();
    }


    //广告是否有效，用于判断是否缓存
    @Override
    public boolean isAdReady() {
        // True from the moment the load callback stores the ad, before any bid check, until
        // destory clears it.
        return rewardAd != null;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // Values under these keys must be Boolean; a null or other type throws on the cast.
        if(localExtra != null) {
            if(localExtra.containsKey("ENABLE_SHAKE")) {
                enableShake = (boolean) localExtra.get("ENABLE_SHAKE");
            }
            if(localExtra.containsKey("VIDEO_MUTE")) {
                videoMute = (boolean) localExtra.get("VIDEO_MUTE");
            }
        }

        if (serverExtra.containsKey("app_id")) {//appId
            appId = (String) serverExtra.get("app_id");
            // slot_id wins; unit_id is tried only when placementId is still null or empty
            // afterwards, e.g. slot_id "" with unit_id "u1" gives placementId "u1".
            if (serverExtra.containsKey("slot_id")) {//广告位slotId
                placementId = (String) serverExtra.get("slot_id");
            }
            if(placementId == null || placementId.isEmpty()) {
                if (serverExtra.containsKey("unit_id")) {//unitId
                    placementId = (String) serverExtra.get("unit_id");
                }
            }

            if (placementId != null && !placementId.isEmpty()) {

                ((AdNetworkSdk) null).init(context, appId, new AdNetworkSdk.InitCallback() {
                    @Override
                    public void onInitFinished(boolean success) {
                        // The success flag is not consulted; the ad load starts once init calls
                        // back either way.
                        loadRewardAd(context);
                    }

                });

            } else {
                // Both config failures report 393217 through notifyError, so in bidding mode only
                // the message reaches the bidding listener.
                notifyError(393217, "广告位id为空，请检查聚合后台下发配置!");
            }
        } else {
            notifyError(393217, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    @Override
    public void show(final Activity activity) {
        ThreadHelper.runShowTask(new Runnable() {
            @Override
            public void run() {
                // allianceAd, not rewardAd, performs the show, and a null activity or an
                // allianceAd never created by a load skips it.
                if (allianceAd != null && activity != null) {
                    allianceAd.showRewardAd(activity);
                }
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra,
                                       Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The result arrives later, through mBiddingListener from the load callbacks or
        // notifyError.
        biddingMode = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void destory() {
        ThreadHelper.runDestroyTask(new Runnable() {
            @Override
            public void run() {
                // Only rewardAd is destroyed and cleared, which makes isAdReady false; allianceAd
                // keeps its reference.
                if (rewardAd != null) {
                    rewardAd.destroy();
                    rewardAd = null;
                }
            }
        });
    }

    public final void loadRewardAd(final Context context) {
        ThreadHelper.runLoadTask(new Runnable() {
            @Override
            public void run() {
                SAAllianceAdParams adParams = new SAAllianceAdParams();
                Log.i("YTAdapter", "----" + "加载优推激励广告, slotId = " + placementId + ", 摇一摇 = "
                        + enableShake + ", 静音 = " + videoMute + "----");
                // Both mute setters take the same flag.
                adParams.setPosId(placementId);
                adParams.setEnableShake(enableShake);
                adParams.setMute(videoMute);
                adParams.setVideoMuted(videoMute);
                // An Activity is required because createSAAllianceAd takes one; any other context
                // ends in notifyError with 393217.
                if (context != null && (context instanceof Activity)) {
                    allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity)context);
                    if (allianceAd == null) {
                        notifyError(393218,"create SAAllianceAd fail");
                        return;
                    }
                    // Wraps this load's allianceAd and is returned in the bid success result.
                    BiddingAdInfo adInfo = new BiddingAdInfo(allianceAd);
                    allianceAd.loadSARewardAd(adParams, new SARewardVideoAdLoadListener() {
                        @Override
                        public void onRewardVideoAdLoad(SARewardVideoAd saRewardVideoAd) {
                            if (saRewardVideoAd == null) {
                                notifyError(393218, "load fail, saRewardVideoAd is null");
                                return;
                            }
                            // Stored first; onError below relies on this field to tell a load
                            // failure from a failure after loading.
                            rewardAd = saRewardVideoAd;

                            if (biddingMode) {
                                // A null or non-numeric eCPM string throws inside the parse and
                                // leaves ecpm at 0, which becomes a bid failure with code 0.
                                double ecpm = 0;
                                try {
                                    ecpm = Double.parseDouble(saRewardVideoAd.getECPM());
                                } catch (Exception e) {
                                }
                                if (ecpm <= 0) {
                                    notifyError(0, "bid ecpm error!");
                                    return;
                                }
                                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB;

                                String ecpmLevel = UUID.randomUUID().toString();
                                if (mBiddingListener != null) {
                                    // The raw eCPM is divided by 100 and reported in RMB, e.g.
                                    // "1500" is bid as 15.0; a random UUID serves as the level
                                    // string.
                                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(
                                            ecpm / 100, ecpmLevel, adInfo, currency), null);
                                }
                            } else {
                                if (mLoadListener != null) {
                                    mLoadListener.onAdCacheLoaded();
                                }
                            }

                            // Each SDK event maps to one impression-listener call; video errors
                            // report code 393219, and onRewardVerify ignores its RewardInfo.
                            rewardAd.setRewardVideoAdInteractionListener(new SARewardVideoAdInteractionListener(){
                                @Override
                                public void onAdShow() {
                                    Log.i("YtCustomerReward", "onAdShow");
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayStart();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdClosed();
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayClicked();
                                    }
                                }

                                @Override
                                public void onVideoError() {
                                    Log.e("YtCustomerReward", "on video Error");
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(393219),
                                                "video error");
                                    }
                                }

                                @Override
                                public void onVideoComplete() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayEnd();
                                    }
                                }

                                @Override
                                public void onRewardVerify(RewardInfo rewardInfo) {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onReward();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onResourceLoad() {

                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Log.e("YtCustomerReward", "onAdError, error code = " + errorCode
                                    + ", error msg = " + errorMsg);

                            // An error after the ad was stored counts as a playback failure for
                            // the impression listener; before that it is a load failure via
                            // notifyError.
                            if (isAdReady()) {
                                if (mImpressionListener != null) {
                                    mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(errorCode),
                                            "error msg:" + errorMsg);
                                }
                            } else {
                                notifyError(errorCode, errorMsg);
                            }

                        }
                    });

                } else {
                    notifyError(393217, "context is null or context not instanceof Activity");
                }

            }
        });


    }

    /**
     * In bidding mode the code is dropped and only the message goes into ATBiddingResult.fail;
     * otherwise the code is stringified, e.g. (393218, "x") gives onAdLoadError("393218", "x").
     * Either branch does nothing if its listener is null.
     */
    public final void notifyError(int errorCode, String errorMsg) {
        if (biddingMode) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(errorCode), errorMsg);
            }
        }
    }
}
