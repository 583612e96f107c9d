// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

import android.content.Context;

/** Collects statistics events; nothing is ever uploaded. */
public class enoeweewp {
    /** What the collector was started with. */
    public static class Config {
        public Context wohepenpp;
    }

    private static final enoeweewp INSTANCE = new enoeweewp();
    private static Config config;

    private final ez pending = new ez();

    /** The collector. */
    public static enoeweewp eheeeeepphn() {
        return INSTANCE;
    }

    /** The collector's settings, or null before it is started. */
    public static Config wnhheeeheheo() {
        return config;
    }

    /** A new, empty event. */
    public ey neeepnepnhe() {
        return new ey();
    }

    /** Keeps an event for the next batch. */
    public synchronized void owoopphewee(ey event) {
        pending.events.add(event);
    }

    /** Takes the events kept so far, or null when there are none. */
    public synchronized ez pnhheeooph() {
        if (pending.events.isEmpty()) {
            return null;
        }
        ez batch = new ez();
        batch.events.addAll(pending.events);
        pending.events.clear();
        return batch;
    }
}
