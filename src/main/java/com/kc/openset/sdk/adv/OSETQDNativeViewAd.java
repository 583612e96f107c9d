package com.kc.openset.sdk.adv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.bean.QDImages;

import java.util.List;

/** The material of a self-rendered OSET native ad and the registration of its views. */
public interface OSETQDNativeViewAd {

    String getAdTitle();

    String getAdContent();

    String getAdIcon();

    String getAdActionText();

    String getAdSource();

    String getAdSourceImg();

    List<QDImages> getAdImageUrls();

    boolean isVideoMaterial();

    View getVideoView(Activity activity);

    String getAppName();

    String getAppVersion();

    String getPackageName();

    String getAppDeveloper();

    String getAppPrivacyInfoUrl();

    String getPermissionInfoUrl();

    void registerViewForInteraction(Activity activity, ViewGroup container, View ctaView, View closeView,
                                    List<View> clickViews, OnQDAdInteractionListener listener);

    interface OnQDAdInteractionListener {
        void onAdClicked(OSETQDNativeViewAd ad);

        void onAdShow(OSETQDNativeViewAd ad);

        void onAdClosed(OSETQDNativeViewAd ad);

        void onAdDetailViewClosed(OSETQDNativeViewAd ad);
    }
}
