package com.brivotec;

import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.zenvero.advista.mob.ad.TemplateAd;

/**
 * A feeds template ad as the mediation sees it: the SDK renders its view, and the view's showing
 * is its exposure.
 */
public class AdvistaExpressNativeAd extends CustomNativeAd {

    private final TemplateAd templateAd;
    private View adView;

    public AdvistaExpressNativeAd(TemplateAd templateAd) {
        this.templateAd = templateAd;
    }

    public TemplateAd getTemplateAd() {
        return templateAd;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public boolean isValid() {
        return templateAd.getAdControllerProxy().isReady();
    }

    @Override
    public View getAdMediaView(Object... objects) {
        if (adView == null) {
            adView = templateAd.createAdView(templateAd.context);
        }
        return adView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        View shown = adView != null ? adView : view;
        if (shown != null) {
            shown.post(() -> templateAd.onShown(shown));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        templateAd.getAdControllerProxy().destroyAd();
        adView = null;
    }
}
