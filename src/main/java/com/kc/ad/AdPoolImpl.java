package com.kc.ad;

import com.brivotec.SdkClass;
import com.kc.aw.lib.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pool that PoolCallback fills: items that arrive before the pool is initialized wait in
 * pendingItems and move to readyItems when it is.
 */
@SdkClass
public final class AdPoolImpl implements AdPool {

    public final AtomicBoolean initialized = new AtomicBoolean();
    public final List<AdItem> pendingItems = new ArrayList<>();
    public final List<AdItem> readyItems = new ArrayList<>();

    public void init() {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        synchronized (pendingItems) {
            synchronized (readyItems) {
                readyItems.addAll(pendingItems);
            }
            pendingItems.clear();
        }
        onItemsChanged();
    }

    @Override
    public int size() {
        synchronized (readyItems) {
            return readyItems.size();
        }
    }

    public void onItemsChanged() {
        Logger.d("AdPool size = " + size());
    }
}
