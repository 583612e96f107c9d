/*
 * Binds the AI screen layout, with its root RelativeLayout, to typed references for three text
 * labels, one image and a title bar. The inflate overloads build the tree, and bind checks the
 * five ids in order and throws for the first one that is missing. The title bar is then wrapped in
 * a LayoutTitlebar0BlueBinding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcAiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView autoFlowLabel;

  @NonNull
  public final TextView autoFlowExtraLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView ipcIdLabel;

  /**
   * Holds the included title bar as its own binding, so its children are reached through
   * titleBar's fields instead of being looked up again.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  public ActivityIpcAiBinding(@NonNull RelativeLayout rootView, @NonNull TextView autoFlowLabel,
      @NonNull TextView autoFlowExtraLabel, @NonNull ImageView imageView,
      @NonNull TextView ipcIdLabel, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.autoFlowLabel = autoFlowLabel;
    this.autoFlowExtraLabel = autoFlowExtraLabel;
    this.imageView = imageView;
    this.ipcIdLabel = ipcIdLabel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ipc_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcAiBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_autoFlow;
      TextView autoFlowLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoFlowLabel == null) {
        break missingId;
      }

      id = R.id.id_autoFlow_e;
      TextView autoFlowExtraLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoFlowExtraLabel == null) {
        break missingId;
      }

      id = R.id.id_imgae_v;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdLabel == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // The title bar is found as a plain View because LayoutTitlebar0BlueBinding.bind does its
      // own child lookups and may throw its own missing-view exception.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The layout's root must be a RelativeLayout, or this cast throws even when all five
      // children were found.
      return new ActivityIpcAiBinding((RelativeLayout) rootView, autoFlowLabel, autoFlowExtraLabel,
          imageView, ipcIdLabel, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
