package com.brivotec;

import android.view.View;

import com.zenvero.advista.mob.view.FeedsAdView;

/**
 * AdReplayClickListener is an OnClickListener
 * that is used to handle replay click event for adView
 */
public class AdReplayClickListener implements View.OnClickListener {
    // adView is the FeedsAdView object
    public final FeedsAdView adView;

    // Constructor of AdReplayClickListener
    public AdReplayClickListener(FeedsAdView adView) {
        this.adView = adView;
    }

    // onClick() handles the click event
    @Override
    public final void onClick(View v) {
        // if the media player is not null,
        if (adView.mediaPlayer != null) {
            try {
                // seek to the start of the video
                adView.mediaPlayer.seekTo(0);
                // start the video
                adView.mediaPlayer.start();
            } catch (IllegalStateException e) {
                // return if an exception occurs
                return;
            }

            // reset the states of the adView
            adView.eeepnwh = false;
            adView.eoheenwow = false;
            adView.wheepeoh = false;
            adView.playbackCompleted = false;

            // Reached only after playback restarted without an IllegalStateException.
            StatsReporter2.reportStage(adView.getContext(),
                    8, 4, 0, "");

            // if the group is not null, set the visibility to visible
            if (adView.contentLayout != null) {
                adView.contentLayout.setVisibility(View.VISIBLE);
            }

            // if the other view is not null, set the visibility to gone
            if (adView.replayButton != null){
                adView.replayButton.setVisibility(View.GONE);
            }
        }
    }
}
