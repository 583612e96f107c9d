/*
 * Holds typed references to the views of R.layout.activity_four_video_watch_container, whose root
 * is a FrameLayout and whose only bound view is that same root. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, then pass it to bind, which null-checks and
 * casts the root.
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

public final class ActivityFourVideoWatchContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both constructor
   * parameters.
   */
  @NonNull
  public final FrameLayout layout;

  public ActivityFourVideoWatchContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourVideoWatchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourVideoWatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent, so
    // bind gets the right view; a true flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_four_video_watch_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourVideoWatchContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, but a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivityFourVideoWatchContainerBinding((FrameLayout) rootView, layout);
  }
}
