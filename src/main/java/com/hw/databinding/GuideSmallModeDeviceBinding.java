/*
 * Gives typed access to the views of the guide_small_mode_device layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree, and bind resolves each child by ID in
 * declaration order, constructing the holder only if all five are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class GuideSmallModeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineH;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView rtvAnchor;

  @NonNull
  public final TextView rtvDesc;

  @NonNull
  public final RoundTextView rtvIKnow;

  public GuideSmallModeDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View lineH,
      @NonNull View lineV, @NonNull ImageView rtvAnchor, @NonNull TextView rtvDesc,
      @NonNull RoundTextView rtvIKnow) {
    this.rootView = rootView;
    this.lineH = lineH;
    this.lineV = lineV;
    this.rtvAnchor = rtvAnchor;
    this.rtvDesc = rtvDesc;
    this.rtvIKnow = rtvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSmallModeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSmallModeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_small_mode_device, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise the inflated root is returned
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSmallModeDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_h;
      // findChildViewById searches below rootView, skipping rootView itself, and returns null when
      // no descendant has this ID.
      View lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.rtv_anchor;
      ImageView rtvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rtvAnchor == null) {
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

      // Cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new GuideSmallModeDeviceBinding((ConstraintLayout) rootView, lineH, lineV, rtvAnchor,
          rtvDesc, rtvIKnow);
    }
    // If rtv_i_know alone is absent, four lookups succeed, the fifth breaks with id at
    // R.id.rtv_i_know, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
