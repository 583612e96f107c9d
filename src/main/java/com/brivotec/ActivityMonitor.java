package com.brivotec;

import com.zenvero.advista.mob.ad.self.SelfRenderAd;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The self-rendered ads that are on screen now, from registerSelfRenderViews until destroy.
 */
public class ActivityMonitor {

    public static final ActivityMonitor INSTANCE = new ActivityMonitor();

    private final Set<SelfRenderAd> showing = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    public void register(SelfRenderAd ad) {
        showing.add(ad);
    }

    public void unregister(SelfRenderAd ad) {
        showing.remove(ad);
    }
}
