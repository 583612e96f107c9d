/*
 * Decides whether to show a cloud-storage promotion and draws it either as an inline banner inside
 * a given container or as a popup dialog, and also opens the cloud package store for a device that
 * needs payment. showAd checks login, cloud availability, the config's scalar value and the
 * per-position promotion timestamp, then hands off to showBannerAd or showPopupAd. Both load the
 * first page image with Glide and build their views only in the asynchronous success callback,
 * reporting errors, clicks, closes and responses through the LoadAdListener. Closing a banner
 * stores the current time as the promotion timestamp that showAd reads before showing that
 * position again. openStoreForDevices picks a device and a free-days package and passes them to
 * startStoreActivity.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hw.AdConfigHelper;
import com.hw.ad.LoadAdListener;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.view.dialog.CloudStorePromotionDialog;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;

public class AdHelper {
    /**
     * Returns silently, without any listener callback, whenever a gate fails, so callers cannot
     * tell a skipped ad from one that is still loading.
     */
    public static void showAd(final AdConfig2 adConfig, final Context context, final ViewGroup adContainer, final LoadAdListener listener) {
        if (!AppUtils.isLoggedIn() || !AppUtils.isCloudEnabled(AppInfo.instance)) {
            return ;
        }
        if (adConfig == null || adConfig.getScalar().getValue() == 0) {
            return ;
        }
        final int showType = adConfig.getAdType();
        // A banner is added into the container, so type 1 cannot proceed without one; a popup
        // needs only the context.
        if (showType == 1 && adContainer == null) {
            return ;
        }
        // The stored value is 0 until a banner's close button has been tapped for this position,
        // which then saves System.currentTimeMillis(); the ad shows again once
        // AppUtils.isTimeExpired reports that value as expired.
        long cloudStorePromotion = AdConfigHelper.getCloudStorePromotion(adConfig.getPosition());
        if (cloudStorePromotion == 0 || AppUtils.isTimeExpired(cloudStorePromotion)) {
            // type 1 shows an inline banner, type 2 a popup dialog
            if (showType == 1) {
                showBannerAd(adConfig, adContainer, listener);
            } else if (showType == 2) {
                showPopupAd(adConfig, context, listener);
            }
        }
    }

    /**
     * Despite the name, this tests each cached config's scalar value for 1, not its getAdType();
     * any exception while scanning the cache is swallowed and yields false.
     */
    public static boolean hasTypeOneAd(){
        boolean b = false;
        try {
            if (AppInfo.cache == null || AppInfo.cache.size() == 0 || !AppUtils.isLoggedIn()) {
                return b;
            }
            for (AdConfig2 value : AppInfo.cache.values()) {
                if (value.getScalar() != null && value.getScalar().getValue() == 1) {
                    b = true;
                    break;
                }
            }
        }catch (Exception e){
        }
        return b;
    }

    /**
     * No-op listener for callers that must pass a LoadAdListener but ignore every event.
     */
    public static class EmptyAdListener implements LoadAdListener {

        @Override
        public void onAdError() {

        }

        @Override
        public void onAdResponse(List<View> ads) {

        }

        @Override
        public void onAdClick(int index, String link) {

        }

        @Override
        public void onAdClose(View ad) {

        }

        @Override
        public void onAdClose() {

        }
    }

    /**
     * The dialog is created only after the first page image has decoded, so that its size can be
     * set from the bitmap's pixel width and height; an empty page list returns with no callback.
     */
    public static void showPopupAd(final AdConfig2 adConfig, final Context context, final LoadAdListener listener) {
        // 加载图片
        if (adConfig.getPages().size() == 0){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(adConfig.getPages().get(0))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showPromotionDialog(resource, transition);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null){
                            listener.onAdError();
                        }
                    }

                    void showPromotionDialog(Bitmap resource, Transition<? super Bitmap> transition) {
                        CloudStorePromotionDialog dialog = new CloudStorePromotionDialog(context, adConfig);
                        dialog.setImgSize(resource.getWidth(), resource.getHeight());
                        dialog.setListener(listener);
                        dialog.show();
                    }
                });
    }

    /**
     * Glide is bound to the container view, so the load follows that view's lifecycle; setupBanner
     * runs only once the first page has decoded as a bitmap.
     */
    public static void showBannerAd(final AdConfig2 adConfig, final ViewGroup adContainer, final LoadAdListener listener) {
        // 加载图片
        if (adConfig.getPages().size() == 0){
            return;
        }
        Glide.with(adContainer)
                .asBitmap()
                .load(adConfig.getPages().get(0))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setupBanner(resource, transition);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null){
                            listener.onAdError();
                        }
                    }

                    void setupBanner(Bitmap resource, Transition<? super Bitmap> transition) {
                        adContainer.setBackgroundColor(ContextCompat.getColor(adContainer.getContext(), com.uuzuche.lib_zxing.R.color.transparent));
                        Banner banner = new Banner(adContainer.getContext());
                        // Receives true only when the config has more than one page.
                        banner.oennwpwwp(adConfig.getPages().size() > 1);
                        banner.setDelayTime(3000); // 3s autoplay
                        // Banner height keeps the first image's aspect ratio at the container's
                        // current width, e.g. width 1080 with a 750 by 300 image gives 1080 * 300
                        // / 750 = 432; a container not yet measured has width 0, which gives
                        // height 0.
                        int w = adContainer.getWidth();
                        int h = w * resource.getHeight() / resource.getWidth();
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w, h);
                        adContainer.addView(banner, layoutParams);
                        // The click is logged to analytics only when a listener exists, and the
                        // listener always receives index 0 and an empty link, whichever page was
                        // tapped.
                        banner.setOnBannerClickListener((br, index) -> {
                            if (listener != null) {
                                reportAdClick(adConfig);
                                listener.onAdClick(0, "");
                            }
                        });
                        //设置图片加载器、图片集合
                        banner.wphnooeeee(adConfig.getPages(), (imageView, path) -> {
                            Glide.with(imageView).load(path).into(imageView);
                        });
                        // A scalar dimension of 1 adds a close button in the container's top end
                        // corner.
                        if (adConfig.getScalar().getDimension() == 1) {
                            ImageView imageView = new ImageView(adContainer.getContext());
                            imageView.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_cloud_ad_close);
                            if (listener != null) {
                                imageView.setOnClickListener(v -> {
                                    // Saving the close time is what later keeps showAd from
                                    // redisplaying this position until that time counts as
                                    // expired; with a null listener no click handler is set, so
                                    // nothing is saved.
                                    AdConfigHelper.setCloudStorePromotion(adConfig.getPosition(), System.currentTimeMillis());
                                    listener.onAdClose();
                                });
                            }
                            int margin = adContainer.getContext().getResources().getDimensionPixelOffset(com.brivotec.cam.newhope.R.dimen.dp_2);
                            // The layout params must match the container class for the alignment
                            // to apply; the generic fallback carries only the margins and no end
                            // alignment.
                            ViewGroup.MarginLayoutParams adParam;
                            if (adContainer instanceof RelativeLayout) {
                                adParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ((RelativeLayout.LayoutParams)adParam).addRule(RelativeLayout.ALIGN_PARENT_END);
                            } else if (adContainer instanceof FrameLayout) {
                                adParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ((FrameLayout.LayoutParams)adParam).gravity = Gravity.END;
                            } else if (adContainer instanceof ConstraintLayout) {
                                adParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ((ConstraintLayout.LayoutParams)adParam).topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                                ((ConstraintLayout.LayoutParams)adParam).endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                            } else {
                                adParam = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            adParam.topMargin = margin;
                            adParam.rightMargin = margin;
                            adContainer.addView(imageView, adParam);
                        }
                        // The container is revealed only after the banner and optional close
                        // button are attached, and onAdResponse gets null rather than a list of
                        // views.
                        adContainer.setVisibility(View.VISIBLE);
                        if (listener != null) {
                            listener.onAdResponse(null);
                        }
                    }
                });
    }

    public static void reportAdClick(AdConfig2 adConfig) {
        reportClickEvent(adConfig);
    }

    /**
     * Only the first device in the list that both needs payment and passes the same-user binding
     * check is used; if none qualifies, a null device and package are passed on.
     */
    public static void openStoreForDevices(Activity activity, List<DeviceInfo> deviceInfoList, HashMap<Long, Integer> cloudFreeDaysMap) {
        DeviceInfo paymentDevice = null;
        MyCloudPackageInfo cloudFreeDaysPackage = null;
        if (deviceInfoList != null) {
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (!Constant.needsPayment(deviceInfo, activity)) {
                    continue;
                }
                if (PermissionHelper.getInstance().isSameUserBound(deviceInfo, activity,AppInfo.instance)) {
                    paymentDevice = deviceInfo;
                    if (cloudFreeDaysMap != null) {
                        // Remaining free days are looked up by the device's ipcId; a missing entry
                        // leaves the package null.
                        Integer remainDay = cloudFreeDaysMap.get(paymentDevice.getIpcId());
                        if (remainDay != null) {
                            cloudFreeDaysPackage = new MyCloudPackageInfo();
                            cloudFreeDaysPackage.setRemainDay(remainDay);
                            if (remainDay > 0) {
                                // End time is current Unix seconds plus remainDay days, e.g.
                                // remainDay 3 adds 3 * 86400 = 259200 seconds; zero or negative
                                // days set only remainDay, with no end time or status.
                                int endAt = (int) (System.currentTimeMillis() / 1000 + remainDay * 86400);
                                cloudFreeDaysPackage.setEndAt(endAt);
                                cloudFreeDaysPackage.setStatus(0);
                            }
                        }
                    }
                    break;
                }
            }
        }
        startStoreActivity(activity, paymentDevice, cloudFreeDaysPackage);
    }

    /**
     * When cloud is enabled this opens the package store, attaching the device under the
     * "DeviceCloudInfo" key only when a device was given (the bundle is attached even when empty);
     * otherwise it opens FastLoginActivity instead.
     */
    public static void startStoreActivity(Context context, DeviceInfo paymentDevice, MyCloudPackageInfo cloudFreeDaysPackage) {
        Intent intent;
        if (AppUtils.isCloudEnabled(AppInfo.instance)) {
            intent = new Intent(context, CSPackageStoreActivity.class);
            Bundle bundle = new Bundle();
            if (paymentDevice != null){
                DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                deviceCloudInfo.setDeviceInfo(paymentDevice);
                deviceCloudInfo.setIpcId(paymentDevice.getIpcId());
                if (cloudFreeDaysPackage != null) {
                    deviceCloudInfo.setBindRecordInfo(cloudFreeDaysPackage);
                }
                bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
            }
            intent.putExtras(bundle);
        } else {
            intent = new Intent(context, FastLoginActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Maps the ad position to a fixed analytics event name; positions other than "home",
     * "playback" and "mine" log nothing, and a null position makes the string switch throw a
     * NullPointerException.
     */
    public static void reportClickEvent(AdConfig2 adConfig) {
        final String position = adConfig.getPosition();
        String eventName = null;
        switch (position) {
            case "home":
                eventName =  "cloud_home_618";
                break;
            case "playback":
                eventName = "playback_cloud_618";
                break;
            case "mine":
                eventName = "cloud_mine_618";
                break;
        }
        if (eventName != null) {
            AnalyticsUtils.logEvent(AppInfo.instance, eventName);
        }
    }
}
