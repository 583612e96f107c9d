package com.seldenix.ssp.ad.api.expressfeed;

public interface SAExpressFeedAdVideoListener {

    void onVideoLoad();

    void onVideoStartPlay();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onVideoError(int code, String msg);
}
