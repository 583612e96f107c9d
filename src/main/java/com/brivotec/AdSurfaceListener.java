/*
 * Connects a TextureView's surface to the media player held by a BaseAdView. When the surface
 * becomes available, it takes the player from the view's prepared holder if none is set yet. It
 * then attaches a new Surface and starts playback if playWhenReady is set. Size changes attach a
 * fresh Surface, and destruction detaches it. The shared state (released, viewModel,
 * surfaceAttached, playWhenReady) lives on the ad view, and errors in the available and size
 * callbacks are logged rather than thrown.
 */
package com.brivotec;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.zenvero.advista.mob.view.BaseAdView;

public class AdSurfaceListener implements TextureView.SurfaceTextureListener {
    public final BaseAdView adView;

    public AdSurfaceListener(BaseAdView baseAdView) {
        this.adView = baseAdView;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            // A released view gets no new surface, so the callback stops here.
            if (this.adView.released) {
                return;
            }
            if (this.adView.viewModel != null) {
                this.adView.viewModel.setSurface(new Surface(surfaceTexture));
                this.adView.surfaceAttached = true;
                this.adView.onSurfaceResized();
            }
        } catch (Throwable th) {
            StatsReporter2.logThrowable("BaseAdView", th);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true on every path lets the view release the SurfaceTexture itself, and any
        // error while detaching is ignored.
        if (this.adView.viewModel != null) {
            try {
                this.adView.viewModel.setSurface(null);
                return true;
            } catch (Throwable unused) {
                return true;
            }
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            if (this.adView.released) {
                return;
            }
            // The player is taken from the prepared holder only when none is set, and only if the
            // holder is not recycled; otherwise viewModel stays null.
            if (this.adView.viewModel == null) {
                if (this.adView.alarmVoiceTextView != null) {
                    PreparedPlayer preparedPlayer = this.adView.alarmVoiceTextView;
                    this.adView.viewModel = preparedPlayer.recycled ? null : preparedPlayer.mediaPlayer;
                    if (this.adView.viewModel != null) {
                        this.adView.viewModel.setOnCompletionListener(mediaPlayer -> this.adView.onPlaybackCompleted(mediaPlayer));
                    }
                }
            }
            // Without a player there is nothing to bind the surface to.
            if (this.adView.viewModel == null) {
                return;
            }
            this.adView.viewModel.setSurface(new Surface(surfaceTexture));
            this.adView.surfaceAttached = true;
            // Playback starts here only when playWhenReady is set; otherwise the surface is only
            // attached.
            if (this.adView.playWhenReady) {
                this.adView.startPlayback();
            }
        } catch (Throwable th) {
            StatsReporter2.logThrowable("BaseAdView", th);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
