package com.brivotec;

import android.media.MediaPlayer;

/**
 * A media player that an ad view prepared; recycled once the view let it go.
 */
public class PreparedPlayer {
    public MediaPlayer mediaPlayer;
    public boolean recycled;
}
