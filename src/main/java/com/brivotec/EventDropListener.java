package com.brivotec;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.hw.EventTracker;

/** Interface to be implemented by listeners for when LogEvents are dropped. */
public interface EventDropListener {
    /**
     * Besides drop callbacks, implementers also expose a tracker and a flush hook.
     */
    EventTracker getTracker();

    /** Called when LogEvents have been dropped. */
    void onEventDropped(long logEventDropped, LogEventDropped.Reason reason, String s);

    void flush();
}
