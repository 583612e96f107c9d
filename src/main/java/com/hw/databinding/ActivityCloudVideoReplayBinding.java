/*
 * Binds the cloud video replay layout, whose root is a FrameLayout, to typed fields so callers can
 * reach its two frames without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds the one child and stops with the missing id's resource name if it
 * is absent. getRoot returns the inflated root for the caller to place.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityCloudVideoReplayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flReplay;

  public ActivityCloudVideoReplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flReplay) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flReplay = flReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudVideoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params, and
    // the addView below attaches only when asked. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_video_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudVideoReplayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.hw.ad.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // flReplay is the root itself, because findChildViewById searches only the root's
      // descendants. rootView and flReplay are therefore the same object, and the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flReplay = (FrameLayout) rootView;

      return new ActivityCloudVideoReplayBinding((FrameLayout) rootView, flContainer, flReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
