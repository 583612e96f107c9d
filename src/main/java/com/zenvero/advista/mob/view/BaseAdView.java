package com.zenvero.advista.mob.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.brivotec.AdSurfaceListener;
import com.brivotec.PreparedPlayer;

/**
 * An ad view that plays the ad's video on a TextureView: the player (prepared elsewhere, in
 * alarmVoiceTextView) is attached once the surface is there, and starts when playWhenReady is set.
 */
public class BaseAdView extends FrameLayout {

    public boolean released;
    /** The player bound to the surface. */
    public MediaPlayer viewModel;
    public boolean surfaceAttached;
    /** The prepared player waiting for the surface. */
    public PreparedPlayer alarmVoiceTextView;
    public boolean playWhenReady;
    public final TextureView textureView;

    public BaseAdView(Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new AdSurfaceListener(this));
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onSurfaceResized() {
        textureView.requestLayout();
    }

    public void startPlayback() {
        if (!released && viewModel != null && surfaceAttached) {
            viewModel.start();
        }
    }

    /** The video ended; it stays on its last frame. */
    public void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        playWhenReady = false;
    }

    public void a(MediaPlayer mediaPlayer) {
        onPlaybackCompleted(mediaPlayer);
    }

    public void release() {
        released = true;
        if (viewModel != null) {
            viewModel.release();
            viewModel = null;
        }
    }
}
