/*
 * Adapts the ATSDK ad library to the IAd interface: SDK start-up, native feed, interstitial,
 * rewarded video and splash ads. init sets isInitSuccess, and the load methods return at once
 * while it is false. Each ad type keeps one SDK object in a field. The feed, interstitial and
 * rewarded objects, with the listeners they capture, are built on the first load and reused until
 * the matching release method clears their listeners and nulls the field; the splash object is
 * rebuilt on every load. SDK callbacks are turned into LoadAdListener calls such as onAdResponse,
 * onAdShow, onAdClick, onAdClose, onReward and onAdError.
 */
package com.hw.ad.topon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATGDPRConsentDismissListener;
import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdEZListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.bun.miitmdid.provider.xiaomi.IdentifierManager;
import com.hw.ad.IAd;
import com.hw.ad.LoadAdListener;
import com.hw.ad.R;
import com.elvazo.ltsdk.check.LTAdDeviceManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopOnAd implements IAd {

    /**
     * Returned by getAdvertiserId and passed as the first argument of every onAdClick call this
     * class makes, from both the native and splash flows.
     */
    public static final int ADVERTISER_ID = 7;

    private static final String TAG = "TopOnAd";
    /**
     * Container the native ad is rendered into and handed to the caller. It is inflated when
     * loadFeedAd builds atNative and emptied with removeAllViews before each request, so one
     * instance serves every feed load.
     */
    private ATNativeView mATNativeView;
    /**
     * Self-render layout from the same inflated layout. SelfRenderViewUtil fills it only when the
     * loaded native ad is not a template (express) ad.
     */
    private View mSelfRenderView;
    private ATSplashAd splashAd = null;
    private ATInterstitial mInterstitialAd;
    /**
     * Set by a splash click and read when the splash is dismissed, to skip onAdClose. Only the
     * splash flow reads or writes it.
     */
    private boolean isClick = false;
    /**
     * appKey and appId are read from string resources in init and kept so showGRDP can initialise
     * the SDK again with the same values.
     */
    private String appKey;
    private String appId;
    /**
     * Gate for every load method and for setUserInfo. On the google channel it becomes true only
     * when the asynchronous init callback reports success, so loads made before that return
     * without any listener call. On other channels it is set right after ATSDK.start.
     */
    private boolean isInitSuccess = false;
    private ATRewardVideoAd atRewardVideoAd;
    /**
     * Native loader. While it is non-null, the network listener built in the first loadFeedAd,
     * with the arguments it captured, stays in use.
     */
    private ATNative atNative = null;
    /**
     * Ad last taken from atNative in dealFeelAd; releaseFeedAd destroys it.
     */
    private NativeAd mNativeAd = null;

    /**
     * Runs from onNativeAdLoaded. If the loader reports no ready ad, it returns without calling
     * adListener, so the caller gets neither a response nor an error. Otherwise it takes the ad,
     * connects impression, click and close events to adListener, and then renders and delivers it
     * through showNativeAd.
     */
    private void dealFeelAd(Activity context,String placeId,LoadAdListener adListener){
        Log.i(TAG, "isReady = " + atNative.checkAdStatus().isReady());
        if (!atNative.checkAdStatus().isReady()) {
            //Native广告在当前广告源状态为不可用，返回
            return;
        }
        mNativeAd = atNative.getNativeAd();
        // Only impression and click are passed to adListener. Video start, end and progress are
        // just logged.
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                Log.i(TAG,"dealFeelAd,showAdId=" + entity.getNetworkName());
                if(adListener!=null){
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                Log.i(TAG, placeId  + " onAdClicked");
                if(adListener!=null){
                    adListener.onAdClick(ADVERTISER_ID,"");
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                Log.i(TAG, placeId  + " onAdVideoStart");
            }


            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                Log.i(TAG, placeId  + " onAdVideoEnd");
            }


            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                Log.i(TAG, " onAdVideoProgress");

            }
        });

        // A dislike or close-button tap calls the onAdClose overload that takes an argument,
        // passing null.
        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdCloseButtonClick");
                if(adListener!=null){
                    adListener.onAdClose(null);
                }
            }
        });
        showNativeAd(context,adListener);
    }

    /**
     * Renders mNativeAd into mATNativeView and hands that single view to adListener.onAdResponse.
     * Template ads are rendered with no self-render view and no prepare info. Other ads first bind
     * their material into mSelfRenderView. Any exception becomes onAdError. adListener must be
     * non-null here, since it is called without a check.
     */
    private void showNativeAd(Activity activity ,LoadAdListener adListener) {
        try {
            if (atNative != null) {
                // An ad that is no longer valid ends the method with no listener call.
                if(!mNativeAd.isValid()){
                    Log.i(TAG,"mNativeAd isValid");
                    return;
                }
                if (mNativeAd.isNativeExpress()) {
                    //模板渲染
                    Log.i(TAG, "模板渲染,id="+mNativeAd.getAdInfo().getNetworkName() + mNativeAd.getAdInfo().getAdsourceId());
                    mNativeAd.renderAdContainer(mATNativeView, null);
                    mNativeAd.prepare(mATNativeView, null);
                } else {
                    //自渲染
                    Log.i(TAG, "自定义渲染");
                    ATNativePrepareInfo nativePrepareInfo = new ATNativePrepareInfo();
                    // bindSelfRenderView fills nativePrepareInfo, which prepare then receives, so
                    // binding has to happen before prepare.
                    SelfRenderViewUtil.bindSelfRenderView(activity, mNativeAd.getAdMaterial(), mSelfRenderView, nativePrepareInfo);
                    mNativeAd.renderAdContainer(mATNativeView, mSelfRenderView);
                    mNativeAd.prepare(mATNativeView, nativePrepareInfo);
                }
                mATNativeView.setVisibility(View.VISIBLE);
                // Removing this view from its previous parent detaches it so the caller can add
                // it to a new container. Any sibling views in that parent are left in place.
                ViewGroup oldParent = (ViewGroup) mATNativeView.getParent();
                if (oldParent != null) {
                    oldParent.removeView(mATNativeView);
                }
                // The response is a list of exactly one view, the shared mATNativeView. Callers
                // therefore add and remove this same instance on every feed load.
                List<View> list = new ArrayList<>();
                Log.i(TAG,"mATNativeView height= " + mATNativeView.getHeight());
                list.add(mATNativeView);
                adListener.onAdResponse(list);
            }
        } catch (Exception e) {
            // Any failure while rendering, including an unset field, ends as onAdError.
            Log.i(TAG, "Exception " + e.getMessage());
            adListener.onAdError();
        }
    }

    /**
     * Reads the credentials from resources, then starts the SDK in one of two ways. On the google
     * channel it calls ATSDK.init with a listener and returns, leaving isInitSuccess to the
     * callback. Otherwise it turns off install-status collection in GlobalSetting, fetches the
     * OAID on a background thread, and initialises and starts the SDK before returning. channel
     * must not be null, because equals is called on it.
     */
    @Override
    public void init(Application app, int adCode, String channel) {
        appKey = app.getString(R.string.topon_app_key);
        appId = app.getString(R.string.topon_app_id);
        Log.i(TAG, "init sdk,appId=" + appId);
        ATSDK.setNetworkLogDebug(false);
        Context application = app.getApplicationContext();
        if (channel.equals("google")) {
            Log.i(TAG, "first init sdk");
            // isInitSuccess is written from this SDK callback, which can run after init has
            // already returned.
            ATSDK.init(application, appId, appKey, new ATNetworkConfig(), new ATSDKInitListener() {
                @Override
                public void onFail(String msg) {
                    isInitSuccess = false;
                    Log.i(TAG, "first init sdk onFail");
                }

                @Override
                public void onSuccess() {
                    Log.i(TAG, "first init sdk onSuccess");
                    isInitSuccess = true;
                }
            });
            return;
        }
        Log.i(TAG, "first init sdk--");
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        // setOAid works on its own thread, so the SDK below may start before the OAID reaches
        // LTAdDeviceManager.
        setOAid(app.getApplicationContext());
        ATSDK.init(app.getApplicationContext(), appId, appKey);
        ATSDK.start();
        // Set without waiting for any result, since this init call takes no listener.
        isInitSuccess = true;
    }

    @Override
    public boolean isAdInitSuccess() {
        return isInitSuccess;
    }

    /**
     * Requests one native ad through atNative. The result arrives later in onNativeAdLoaded, which
     * calls dealFeelAd; a load failure reports onAdError. adNum is not read, and placeId is read
     * only by callbacks built in the call that created atNative. Exceptions during setup or the
     * request also report onAdError.
     */
    @Override
    public void loadFeedAd(Activity activity, String placeId, int viewWidth, int adNum, LoadAdListener adListener) {
        Log.i(TAG, "loadFeedAd----------");
        if (!isInitSuccess) {
            return;
        }
        try {
            if (atNative == null) {
                // The loader and its listener are built only when none exists, so the activity,
                // placeId and adListener captured here serve every later feed load until
                // releaseFeedAd. Arguments passed to later calls are not seen by the load callback.
                atNative = new ATNative(activity, activity.getString(R.string.topon_feed_id), new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoaded() {
                        Log.i(TAG, "onNativeAdLoaded");
                        dealFeelAd(activity,placeId,adListener);
                    }

                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        Log.i(TAG, "load error,error msg=" + adError.getFullErrorInfo());
                        if (adListener != null) {
                            adListener.onAdError();
                        }
                    }
                });
                // Inflated with a null parent. Only the two views taken from it are kept in
                // fields.
                View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_topon_native, null, false);

                mATNativeView = contentView.findViewById(R.id.native_ad_view);
                mSelfRenderView = contentView.findViewById(R.id.native_selfrender_view);
            }
            // Clears the previous ad's rendered content from the reused container before the next
            // request fills it.
            mATNativeView.removeAllViews();

            Map<String, Object> localParams = new HashMap<>();
            // A width of 0 means use the full screen width, so the display width in pixels is
            // taken instead.
            if(viewWidth==0){
                viewWidth = activity.getResources().getDisplayMetrics().widthPixels;
            }

            // 广告素材宽高，高度为宽度的3/4
            int viewHeight = viewWidth*3/4;
            // The height uses integer math. With viewWidth 1081, 1081*3 = 3243, and 3243/4 = 810,
            // so the fraction is dropped. key_width and key_height pass these sizes to the SDK
            // through the local extras.
            localParams.put("key_width", viewWidth);
            localParams.put("key_height", viewHeight);
            localParams.put("gdtad_height", -2);
            atNative.setLocalExtra(localParams);

            atNative.makeAdRequest();
        } catch (Exception e) {
            Log.i(TAG, "loadFeedAd Exception " + e.getMessage());
            if (adListener != null) {
                adListener.onAdError();
            }
        }
    }

    @Override
    public int getAdvertiserId() {
        return ADVERTISER_ID;
    }

    /**
     * Only loads an interstitial; showInsertScreen shows it later. The ATInterstitial and its
     * listener are created on the first call, or the first after releaseInterstitialAd, so the
     * adListener of that call receives every later event. placeId, errorNum, adLoop and isVertical
     * are not read. A successful load is only logged, so the caller hears nothing until the ad
     * shows or fails.
     */
    @Override
    public void loadInsertScreen(Activity activity, String placeId, int errorNum, int adLoop, boolean isVertical, LoadAdListener adListener) {
        Log.i(TAG, "loadInsertScreen,topon_feed_id=" + activity.getString(R.string.topon_insertscreen_id));
        if (!isInitSuccess) {
            return;
        }
        if (mInterstitialAd == null) {
            // The interstitial placement id comes from string resources, not from placeId. The
            // rewarded and splash paths do the same.
            mInterstitialAd = new ATInterstitial(activity, activity.getString(R.string.topon_insertscreen_id));
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                //插屏广告成功加载的回调
                @Override
                public void onInterstitialAdLoaded() {
                    Log.i(TAG, "onInterstitialAdLoaded");
                }

                //插屏广告加载失败的回调
                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                    if (adListener != null) {
                        adListener.onAdError();
                    }
                }

                //插屏广告的点击回调
                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    // Clicks on the interstitial are only logged and do not reach onAdClick.
                    Log.i(TAG, "onInterstitialAdClicked");
                }

                //插屏广告的展示回调
                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdShow,showAdId="+entity.getNetworkName());
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }

                //插屏广告展示关闭的回调
                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdClose");
                    if (adListener != null) {
                        adListener.onAdClose();
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdVideoStart");
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdVideoEnd");
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                }
            });

        }
        Map<String, Object> localParams = new HashMap<>();
        mInterstitialAd.setLocalExtra(localParams);
        mInterstitialAd.load();
    }

    /**
     * Loads a rewarded video and shows it as soon as it loads, if the activity still has window
     * focus. As with the feed and interstitial paths, the ad object and the listener capturing
     * activity and adListener are built once and kept until releaseRewardVideoAd. container is not
     * read. Nothing happens while isInitSuccess is false, and any Throwable during setup or load
     * is reported as onAdError.
     */
    @Override
    public void loadRewardVideoAd(Activity activity, ViewGroup container, LoadAdListener adListener) {
        Log.i(TAG, "loadRewardVideoAd----------");
        if (isInitSuccess) {
            try {
                if (atRewardVideoAd == null) {
                    atRewardVideoAd = new ATRewardVideoAd(activity, activity.getString(R.string.topon_rewardedvideo_id));
                    // A revenue listener is registered, but its callback has an empty body.
                    atRewardVideoAd.setAdRevenueListener(new ATAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                        }
                    });
                    atRewardVideoAd.setAdListener(new ATRewardVideoExListener() {

                        //激励广告被关闭时调用
                        @Override
                        public void onRewardedVideoAdClosed(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdClosed:\n" + entity.toString());
                            if (adListener != null) {
                                adListener.onAdClose();
                            }
                        }


                        @Override
                        public void onRewardedVideoAdFailed(AdError errorCode) {
                            Log.i(TAG, "onRewardedVideoAdFailed error:" + errorCode.getFullErrorInfo());
                            if (adListener != null) {
                                adListener.onAdError();
                            }
                        }


                        @Override
                        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + entity.toString());
                        }

                        //激励广告播放失败时调用
                        @Override
                        public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                            // Play failures are only logged and do not reach adListener.
                            Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + entity.toString());
                        }


                        @Override
                        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + entity.toString());
                        }

                        //激励广告加载成功时调用
                        @Override
                        public void onRewardedVideoAdLoaded() {
                            Log.i(TAG, "onRewardedVideoAdLoaded");
                            // If focus has moved elsewhere, nothing is shown and the caller gets
                            // no callback.
                            if (activity.hasWindowFocus()) {
                                if (atRewardVideoAd != null && atRewardVideoAd.isAdReady()) {
                                    // The rewarded show uses the splash scenario config from
                                    // getSplashShowConfig.
                                    atRewardVideoAd.show(activity, getSplashShowConfig());
                                } else {
                                    Log.i(TAG, "relaod ad ");
                                    atRewardVideoAd.load();
                                }
                            } else {
                                Log.i(TAG, "激励广告界面不在当前活动页");
                            }
                        }


                        @Override
                        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + entity.toString());
                        }

                        //激励广告奖励发放时调用
                        @Override
                        public void onReward(ATAdInfo entity) {
                            // This is the only callback that tells the caller a reward was
                            // granted. onRewardFailed and the again-reward callbacks are only
                            // logged.
                            Log.e(TAG, "onReward:\n" + entity.toString());
                            if (adListener != null) {
                                adListener.onReward();
                            }
                        }


                        @Override
                        public void onRewardFailed(ATAdInfo entity) {
                            Log.i(TAG, "onRewardFailed:\n" + entity.toString());
                        }


                        @Override
                        public void onAgainReward(ATAdInfo entity) {
                            Log.i(TAG, "onAgainReward:\n" + entity.toString());
                        }


                        @Override
                        public void onAgainRewardFailed(ATAdInfo entity) {
                            Log.i(TAG, "onAgainRewardFailed:\n" + entity.toString());
                        }

                        @Override
                        public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdAgainPlayStart:\n" + entity.toString());
                        }

                        @Override
                        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n" + entity.toString());
                        }


                        @Override
                        public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdAgainPlayFailed error: " + errorCode.getFullErrorInfo());
                        }


                        @Override
                        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                            Log.i(TAG, "onRewardedVideoAdAgainPlayClicked: " + entity.toString());
                        }

                        @Override
                        public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                            Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
                        }

                        //下载确认弹窗的回调
                        @Override
                        public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                            Log.i(TAG, "onDownloadConfirm: " + adInfo.toString());
                        }
                    });

                }


                Map<String, Object> localParams = new HashMap<>();

                atRewardVideoAd.setLocalExtra(localParams);

                atRewardVideoAd.load();
            } catch (Throwable e) {
                Log.i(TAG, "loadRewardVideoAd Throwable " + e.getMessage());
                if (adListener != null) {
                    adListener.onAdError();
                }
            }
        }
    }

    /**
     * Builds a new ATSplashAd on every call, replacing the field, and starts loading it. When
     * loading succeeds and the activity has window focus, onAdResponse(null) is sent before the ad
     * is shown in adContainer. Dismissal releases the ad. Without focus the loaded ad is not shown
     * and no callback is made.
     */
    @Override
    public void loadSplashAd(Activity context, ViewGroup adContainer, LoadAdListener adListener) {
        Log.i(TAG, "loadSplashAd,topon_splash_id=" + context.getString(R.string.topon_splash_id));
        if (!isInitSuccess) {
            return;
        }
        splashAd = new ATSplashAd(context, context.getString(R.string.topon_splash_id), new ATSplashAdEZListener() {
            @Override
            public void onNoAdError(AdError adError) {
                // Covers load failures. The caller gets onAdError and no response.
                Log.e(TAG, "onNoAdError loading fail: " + adError.getFullErrorInfo() + ",code=" + adError.getCode());
                if (adListener != null) {
                    adListener.onAdError();
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Log.i(TAG, "splash ad, showAdId=" + atAdInfo.getNetworkName());
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                Log.i(TAG, "onClick");
                // Recorded so the dismissal that follows a click does not also report onAdClose.
                isClick = true;
                if (adListener != null) {
                    adListener.onAdClick(ADVERTISER_ID,"");
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Log.i(TAG, "Splash onClose");
                // onAdClose is skipped when a click happened. isClick is reset here, so later
                // splash dismissals report onAdClose again.
                if (adListener != null && !isClick) {
                    adListener.onAdClose();
                }
                isClick = false;

                // Dismissal clears the listeners and the field, so the next loadSplashAd starts
                // from a fresh object.
                releaseSplashAd();
            }

            @Override
            public void onAdLoaded() {
                Log.i(TAG, "loadSplashAd");
                if (context.hasWindowFocus()) {
                    if (adListener != null) {
                        // No view list is passed, because show below draws the ad into adContainer
                        // directly.
                        adListener.onAdResponse(null);
                    }
                    if (splashAd != null && splashAd.isAdReady()) {
                        splashAd.show(context, adContainer, null, getSplashShowConfig());
                    } else {
                        Log.i(TAG, "relaod ad ");
                        splashAd.loadAd();
                    }
                } else {
                    Log.i(TAG, "开屏广告界面不在当前活动页");
                }

            }
        });

        Map<String, Object> localParams = new HashMap<>();
        splashAd.setLocalExtra(localParams);
        splashAd.loadAd();
    }

    @Override
    public void releaseFeedAd(String placeId) {
        // The native ad is destroyed and atNative is dropped, so the next loadFeedAd builds a new one.
        // The load listener passed to the ATNative constructor is the one loadFeedAd captured.
        if(mNativeAd!=null){
            Log.i(TAG,"releaseFeedAd,path=" + placeId);
            mNativeAd.destory();
        }
        if(atNative !=null){
            // Listeners are cleared before the reference is dropped, so the old loader no longer
            // routes events to the adListener it captured.
            atNative.setAdListener(null);
            atNative.setAdSourceStatusListener(null);
            atNative.setAdMultipleLoadedListener(null);
            atNative = null;
        }
    }

    /**
     * Clears all four listeners and nulls the field. Until the next loadInsertScreen builds a new
     * interstitial with that call's adListener, showInsertScreen does nothing. Calling this when
     * nothing is loaded has no effect.
     */
    @Override
    public void releaseInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdSourceStatusListener(null);
            mInterstitialAd.setAdDownloadListener(null);
            mInterstitialAd.setAdListener(null);
            mInterstitialAd.setAdMultipleLoadedListener(null);
            mInterstitialAd = null;
        }
    }

    /**
     * 释放激励广告
     */
    @Override
    public void releaseRewardVideoAd() {
        // After this, the next loadRewardVideoAd builds a new object and listener that capture
        // that call's activity and adListener.
        if (atRewardVideoAd != null) {
            atRewardVideoAd.setAdListener(null);
            atRewardVideoAd.setAdDownloadListener(null);
            atRewardVideoAd.setAdSourceStatusListener(null);
            atRewardVideoAd.setAdMultipleLoadedListener(null);
            atRewardVideoAd = null;
        }
    }

    /**
     * Called by the splash dismissal callback as well as by callers. With splashAd already null it
     * does nothing.
     */
    @Override
    public void releaseSplashAd() {
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
            splashAd.setAdMultipleLoadedListener(null);
            splashAd = null;
        }
    }

    /**
     * Reads the OAID through IdentifierManager on a new thread so the caller is not blocked, and
     * passes the result to LTAdDeviceManager from that thread. init calls it on non-google
     * channels.
     */
    public void setOAid(final Context context) {
        new Thread(() ->{
            String oaid = IdentifierManager.getOAID(context);
            LTAdDeviceManager.setUserOAID(context,oaid);
        }).start();
    }
    /**
     * Passes key to the SDK as user_id in the custom map, but only once isInitSuccess is true.
     * Earlier calls only log the key and are not replayed later.
     */
    @Override
    public void setUserInfo(String key){
        Log.i(TAG,"userKey="+key);
        if(isInitSuccess){
            Map<String, Object> customMap = new HashMap<>();
            customMap.put("user_id", key);
            ATSDK.initCustomMap(customMap);
        }
    }

    /**
     * Shows the GDPR consent dialog. When it is dismissed and the SDK is not yet marked as
     * initialised, it runs ATSDK.init with the appId and appKey that init stored, then sets
     * isInitSuccess. init must therefore have run first so those fields hold values.
     */
    @Override
    public void showGRDP(Context context, Activity activity) {
            ATSDK.showGDPRConsentDialog(activity ,new ATGDPRConsentDismissListener(){
                @Override
                public void onDismiss(ConsentDismissInfo consentDismissInfo){
                    Log.i(TAG,"showGRDP onDismiss,DismissType="+consentDismissInfo.getDismissType() + ",msg=" + consentDismissInfo.getInfoMsg() + ",isInitSuccess="+isInitSuccess);
                    if(!isInitSuccess){
                        ATSDK.init(context, appId, appKey);
                        isInitSuccess = true;
                    }
                }
            });
    }

    @Override
    public void showDebugUi(Context context, Activity activity) {

    }

    /**
     * Shows the loaded interstitial only when the activity is at least RESUMED and the SDK reports
     * the ad ready. Otherwise it returns without any callback. For an activity that is not a
     * FragmentActivity, no lifecycle is checked and it counts as resumed.
     */
    @Override
    public void showInsertScreen(@NonNull Activity ctx) {
        Log.d(TAG,"showInsertScreen: " + mInterstitialAd);
        boolean resumed = true;
        if (ctx instanceof FragmentActivity) {
            resumed = ((FragmentActivity) ctx).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        Log.d(TAG,"InsertScreen onInterstitialAdLoad: " + resumed);
        if (mInterstitialAd != null && resumed) {
            if (mInterstitialAd.isAdReady()) {
                mInterstitialAd.show(ctx, getInsertATShowConfig());
            }
        }
    }

    /**
     * Each call builds a new ATShowConfig that tags the show with a fixed scenario id and custom
     * extra string.
     */
    private ATShowConfig getInsertATShowConfig() {
        ATShowConfig.Builder showConfigBuilder = new ATShowConfig.Builder();
        showConfigBuilder.scenarioId("interstitial_ad_show_1");
        showConfigBuilder.showCustomExt("interstitial_ad_show_custom_ext");
        ATShowConfig splashShowConfig = showConfigBuilder.build();
        return splashShowConfig;
    }
    /**
     * Native counterpart of the interstitial config, with its own scenario id and extra string.
     */
    private ATShowConfig getFeedShowConfig() {
        ATShowConfig.Builder showConfigBuilder = new ATShowConfig.Builder();
        showConfigBuilder.scenarioId("native_ad_show_1");
        showConfigBuilder.showCustomExt("native_ad_show_custom_ext");
        ATShowConfig splashShowConfig = showConfigBuilder.build();
        return splashShowConfig;
    }
    
    /**
     * Used for splash shows and also for rewarded video shows.
     */
    private ATShowConfig getSplashShowConfig() {
        ATShowConfig.Builder showConfigBuilder = new ATShowConfig.Builder();
        showConfigBuilder.scenarioId("splash_ad_show_1");
        showConfigBuilder.showCustomExt("splash_ad_show_custom_ext");
        ATShowConfig splashShowConfig = showConfigBuilder.build();
        return splashShowConfig;
    }
}
