package com.seldenix.ssp.ad.api.expressfeed;

import android.view.View;

public interface SAExpressFeedAdInteractionListener {

    void onRenderSuccess(View adView);

    void onRenderFail(int code, String msg);

    void onAdShow();

    void onAdClose();

    void onAdClick();
}
