/*
 * Push-service job that, when run, passes the tracker it was built with to
 * BindStatsTracker.handleBindStats; the int goes to the superclass.
 */
package com.brivotec;

import com.xiaomi.push.service.XMPushService;

public class BindStatsJob extends XMPushService.hepwppwpnw {
    public final BindStatsTracker owner;

    public BindStatsJob(BindStatsTracker tracker, int i) {
        super(i);
        this.owner = tracker;
    }

    @Override
    public void neeepnepnhe() {
        BindStatsTracker.handleBindStats(this.owner);
    }

     @Override
     public String wnhheeeheheo() {
        return "Handling bind stats";
    }
}
