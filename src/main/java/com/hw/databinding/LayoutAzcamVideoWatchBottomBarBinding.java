/*
 * A minimal ViewBinding holding a mutable root view; getRoot returns whatever was last assigned,
 * and null until then.
 */
package com.hw.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("CanBeFinal")
public final class LayoutAzcamVideoWatchBottomBarBinding implements ViewBinding {

    public View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
}
