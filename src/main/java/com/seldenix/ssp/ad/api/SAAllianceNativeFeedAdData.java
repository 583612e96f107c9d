package com.seldenix.ssp.ad.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The material of one self-rendered native ad. */
public interface SAAllianceNativeFeedAdData {

    String getECPM();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getButtonText();

    /** Registers the views whose clicks open the ad; the impression is counted when it shows. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                    SANativeFeedAdInteractionListener listener);

    void destroy();

    interface SANativeFeedAdInteractionListener {
        void onAdShow();

        void onAdClick();
    }
}
