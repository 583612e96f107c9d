/*
 * Wraps one self-rendered native ad from the ad network SDK (a NativeFeedsData) as a
 * CustomNativeAd, so the mediation framework can read its text, image URLs, price and video
 * through one object. The getters forward to nativeData. On any Throwable they log it and return
 * an empty string or zero instead of throwing. prepare hands the publisher's view and click views
 * to the SDK and passes click and exposure events back as framework notifications. getAdMediaView
 * does the same for video playback events. After destroy nulls nativeData, every getter and video
 * method falls back to its default through the caught exception.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.zenvero.advista.mob.ad.self.NMPlayerView;
import com.zenvero.advista.mob.ad.self.NativeAdEventListener;
import com.zenvero.advista.mob.ad.self.NativeFeedsData;
import com.zenvero.advista.mob.ad.self.NativeVideoViewListener;

import java.util.ArrayList;

public class AdvistaNativeAd extends CustomNativeAd {


    /**
     * Set once by the constructor and cleared by destroy. Accessors catch Throwable rather than
     * checking it for null.
     */
    public NativeFeedsData nativeData;
    /**
     * Assigned when getAdMediaView finds a video. getVideoProgress and the pause, resume and mute
     * methods ask nativeData for the player again instead of reading this field.
     */
    public NMPlayerView videoView;



    public AdvistaNativeAd(NativeFeedsData nativeData) {
        this.nativeData = nativeData;
    }



    //此类广告所获取到的广告资源，是否有效；true为有效，false为无效
    @Override
    public boolean isValid() {
        // Reports valid unconditionally; no expiry or content check is made here.
        return true;
    }

    // 返回广告的 eCPM
    @Override
    public double getAppPrice() {
        // Any failure in the SDK call, including a null nativeData after destroy, is logged and
        // reported as a price of 0.
        try {
            return nativeData.getECPM();
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "getAppPrice", th);
        }
        return 0;
    }

    // 广告标题
    @Override
    public String getTitle() {
        // The text and image getters below all follow this pattern: forward to nativeData, and on
        // any Throwable log under the method's name and return an empty string.
        try {
            return nativeData.getTitle();
        } catch (Throwable e) {
            Log.e("AdvistaSelfRenderAd", "getTitle", e);
        }
        return "";
    }

    // 广告描述
    @Override
    public String getDescriptionText() {
        try {
            return nativeData.getDesc();
        } catch (Throwable e) {
            Log.e("AdvistaSelfRenderAd", "getDescriptionText", e);
        }
        return "";
    }

    // 广告主图 URL
    @Override
    public String getMainImageUrl() {
        try {
            return nativeData.getImageUrl();
        } catch (Throwable e) {
            Log.e("AdvistaSelfRenderAd", "getMainImageUrl", e);
        }
        return "";
    }

    // 广告图标 URL
    @Override
    public String getIconImageUrl() {
        try {
            return nativeData.getIconUrl();
        } catch (Throwable e) {
            Log.e("AdvistaSelfRenderAd", "getIconImageUrl", e);
        }
        return "";
    }


    @Override
    public View getAdMediaView(Object... object) {
        try {
            // Only an ad carrying a player view gets a media view; without one, or on failure, the
            // method returns null.
            if (nativeData.getNmApAdVideo() != null) {
                videoView = nativeData.getNmApAdVideo();
                // Only start, completion, progress and error are forwarded to the framework's
                // notify methods; loading, ready, pause, resume and stop are ignored.
                videoView.setVideoViewListener(new NativeVideoViewListener() {
                    @Override
                    public void onVideoLoading() {

                    }

                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onVideoStart() {
                        try {
                            notifyAdVideoStart();
                        } catch (Throwable th) {
                            Log.e("AdvistaSelfRenderAd", "onVideoStart", th);
                        }
                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoStop() {

                    }

                    @Override
                    public void onVideoCompleted() {
                        try {
                            notifyAdVideoEnd();
                        } catch (Throwable th) {
                            Log.e("AdvistaSelfRenderAd", "onVideoCompleted", th);
                        }
                    }

                    @Override
                    public void onVideoProgress(double elapse) {
                        try {
                            // The int cast truncates toward zero, e.g. an elapse of 12.9 is
                            // reported as 12.
                            notifyAdVideoPlayProgress((int) elapse);
                        } catch (Throwable th) {
                            Log.e("AdvistaSelfRenderAd", "onVideoProgress", th);
                        }
                    }

                    @Override
                    public void onVideoError(int errorCode) {
                        try {
                            // The numeric code is turned into the error code string, e.g. 3
                            // becomes "3", with an empty message.
                            notifyAdVideoVideoPlayFail(errorCode + "", "");
                        } catch (Throwable th) {
                            Log.e("AdvistaSelfRenderAd", "onVideoError", th);
                        }
                    }
                });
                return videoView;
            }
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "getAdMediaView", th);
        }
        return null;
    }

    @Override
    public void prepare(final View view, ATNativePrepareInfo nativePrepareInfo) {

        // With no view or prepare info, nothing is registered, so this call sets up no click or
        // impression reporting.
        if (view == null || nativePrepareInfo == null) {
            return;
        }

        try {
            ArrayList<View> clickViews = (ArrayList<View>) nativePrepareInfo.getClickViewList();
            // A null list is only logged; registration still goes ahead with null click views.
            if (clickViews == null) {
                Log.e("AdvistaSelfRenderAd", "prepare: clickViews == null");
            }

            // 注册自渲染视图及点击区域，需要 Activity
            Context context = view.getContext();
            // Registration needs an Activity, so a view whose context is, for example, the
            // application context is left unregistered and reports no clicks or impressions.
            if (!(context instanceof Activity)) {
                Log.e("AdvistaSelfRenderAd", "prepare: context is not Activity");
                return;
            }
            Activity activity = (Activity) context;
            nativeData.registerSelfRenderViews(activity, view, clickViews, new NativeAdEventListener() {
                @Override
                public void onAdClicked() {
                    try {
                        // 触发广告点击回调
                        notifyAdClicked();
                    } catch (Throwable th) {
                        Log.e("AdvistaSelfRenderAd", "onAdClicked", th);
                    }
                }

                @Override
                public void onAdExposure() {
                    try {
                        // Exposure is where the framework's impression is counted. The
                        // failed-exposure callback below sends no notification.
                        Log.e("AdvistaSelfRenderAd", "onAdExposure: ");
                        // 触发广告展示成功回调
                        notifyAdImpression();
                    } catch (Throwable th) {
                        Log.e("AdvistaSelfRenderAd", "onAdExposure", th);
                    }
                }

                @Override
                public void onAdExposureFailed(int i, String s) {
                }
            });
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "prepare", th);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getCallToActionText() {
        try {
            return nativeData.getCtaText();
        } catch (Throwable e) {
            Log.e("AdvistaSelfRenderAd", "getCallToActionText", e);
        }
        return "";
    }

    @Override
    public double getVideoProgress() {
        try {
            if (nativeData.getNmApAdVideo() != null) {
                // Percentage played is position divided by duration, times 100, e.g. 15000 of
                // 60000 gives 25.0. The float cast makes the division fractional instead of
                // integer.
                return ((float) nativeData.getNmApAdVideo().getVideoCurrentPosition() / nativeData.getNmApAdVideo().getVideoDuration()) * 100f;
            }
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "getVideoProgress", th);
        }
        return 0;
    }

    @Override
    public void pauseVideo() {
        try {
            if (nativeData.getNmApAdVideo() != null) {
                nativeData.getNmApAdVideo().pauseVideo();
            }
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "pauseVideo", th);
        }
    }


    @Override
    public void resumeVideo() {
        try {
            if (nativeData.getNmApAdVideo() != null) {
                nativeData.getNmApAdVideo().resumeVideo();
            }
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "resumeVideo", th);
        }
    }

    @Override
    public void setVideoMute(boolean mute) {
        try {
            if (nativeData.getNmApAdVideo() != null) {
                nativeData.getNmApAdVideo().setVideoMute(mute);
            }
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "setVideoMute", th);
        }
    }

    @Override
    public boolean isNativeExpress() {
        // false marks this as a self-rendered ad whose views the publisher lays out, rather than a
        // ready-made express view.
        return false;
    }


    @Override
    public void destroy() {
        try {
            // The superclass is destroyed first. If it throws, nativeData.destroy is skipped, but
            // the finally block still drops both references.
            super.destroy();
            if (nativeData != null) {
                nativeData.destroy();
            }
        } catch (Throwable th) {
            Log.e("AdvistaSelfRenderAd", "destroy", th);
        } finally {
            nativeData = null;
            videoView = null;
        }
    }
}
