/*
 * Wraps the activity_cloud_store_shope layout, whose only bound view is its FrameLayout root,
 * exposed both as rootView and as contentFrame.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

public final class ActivityCloudStoreShopeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityCloudStoreShopeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudStoreShopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStoreShopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_cloud_store_shope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStoreShopeBinding bind(@NonNull View rootView) {
    // This bind does no id lookup that would otherwise fail on a null root, so the check is made
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame and rootView refer to the same object: the layout root itself serves as the
    // frame, so it must be a FrameLayout.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityCloudStoreShopeBinding((FrameLayout) rootView, contentFrame);
  }
}
