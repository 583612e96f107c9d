// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

/** A native ad as a network adapter hands it to the mediation; the mediation here never shows one. */
public abstract class CustomNativeAd extends BaseAd {
    private String adChoiceIconUrl;

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public double getAppPrice() {
        return 0;
    }

    public double getVideoProgress() {
        return 0;
    }

    public ATAdAppInfo getAdAppInfo() {
        return null;
    }

    public void setAdChoiceIconUrl(String url) {
        adChoiceIconUrl = url;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
    }

    public void onResume() {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void setVideoMute(boolean mute) {
    }

    public void destroy() {
    }

    public void notifyAdImpression() {
    }

    public void notifyAdClicked() {
    }

    public void notifyAdVideoStart() {
    }

    public void notifyAdVideoEnd() {
    }

    public void notifyAdVideoPlayProgress(int progress) {
    }

    public void notifyAdVideoVideoPlayFail(String errorCode, String errorMsg) {
    }

    public void notifyAdDislikeClick() {
    }
}
