/*
 * Binds the activity_cloud_describe layout, a LinearLayout root holding an included title bar and
 * a progress bar. inflate builds the tree and delegates to bind. bind resolves each view by id in
 * a fixed order and throws, naming the first id it cannot find, before any holder is built.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityCloudDescribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityCloudDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while false keeps the root as the return
    // value. Attaching is done separately, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_cloud_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDescribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The view found under layout_title_bar is stored in the field titleBar; the id and the
      // field name differ.
      LayoutTitlebar0BlueBinding binding_layoutTitleBar = LayoutTitlebar0BlueBinding.bind(layoutTitleBar);

      // This id comes from com.hw.ad.R, not the app's own R class. The progress bar must carry an
      // id declared there.
      id = com.hw.ad.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file must keep a LinearLayout at its top.
      return new ActivityCloudDescribeBinding((LinearLayout) rootView, binding_layoutTitleBar,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
