package com.hw.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Contract that every ad backend implements; AdStrategy holds one instance. Interstitial and
 * banner methods have empty defaults, so a backend that leaves them out turns those calls into
 * no-ops.
 */
public interface IAd {

    //初始化
    void init(Application application, int appId, String appKey);

    //初始化是否成功
    boolean isAdInitSuccess();

    //获取渠道ID
    int getAdvertiserId();

    //展示调试界面
    void showDebugUi(Context context, Activity activity);

    /**
     * 列表自渲染广告
     *
     * @param context 上下文
     * @param slotId  广告ID
     * @param mWidth  广告宽度
     * @param mHeight 广告高度
     * @param adListener 广告回调监听
     */
    void loadFeedAd(@NonNull Activity context, @NonNull String slotId, int mWidth, int mHeight,
                           @NonNull LoadAdListener adListener);

    /**
     * Takes the same slotId that was passed to loadFeedAd.
     */
    void releaseFeedAd(String slotId);

    /**
     * 开屏广告
     *
     * @param splashContainer 容器
     * @param adListener 广告监听
     */
    void loadSplashAd(@NonNull Activity activity, ViewGroup splashContainer, @NonNull LoadAdListener adListener);

    void releaseSplashAd();

    /**
     * 激励广告
     *
     * @param context 上下文
     * @param loadAdListener  广告监听
     */
    void loadRewardVideoAd(@NonNull Activity context, ViewGroup frameLayout, @NonNull LoadAdListener loadAdListener);

    //加载插屏广告
    default void loadInsertScreen(Activity activity, String pos, int width, int height, boolean isShortVideo,LoadAdListener listener){

    }

    default void showInsertScreen(@NonNull Activity context){

    }

    default void releaseInterstitialAd(){

    }

    /**
     * 横幅广告
     * @param container 容器
     * @param adListener 广告监听
     */
    default void loadBannerAd(@NonNull Activity activity, ViewGroup container, @NonNull LoadAdListener adListener){

    }

    default void releaseBanner(){

    }

    /**
     * 释放激励广告
     */
    void releaseRewardVideoAd();

    //用户信息
    void setUserInfo(String userInfo);

    void showGRDP(Context context, Activity activity);
}
