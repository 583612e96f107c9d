package com.hw.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the voice prompts and ring tones kept in res/raw, one at a time.
 */
public class RingtonePlayer {

    private final Context context;
    private MediaPlayer player;
    private boolean looping;

    public RingtonePlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Stops what is playing and starts the raw resource; a clip that can't be opened is skipped. */
    public synchronized void playResource(int rawId) {
        stop();
        player = MediaPlayer.create(context, rawId);
        if (player == null) {
            return;
        }
        player.setLooping(looping);
        player.setOnCompletionListener(mp -> {
            if (!looping) {
                stop();
            }
        });
        player.start();
    }

    public synchronized void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }

    public void destroy() {
        stop();
    }
}
