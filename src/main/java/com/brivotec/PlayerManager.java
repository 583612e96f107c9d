package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * The sound state shared by the video file players, and their release: a player registers a
 * release action while it plays.
 */
public class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();
    private static final List<Runnable> releasers = new ArrayList<>();

    private volatile boolean muted;
    private volatile boolean refreshing;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setNeedMute(boolean muted) {
        this.muted = muted;
    }

    public void setSoundOn(boolean on) {
        this.muted = !on;
    }

    public void setMute(boolean muted) {
        this.muted = muted;
    }

    /** Releases the players and turns the sound back on. */
    public void resetState() {
        releaseAll();
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    public static synchronized void register(Runnable releaser) {
        releasers.add(releaser);
    }

    public static synchronized void releaseAll() {
        for (Runnable r : new ArrayList<>(releasers)) {
            r.run();
        }
        releasers.clear();
    }

    /** Whether the prepared stream came from a refresh of the same player. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
