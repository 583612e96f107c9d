package com.zenvero.advista.mob.ad.self;

import android.app.Activity;
import android.view.View;

import com.brivotec.AdDataProxy;

import java.util.ArrayList;

/**
 * The material of a loaded self-render ad, for the app to lay out; registerSelfRenderViews hands
 * the app's views back to the ad for exposure and click tracking.
 */
public class NativeFeedsData {

    public final SelfRenderAd ad;

    public NativeFeedsData(SelfRenderAd ad) {
        this.ad = ad;
    }

    private AdDataProxy data() {
        return ad.adResponse;
    }

    public String getTitle() {
        AdDataProxy data = data();
        return data == null ? "" : data.getAdTitle();
    }

    public String getDesc() {
        AdDataProxy data = data();
        return data == null ? "" : data.getDescription();
    }

    public String getImageUrl() {
        AdDataProxy data = data();
        return data == null ? "" : data.getAdImageUrl();
    }

    public String getIconUrl() {
        AdDataProxy data = data();
        return data == null ? "" : data.getLogoImageUrl();
    }

    public String getCtaText() {
        AdDataProxy data = data();
        return data == null ? "" : data.getLogoTitle();
    }

    /** eCPM in cents. */
    public int getECPM() {
        AdDataProxy data = data();
        return data == null ? 0 : data.getBidPrice();
    }

    public String getRequestId() {
        AdDataProxy data = data();
        String id = data == null ? null : data.getRequestId();
        return id != null ? id : ad.requestId;
    }

    public NMPlayerView getNmApAdVideo() {
        return ad.ringtonePlayer;
    }

    /** The first clickable view is where the click overlay goes. */
    public void registerSelfRenderViews(Activity activity, View adView, ArrayList<View> clickViews,
                                        NativeAdEventListener listener) {
        ad.registerSelfRenderViews(activity, adView, clickViews, 0, 0, listener);
    }

    public void destroy() {
        ad.destroy();
    }
}
