package com.brivotec;

import android.app.FragmentManager;
import android.content.Context;

/**
 * Requests runtime permissions from a host (an Activity or a Fragment). The subclasses name the
 * rationale check and the fragment manager differently; each one answers through the name it
 * overrides.
 */
public abstract class PermissionRequester<T> {
    private final T host;

    public PermissionRequester(T host) {
        this.host = host;
    }

    public T getHost() {
        return host;
    }

    public abstract Context getContext();

    public abstract void requestPermissions(int requestCode, String... permissions);

    public boolean shouldShowRationale(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return shouldShowRationale(permission);
    }

    public FragmentManager getChildManager() {
        return getFragmentManager();
    }

    public FragmentManager getFragmentManager() {
        return getChildManager();
    }
}
