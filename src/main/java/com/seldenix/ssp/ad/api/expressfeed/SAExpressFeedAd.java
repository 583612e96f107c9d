package com.seldenix.ssp.ad.api.expressfeed;

public interface SAExpressFeedAd {

    String getECPM();

    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);

    void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener);

    /** Builds the ad's view; the result arrives through onRenderSuccess or onRenderFail. */
    void render();

    void destroy();
}
