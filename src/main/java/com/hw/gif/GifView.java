/*
 * Draws an animated Movie frame by frame: each draw takes the playback position from the time
 * since the first draw, renders that frame at the top-left corner, and asks for another draw, so
 * the animation loops for as long as a movie is set.
 */
package com.hw.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    public Movie movie;
    public long startTime;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        long curTime = SystemClock.uptimeMillis();
        // Zero means the clock has not started, so the first draw sets the start time.
        if (startTime == 0) {
            startTime = curTime;
        }
        if (movie != null) {
            int duration = movie.duration();
            // Wraps the elapsed time into the movie's length. For example, 2500 ms elapsed with a
            // 1000 ms movie plays position 500; a duration of zero stays at position 0.
            int relTime = duration > 0 ? (int) ((curTime - startTime) % duration) : 0;
            movie.setTime(relTime);
            movie.draw(canvas, 0, 0);
            invalidate();
        }
        super.onDraw(canvas);
    }

}
