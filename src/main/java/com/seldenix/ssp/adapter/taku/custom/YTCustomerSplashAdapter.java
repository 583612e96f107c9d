/*
 * Loads and shows a splash ad from the SA alliance SDK for the mediation framework's custom splash
 * adapter, as a normal load or a client-side bid. The configuration and load path follow the
 * reward adapter, but results go to a separate SplashLoadListener. That listener writes splashAd
 * back into this adapter and reads biddingMode and mBiddingListener from it, while
 * SplashInteractionListener forwards show, click, skip and time-over events. Both helper classes
 * reach the inherited listeners through the static accessors here. show needs a prior load because
 * it draws through allianceAd.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.SAAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceAdSdk;
import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.brivotec.BiddingAdInfo;
import com.brivotec.ThreadHelper;
import adsdk.AdNetworkSdk;

import java.util.Map;

/**
 * 优推开屏自定义接入
 */
public class YTCustomerSplashAdapter extends CustomSplashAdapter {

    public String appId = "";
    public String placementId = "";

    /**
     * Set by SplashLoadListener when a non-null ad arrives; isAdReady and destory read it.
     */
    public SASplashAd splashAd;
    public SAAllianceAd allianceAd;
    public boolean biddingMode = false;
    public boolean enableShake = true;
    public boolean videoMute = true;

    // Accessors for the protected listeners, used by SplashLoadListener and SplashInteractionListener
    public static ATCustomLoadListener getLoadListenerCheck(YTCustomerSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static ATCustomLoadListener getLoadListener(YTCustomerSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * The Click, Show, Dismiss and Skip getters, with or without Check, all return the same
     * mImpressionListener; the names only mark which callback uses them.
     */
    public static CustomSplashEventListener getClickListenerCheck(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getClickListener(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getShowListenerCheck(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getShowListener(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getDismissListenerCheck(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getDismissListener(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getSkipListenerCheck(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomSplashEventListener getSkipListener(YTCustomerSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void destory() {
        ThreadHelper.runDestroyTask(new Runnable() {
            @Override
            public void run() {
                // Destroying and clearing splashAd makes isAdReady false; allianceAd keeps its
                // reference.
                if (splashAd != null) {
                    splashAd.destroy();
                    splashAd = null;
                }
            }
        });
    }

    @Override
    public String getNetworkName() {
        return AdNetworkSdk.getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdNetworkSdk.getNetworkSDKVersion();
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Boolean values are required under these keys; a null or other type throws on the cast.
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
            // unit_id is read only when placementId is still null or empty after this, e.g. no
            // slot_id on a first load plus unit_id "u1" gives "u1".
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
                        // Loading starts in this callback whatever success reports.
                        Log.d("YTAdapter", "YT init callBack:"+success);
                        loadSplashAd(context);
                    }

                });
            } else {
                notifyError(393217, "广告位id为空，请检查聚合后台下发配置!");
            }
        } else {
            notifyError(393217, "应用id或广告位id为空，请检查聚合后台下发配置!");
        }
    }

    @Override
    public void show(final Activity activity, final ViewGroup parent) {
        ThreadHelper.runShowTask(() -> {
            if (allianceAd != null && parent != null) {
                // The container is emptied before the splash draws into it; a null parent or no
                // allianceAd skips the show.
                parent.removeAllViews();
                allianceAd.showSplash((parent));
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra,
                                       Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        Log.i("YTAdapter", "----开始加载开屏竞价广告----");

        // Must precede loadCustomNetworkAd so that SplashLoadListener and notifyError, which read
        // this flag, report to mBiddingListener.
        biddingMode = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    public final void loadSplashAd(final Context context) {
        ThreadHelper.runLoadTask(() -> {
            SAAllianceAdParams adParams = new SAAllianceAdParams();
            Log.i("YTAdapter", "----" + "加载优推开屏广告, slotId = " + placementId + ", 摇一摇 = "
                    + enableShake + ", 静音 = " + videoMute + "----");
            adParams.setPosId(placementId);
            adParams.setEnableShake(enableShake);
            adParams.setMute(videoMute);
            adParams.setVideoMuted(videoMute);
            // createSAAllianceAd needs an Activity; other contexts fail with 393217 and no load is
            // attempted.
            if (context != null && (context instanceof Activity)) {
                allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity)context);
                if (allianceAd == null) {
                   notifyError(393218, "create SAAllianceAd fail");
                   return;
                }

                BiddingAdInfo biddingInfo = new BiddingAdInfo(allianceAd);
                // The listener gets this adapter plus the BiddingAdInfo wrapping allianceAd; it
                // later stores splashAd here and returns biddingInfo in a bid success.
                allianceAd.loadSASplashAd(adParams, null, 3000, new SplashLoadListener(YTCustomerSplashAdapter.this, biddingInfo));
            } else {
                notifyError(393217, "context is null or context not instanceof Activity");
            }
        });
    }

    /**
     * Shared with SplashLoadListener: bidding mode passes only the message to
     * ATBiddingResult.fail, otherwise the code becomes a string, e.g. 393218 turns into
     * onAdLoadError("393218", ...).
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
