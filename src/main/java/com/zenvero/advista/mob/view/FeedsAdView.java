package com.zenvero.advista.mob.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.AdReplayClickListener;

/**
 * The view of a feeds video ad: when the video ends, the ad content (heneho) gives way to a replay
 * button (hpeeww), which plays the video (eeoeeeeo) again from the start.
 */
public class FeedsAdView extends FrameLayout {

    public MediaPlayer eeoeeeeo;
    /** Which progress points of the current playback were reported; a replay clears them. */
    public boolean eeepnwh;
    public boolean eoheenwow;
    public boolean wheepeoh;
    public boolean oeewewwo;
    public final FrameLayout heneho;
    public final ImageView hpeeww;

    public FeedsAdView(Context context) {
        super(context);
        heneho = new FrameLayout(context);
        addView(heneho, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hpeeww = new ImageView(context);
        hpeeww.setImageResource(android.R.drawable.ic_media_play);
        hpeeww.setVisibility(View.GONE);
        hpeeww.setOnClickListener(new AdReplayClickListener(this));
        addView(hpeeww, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The player of the ad's video; its end shows the replay button. */
    public void setPlayer(MediaPlayer player) {
        eeoeeeeo = player;
        if (player != null) {
            player.setOnCompletionListener(mp -> {
                oeewewwo = true;
                heneho.setVisibility(View.GONE);
                hpeeww.setVisibility(View.VISIBLE);
            });
        }
    }
}
