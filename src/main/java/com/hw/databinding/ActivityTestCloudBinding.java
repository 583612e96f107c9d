/*
 * Inflates the activity_test_cloud layout and holds typed references to its three buttons, its
 * GLSurfaceView and its ScrollView. Both inflate overloads end in bind, which looks up each
 * required child under the root in a fixed order. The first child that is not found stops the
 * lookup and raises a NullPointerException naming that resource. When all five are found, bind
 * casts the root to ConstraintLayout and passes it to the constructor with the found views.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityTestCloudBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Stores the references as given and checks nothing, so callers that build an instance directly
   * must supply every view themselves.
   */
  public ActivityTestCloudBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPause,
      @NonNull Button btnPlay, @NonNull Button btnResume, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnResume = btnResume;
    this.glSurfaceView = glSurfaceView;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout standalone, with no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the layout's own top view,
    // which bind needs. Attaching is done by hand below, and a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_test_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCloudBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still holds the ID of
    // the view that was missing.
    missingId: {
      id = R.id.btn_pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.gl_surface_view;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTestCloudBinding((ConstraintLayout) rootView, btnPause, btnPlay,
          btnResume, glSurfaceView, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
