package com.brivotec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;

import java.util.ArrayList;
import java.util.List;

/**
 * A self-rendered YT native ad as the mediation sees it: its material, and the views of the
 * mediation's layout registered for the impression and the clicks.
 */
public class NativeFeedNativeAd extends CustomNativeAd {

    private SAAllianceNativeFeedAdData adData;

    public NativeFeedNativeAd(Context context, SAAllianceNativeFeedAdData adData) {
        this.adData = adData;
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public String getDescriptionText() {
        return adData.getDesc();
    }

    @Override
    public String getIconImageUrl() {
        return adData.getIconUrl();
    }

    @Override
    public String getMainImageUrl() {
        return adData.getImageUrl();
    }

    @Override
    public String getCallToActionText() {
        return adData.getButtonText();
    }

    @Override
    public boolean isValid() {
        return adData != null;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        if (adData == null || !(view instanceof ViewGroup)) {
            return;
        }
        List<View> clickViews = new ArrayList<>();
        if (prepareInfo != null && prepareInfo.getClickViewList() != null) {
            clickViews.addAll(prepareInfo.getClickViewList());
        }
        if (clickViews.isEmpty()) {
            clickViews.add(view);
        }
        adData.registerViewForInteraction((ViewGroup) view, clickViews,
                new SAAllianceNativeFeedAdData.SANativeFeedAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        notifyAdImpression();
                    }

                    @Override
                    public void onAdClick() {
                        notifyAdClicked();
                    }
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
    }
}
