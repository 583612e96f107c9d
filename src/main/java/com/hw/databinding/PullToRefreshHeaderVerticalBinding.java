/*
 * Has no inflate or bind; rootView is a public mutable field, and getRoot returns null until it is
 * set.
 */
package com.hw.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
