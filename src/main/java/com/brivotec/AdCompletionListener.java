/*
 * Forwards the media player's playback-completion event to the ad view given at construction by
 * passing the finished player to that view's method a.
 */
package com.brivotec;

import android.media.MediaPlayer;

import com.zenvero.advista.mob.view.BaseAdView;

public class AdCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseAdView adView;

    public AdCompletionListener(BaseAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        adView.a(mp);
    }
}
