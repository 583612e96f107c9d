package com.brivotec;

import android.os.SystemClock;

import com.xiaomi.push.enoeweewp;
import com.xiaomi.push.ex;
import com.xiaomi.push.ey;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.bg;

/**
 * Times the binding of one client to the push service and records, through BindStatsJob, whether
 * it bound (the client got a token) and how long it took.
 */
public final class BindStatsTracker {
    public final XMPushService service;
    public final bg.neeepnepnhe client;
    public long startTime;

    public BindStatsTracker(XMPushService service, bg.neeepnepnhe client) {
        this.service = service;
        this.client = client;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        BindStatsJob job = new BindStatsJob(this, 0);
        job.neeepnepnhe();
    }

    public static void handleBindStats(BindStatsTracker tracker) {
        ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
        boolean bound = tracker.client.token != null;
        event.a((bound ? ex.BIND_SUCCESS : ex.BIND_FAIL).a());
        event.b(tracker.client.chid);
        event.b((int) (SystemClock.elapsedRealtime() - tracker.startTime));
        enoeweewp.eheeeeepphn().owoopphewee(event);
    }
}
