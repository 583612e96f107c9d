package com.seldenix.ssp.ad.api.expressfeed;

import java.util.List;

public interface SAExpressFeedAdLoadListener {

    void onResourceLoad();

    void onError(int code, String message);

    void onExpressFeedAdLoad(List adList);
}
