/*
 * Merges the results of several ad-loading tasks for an AdPoolImpl and reports once to a wrapped
 * callback. While the pool is not initialised, each successful item goes to its pending list;
 * after that it goes to the ready list, followed by onItemsChanged. The first success delivers the
 * oldest ready item. An error is delivered only when the last task fails and no success came
 * before it. remaining counts tasks that have not reported yet, and finished allows only one
 * delivery.
 */
package com.kc.ad;

import com.brivotec.SdkClass;
import com.kc.aw.lib.core.model.AdErrorImpl;
import com.kc.aw.lib.model.AdError;
import com.kc.aw.lib.utils.Logger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@SdkClass
public final class PoolCallback implements Callback2{

    public final AdPool _pool;

    public Callback2<AdItem> callback;

    public AtomicInteger remaining;

    public AtomicBoolean finished = new AtomicBoolean();

    public PoolCallback(AdPool pool, int totalTasks, Callback2 callback) {
        _pool = pool;
        remaining = new AtomicInteger(totalTasks);
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object item) {
        AdItem item2 = (AdItem) item;
        // The count drops even for a null item, so it keeps matching the number of finished tasks.
        remaining.decrementAndGet();

        if (item2 != null) {
            AdPoolImpl pool = (AdPoolImpl) _pool;

            if (!pool.initialized.get()) {
                synchronized (pool.pendingItems) {
                    pool.pendingItems.add(item2);
                }
                Logger.e("AdPool 初始化未完成");
            } else {
                synchronized (pool.readyItems) {
                    pool.readyItems.add(item2);
                }
                pool.onItemsChanged();
            }
        }

        // Only the first result is delivered to the callback
        if (finished.compareAndSet(false, true)) {
            deliver(_pool, null);
        }
    }

    @Override
    public final void onError(AdError error) {

        // With 3 tasks, the first two errors leave remaining at 2 and then 1 and return; the third
        // brings it to 0 and delivers unless a success already did.
        if (remaining.decrementAndGet() != 0) {
            return;
        }

        if (finished.compareAndSet(false, true)) {
            if (error == null) {
                // A null error is replaced with a default no-ad error, so the callback gets a
                // non-null one.
                error = new AdErrorImpl(10001,"没有获取到广告",null);
            }
            deliver(_pool, error);
        }
    }

    /**
     * On success, the item handed over is taken from the front of the ready list, so it may come
     * from an earlier task; if the list is empty, for example because the item went to pending,
     * onSuccess receives null.
     */
    public final void deliver(AdPool cache, AdError error){
        if(error == null && callback != null) {
            AdItem target = null;

            AdPoolImpl _cache = (AdPoolImpl) cache;
            boolean removed = false;

            synchronized(_cache.readyItems) {
                if (!_cache.readyItems.isEmpty()) {
                    removed = true;
                    target = _cache.readyItems.remove(0);
                }
            }

            // onItemsChanged runs outside the lock and only when an item was really removed.
            if (removed) _cache.onItemsChanged();

            callback.onSuccess(target);
        } else if(callback != null) {
            callback.onError(error);
        }
    }
}
