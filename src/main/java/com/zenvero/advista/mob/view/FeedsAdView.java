package com.zenvero.advista.mob.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.AdReplayClickListener;

/**
 * The view of a feeds video ad: when the video ends, the ad content (contentLayout) gives way to a replay
 * button (replayButton), which plays the video (mediaPlayer) again from the start.
 */
public class FeedsAdView extends FrameLayout {

    public MediaPlayer mediaPlayer;
    /** Which progress points of the current playback were reported; a replay clears them. */
    public boolean eeepnwh;
    public boolean eoheenwow;
    public boolean wheepeoh;
    public boolean playbackCompleted;
    public final FrameLayout contentLayout;
    public final ImageView replayButton;

    public FeedsAdView(Context context) {
        super(context);
        contentLayout = new FrameLayout(context);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        replayButton = new ImageView(context);
        replayButton.setImageResource(android.R.drawable.ic_media_play);
        replayButton.setVisibility(View.GONE);
        replayButton.setOnClickListener(new AdReplayClickListener(this));
        addView(replayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The player of the ad's video; its end shows the replay button. */
    public void setPlayer(MediaPlayer player) {
        mediaPlayer = player;
        if (player != null) {
            player.setOnCompletionListener(mp -> {
                playbackCompleted = true;
                contentLayout.setVisibility(View.GONE);
                replayButton.setVisibility(View.VISIBLE);
            });
        }
    }
}
