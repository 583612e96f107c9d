/*
 * Gives typed access to the views of the guide_cloud_video_switch_device layout. The inflate
 * overloads create the tree, and bind resolves an ImageView, a TextView and a RoundTextView by ID
 * before building the holder. layoutRoot needs no lookup: bind takes it from the root itself, so
 * layoutRoot and rootView refer to the same object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class GuideCloudVideoSwitchDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView rtvDesc;

  @NonNull
  public final RoundTextView rtvIKnow;

  public GuideCloudVideoSwitchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView ivGuide, @NonNull TextView rtvDesc,
      @NonNull RoundTextView rtvIKnow) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ivGuide = ivGuide;
    this.rtvDesc = rtvDesc;
    this.rtvIKnow = rtvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCloudVideoSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCloudVideoSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_cloud_video_switch_device, parent, false);
    // The inflater got attachToRoot false, so the add happens here only when asked; a null parent
    // with the flag set fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCloudVideoSwitchDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child would be reported.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rtv_desc;
      TextView rtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rtvDesc == null) {
        break missingId;
      }

      id = R.id.rtv_i_know;
      RoundTextView rtvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (rtvIKnow == null) {
        break missingId;
      }

      return new GuideCloudVideoSwitchDeviceBinding((ConstraintLayout) rootView, layoutRoot, ivGuide,
          rtvDesc, rtvIKnow);
    }
    // For a missing iv_guide, id still equals R.id.iv_guide, and getResourceName turns it into a
    // readable package:id/iv_guide name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
