/*
 * Returns the caller-assigned rootView as the binding root, or null before anything sets it.
 */
package com.hw.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutSmaintVideoWatchFullscreenBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
