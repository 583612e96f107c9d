package com.zenvero.advista.mob.ad;

import android.content.Context;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.listener.RewardInfo;
import com.zenvero.advista.sdk.AdLoadParams;

/**
 * A reward ad: the reward is granted only when the ad was exposed before it is closed.
 */
public class RewardVideoAd extends TemplateAd {

    private boolean exposed;

    public RewardVideoAd(Context context, String requestId, AdLoadParams loadParams, RewardAdListener listener) {
        super(context, requestId, loadParams, listener, BidRequestEntity.SpaceScene.incentive);
    }

    @Override
    public void onShown(android.view.View adView) {
        exposed = true;
        super.onShown(adView);
    }

    @Override
    public void onClosed() {
        AdListener l = listener;
        if (l instanceof RewardAdListener) {
            RewardAdListener rewardListener = (RewardAdListener) l;
            if (exposed) {
                rewardListener.onVideoPlayEnd();
            }
            rewardListener.onRewardVerify(new RewardInfo(getAdControllerProxy().getRequestId(), exposed));
        }
        super.onClosed();
    }
}
