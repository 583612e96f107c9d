/*
 * Process-wide registry that groups integer handles under a key made from an app id and a serial
 * number, so that every handle for one pair can be destroyed together. register adds a
 * non-negative handle at most once per key. release detaches the key's whole list and passes each
 * handle in it to isp.Destroy, logging every outcome. Both methods change the map while holding
 * its monitor, so a register that races a release lands either in the list being released or in a
 * new list created afterwards.
 */
package com.brivotec;

import android.util.Log;

import com.draroren.isp;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandleRegistry {

    public final ConcurrentHashMap<String, CopyOnWriteArrayList<Integer>> handlesByKey
            = new ConcurrentHashMap<>();

    public HandleRegistry() {
    }

    /**
     * Holds the shared instance, which is created when this holder class is first initialised. The
     * public constructor still allows other instances, and each of those has its own map.
     */
    public abstract static class Holder {
        public static final HandleRegistry INSTANCE = new HandleRegistry();

        public static HandleRegistry getInstance() {
            return INSTANCE;
        }
    }

    public static HandleRegistry getInstance() {
        return Holder.getInstance();
    }


    /**
     * Null parts become empty strings, so (null, "A1") and ("", "A1") both give the key "::A1".
     */
    public final String makeKey(String appId, String sn) {
        String appIdValue = (appId != null) ? appId : "";
        String snValue = (sn != null) ? sn : "";

        return appIdValue + "::" + snValue;
    }

    public void release(String appId, String sn) {
        String key = makeKey(appId, sn);

        CopyOnWriteArrayList<Integer> handles;
        synchronized (handlesByKey) {
            // The list is detached under the lock, so register cannot add to it once it is gone.
            // The Destroy calls then run outside the lock.
            handles = handlesByKey.remove(key);
        }
        if (handles != null && !handles.isEmpty()) {
            Log.i("IspHandleRegistry", "release: key[" + key + "] force releasing "
                    + handles.size() + " handle(s)");

            for (Integer handle : handles) {
                // Each Destroy is caught on its own, so one failing handle does not stop the
                // remaining handles from being released.
                try {
                    isp.Destroy(handle);
                    Log.i("IspHandleRegistry", "release: handle=" + handle + " released");
                } catch (Throwable t) {
                    Log.e("IspHandleRegistry", "release: handle=" + handle + " release failed", t);
                }
            }
        } else {
            Log.w("IspHandleRegistry", "release: key[" + key + "] not found or empty, may already released");
        }
    }

    public void register(String appId, String sn, int handle) {
        // Only negative handles are rejected; zero is accepted.
        if (handle < 0) {
            Log.w("IspHandleRegistry", "register: invalid handle=" + handle);
            return;
        }

        String key = makeKey(appId, sn);

        synchronized (handlesByKey) {
            CopyOnWriteArrayList<Integer> handles = handlesByKey.get(key);
            if (handles == null) {
                handles = new CopyOnWriteArrayList<>();
                CopyOnWriteArrayList<Integer> existing = handlesByKey.putIfAbsent(key, handles);
                if (existing != null) {
                    handles = existing;
                }
            }

            // The contains check keeps each handle at most once per key, so registering a handle
            // twice still leads to only one Destroy on release.
            if (!handles.contains(handle)) {
                handles.add(handle);
                Log.i("IspHandleRegistry", "register: key[" + key + "] -> handle=" + handle
                        + ", total=" + handles.size());
            } else {
                Log.w("IspHandleRegistry", "register: handle=" + handle + " already registered for key[" + key + "], skip");
            }
        }
    }
}
