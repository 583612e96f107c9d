package com.brivotec;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

/**
 * An implementation of {@link PermissionRequester} which allows to easily request permission to
 * perform an operation from a specific {@link Fragment}.
 */
public class FragmentPermissionRequester extends PermissionRequester<Fragment> {

    /**
     * Construct a new fragment permission requester having an instance of {@code Fragment} as host.
     *
     * @param fragment The instance of {@code Fragment} used to request permissions
     */
    public FragmentPermissionRequester(final Fragment fragment) {
        super(fragment);
    }

    @Override
    public Context getContext() {
        // The hosting Activity; Fragment returns null here while not attached.
        return getHost().getActivity();
    }

    @Override
    public boolean shouldShowRationale(final String permission) {
        return getHost().shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void requestPermissions(final int requestCode, final String... permissions) {
        // Fragment takes the permissions before the request code, the reverse of this method.
        getHost().requestPermissions(permissions, requestCode);
    }

    @Override
    public FragmentManager getChildManager() {
        // The child manager, so added fragments are nested in the host.
        return getHost().getChildFragmentManager();
    }
}
