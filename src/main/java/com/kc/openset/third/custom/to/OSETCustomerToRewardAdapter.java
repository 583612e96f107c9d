/*
 * Connects the mediation layer's reward video contract to the wrapped SDK's reward video loader.
 * Normal loads (loadCustomNetworkAd) and bidding loads (startBiddingRequest) both go through
 * loadAd. loadAd reads the app and unit ids, checks them, initializes the SDK through the shared
 * init adapter, and then loads with an Activity context. On success the ad is stored. In bidding
 * mode its price is sent to the bidding listener together with a RewardNotice; otherwise the load
 * listener is told the ad is cached. show forwards playback events to the impression listener, and
 * RewardNotice passes the auction outcome back to the ad.
 */
package com.kc.openset.third.custom.to;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.kc.openset.config.OSETSDK;

import java.util.Map;

/**
 * 激励视频广告适配器
 */
public class OSETCustomerToRewardAdapter extends CustomRewardVideoAdapter {


    private final static String TAG = OSETCustomerToRewardAdapter.class.getSimpleName();

    private String mAppId;
    private String mUnitId;
    private OSETRewardAd mOsetRewardAd;

    /**
     * Once set by startBiddingRequest it is not reset here. onLoadSuccess uses it to choose
     * between the bidding listener and the load listener.
     */
    private boolean mIsBid = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Set before loading because the asynchronous success callback reads it.
        mIsBid = true;
        loadAd(context, serviceExtras);
        // Returns true even when loadAd fails validation; those failures are reported through
        // notifyATLoadFail instead.
        return true;
    }

    private void initRequestParams(Map<String, Object> requestParams) {
        // Both ids are overwritten on every load, so getNetworkPlacementId reports the unit from
        // the latest request.
        mAppId = ATInitMediation.getStringFromMap(requestParams, "app_id");
        mUnitId = ATInitMediation.getStringFromMap(requestParams, "unit_id");
    }

    private void loadAd(Context context, Map<String, Object> serviceExtras) {
        initRequestParams(serviceExtras);
        // Failure codes: 74002 for an empty app id (checked first), 74003 for an empty unit id,
        // 74001 for an init failure and 74006 for a non-Activity context.
        if (TextUtils.isEmpty(mAppId)) {
            notifyATLoadFail("74002", "AppId为空");
            return;
        }
        if (TextUtils.isEmpty(mUnitId)) {
            notifyATLoadFail("74003", "UnitId为空");
            return;
        }
        // Loading starts only after init succeeds; an init failure message is passed on as the
        // load failure.
        OSETCustomToInitAdapter.getInstance().initSDK(context, serviceExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                startLoadAd(context);
            }

            @Override
            public void onFail(String s) {
                notifyATLoadFail("74001", s);
            }
        });
    }

    private void startLoadAd(Context context) {
        // The loader needs an Activity, so an application or service context fails with 74006
        // without sending any request.
        if (context instanceof Activity) {
            OSETRewardVideo.getInstance().setContext((Activity) context).setPosId(mUnitId).loadAd(new OSETRewardAdLoadListener() {
                @Override
                public void onLoadSuccess(OSETRewardAd ad) {
                    mOsetRewardAd = ad;
                    if (mIsBid) {
                        if (mBiddingListener != null) {
                            // The bid is the ad's eCPM in RMB cents, sent with its request id and
                            // a RewardNotice bound to this ad so the auction result can reach it
                            // later.
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(mOsetRewardAd.getECPM(), mOsetRewardAd.getRequestId(), new RewardNotice(mOsetRewardAd), ATAdConst.CURRENCY.RMB_CENT), null);
                        }
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                    }
                }

                @Override
                public void onLoadFail(String code, String msg) {
                    notifyATLoadFail(code, msg);
                }
            });
        } else {
            notifyATLoadFail("74006", "context not instanceof Activity");
        }
    }

    @Override
    public void destory() {
        if (mOsetRewardAd != null) {
            mOsetRewardAd.destroy();
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return mUnitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OSETSDK.getInstance().getVersionName();
    }

    @Override
    public boolean isAdReady() {
        // Ready only after a successful load, and only while the loaded ad reports itself usable.
        if (mOsetRewardAd != null) {
            return mOsetRewardAd.isUsable();
        }
        return false;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        loadAd(context, serviceExtras);
    }

    @Override
    public void show(Activity activity) {
        if (mOsetRewardAd != null) {
            // Without a loaded ad, show does nothing and no listener event fires.
            mOsetRewardAd.showAd(activity, new OSETRewardListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onClick() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onClose() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(code, msg);
                    }
                }

                @Override
                public void onServiceResponse(int i) {

                }

                @Override
                public void onReward() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward();
                    }
                }

                @Override
                public void onVideoStart() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                }

                @Override
                public void onVideoEnd() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }
            });
        }
    }

    @Override
    public String getNetworkName() {
        return "qidian";
    }

    public static class RewardNotice implements ATBiddingNotice {

        /**
         * Cleared after the first win or loss report, so each ad receives only one outcome.
         */
        private OSETRewardAd mOsetRewardAd;

        public RewardNotice(OSETRewardAd qidianRewardAd) {
            mOsetRewardAd = qidianRewardAd;
        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            return ATAdConst.CURRENCY.RMB_CENT;
        }

        @Override
        public void notifyBidLoss(String winnerNetworkName, double winnerPrice, Map<String, Object> tkInfo) {
            if (mOsetRewardAd != null) {
                BidAdInfo bidAdInfo = new BidAdInfo();
                // On a loss the ad receives the winner's price and name; for example, a rival
                // winning at 150 gives price 150 with that network's name as the reason.
                bidAdInfo.setPrice(winnerPrice);
                bidAdInfo.setReason(winnerNetworkName);
                mOsetRewardAd.bidFail(bidAdInfo);
                mOsetRewardAd = null;
            }
        }

        @Override
        public void notifyBidWin(double secondPrice, double winPrice, Map<String, Object> tkInfo) {
            if (mOsetRewardAd != null) {
                BidAdInfo bidAdInfo = new BidAdInfo();
                // On a win the ad receives the winning price.
                bidAdInfo.setPrice(winPrice);
                mOsetRewardAd.bidSuccess(bidAdInfo);
                mOsetRewardAd = null;
            }
        }

        @Override
        public void notifyBidDisplay(boolean isWin, double price) {

        }
    }
}
