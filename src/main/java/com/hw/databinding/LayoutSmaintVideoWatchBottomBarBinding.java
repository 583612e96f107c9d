/*
 * Returns whatever root view a caller has assigned to rootView; getRoot yields null until
 * something sets it.
 */
package com.hw.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutSmaintVideoWatchBottomBarBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
