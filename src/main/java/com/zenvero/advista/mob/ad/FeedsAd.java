package com.zenvero.advista.mob.ad;

import android.content.Context;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.sdk.AdLoadParams;

/**
 * A template ad of the feeds slot type.
 */
public class FeedsAd extends TemplateAd {

    public FeedsAd(Context context, String requestId, AdLoadParams loadParams, AdListener listener) {
        super(context, requestId, loadParams, listener, BidRequestEntity.SpaceScene.feeds);
    }
}
