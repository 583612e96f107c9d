/*
 * Picks one IAd implementation from a platform number and forwards each ad call to it. init must
 * run first: it creates the implementation and passes the application, app id and key on. Before
 * that, every forwarding method does nothing, getAdvertiserId returns 0 and isInitSuccess returns
 * false. Callers get load and release pairs for feed, interstitial, splash, banner and rewarded
 * ads, plus user info, a debug screen and showGRDP. All of these are passed through unchanged,
 * except that the feed call reorders its arguments.
 */
package com.hw.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hw.ad.admobile.AdMobileAd;
import com.hw.ad.noad.DefaultAd;
import com.hw.ad.topon.TopOnAd;

/**
 * 根据平台ID选择广告实现，默认是开启广告的
 */
public class AdStrategy {

    /**
     * Null until init runs; each init call replaces it with a newly created implementation.
     */
    private IAd mAd;

    /**
     * Returns a fixed answer that does not depend on init or on the chosen platform.
     */
    public static boolean hasAd(){
        return true;
    }

    //获取渠道ID
    public int getAdvertiserId(){
        if(mAd == null) return 0;
        return mAd.getAdvertiserId();
    }

    /**
     * 初始化
     * @param application 全局application
     * @param platform 平台ID，3为admobile，7、8为topon，其余使用默认实现
     */
    public void init(Application application, int platform, int appId, String appKey){
        // Example: platform 3 gives AdMobileAd and 7 or 8 gives TopOnAd. Any other value,
        // including 0 or a negative number, gives DefaultAd.
        if (platform == 3) {
            mAd = new AdMobileAd();
        } else if (platform == 7 || platform == 8) {
            mAd = new TopOnAd();
        } else {
            mAd = new DefaultAd();
        }
        // Runs on the new implementation right after it is assigned, so isInitSuccess reports the
        // state of this implementation.
        mAd.init(application, appId, appKey);
    }

    //初始化是否成功
    public boolean isInitSuccess(){
        if(mAd != null) return mAd.isAdInitSuccess();
        else return false;
    }


    //展示调试界面
    public void showDebugUi(Context context, Activity activity){
        if(mAd != null) mAd.showDebugUi(context, activity);
    }

    /**
     * 列表自渲染广告
     *
     * @param context 上下文
     * @param slotId  广告ID
     * @param mWidth  广告宽度
     * @param mHeight 广告高度
     * @param adListener 广告回调监听
     */
    public void loadFeedAd(@NonNull Activity context, int mWidth, int mHeight, @NonNull String slotId,
                           @NonNull LoadAdListener adListener) {
        // This method takes width and height before slotId, while IAd.loadFeedAd takes slotId
        // first.
        if(mAd != null)
            mAd.loadFeedAd(context, slotId, mWidth, mHeight,adListener);
    }

    public void releaseNativeAd(String slotId) {
        if(mAd != null) mAd.releaseFeedAd(slotId);
    }


    /**
     * The interstitial, banner and matching release calls have empty default bodies in IAd, so
     * they do nothing unless the chosen implementation overrides them.
     */
    public void loadInsertScreen(@NonNull Activity context, String pos, int width, int height, boolean isShortVideo, LoadAdListener listener){
        if(mAd != null) mAd.loadInsertScreen(context, pos, width, height, isShortVideo ,listener);
    }

    public void showInsertScreen(@NonNull Activity context){
        if(mAd != null) mAd.showInsertScreen(context);
    }

    public void releaseInterstitialAd(){
        if(mAd != null) mAd.releaseInterstitialAd();
    }

    /**
     * 开屏广告
     *
     * @param splashContainer 容器
     * @param adListener 广告监听
     */
    public void loadSplashAd(@NonNull Activity activity, ViewGroup splashContainer, @NonNull LoadAdListener adListener) {
        if(mAd != null) mAd.loadSplashAd(activity, splashContainer,  adListener);
    }

    public void releaseSplashAd() {
        if(mAd != null) mAd.releaseSplashAd();
    }

    /**
     * 横幅广告
     * @param container 容器
     * @param adListener 广告监听
     */
    public void loadBannerAd(@NonNull Activity activity, ViewGroup container, @NonNull LoadAdListener adListener) {
        if(mAd != null) mAd.loadBannerAd(activity, container, adListener);
    }

    public void releaseBanner(){
        if(mAd != null) mAd.releaseBanner();
    }


    /**
     * 激励广告
     *
     * @param context 上下文
     * @param loadAdListener  广告监听
     */
    public void loadRewardVideoAd(@NonNull Activity context, ViewGroup frameLayout, @NonNull LoadAdListener loadAdListener) {
        if(mAd != null)
            mAd.loadRewardVideoAd(context, frameLayout, loadAdListener);
    }

    /**
     * 释放激励广告
     */
    public void releaseRewardVideoAd() {
        if(mAd != null) mAd.releaseRewardVideoAd();
    }

    //用户信息
    public void setUserInfo(String userInfo){
        if(mAd != null) mAd.setUserInfo(userInfo);
    }

    public void showGRDP(Context context, Activity activity) {
        if(mAd != null) mAd.showGRDP(context, activity);
    }
}
