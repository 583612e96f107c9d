/*
 * Gives typed access to the views of the guide_search_device layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which resolves
 * two plain Views, an ImageView, a TextView and a RoundTextView by ID in that order and constructs
 * the holder. Any absent view ends the lookups with an exception instead.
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

public final class GuideSearchDeviceBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout in bind and returned as is by getRoot.
   */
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

  public GuideSearchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View lineH,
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
  public static GuideSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_search_device, parent, false);
    // Adding here, after an inflate with attachToRoot false, keeps this method returning the
    // binding for the new root; the flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and drops to the error path below with id
    // unchanged.
    missingId: {
      id = R.id.line_h;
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

      return new GuideSearchDeviceBinding((ConstraintLayout) rootView, lineH, lineV, rtvAnchor,
          rtvDesc, rtvIKnow);
    }
    // If line_h is absent, the first lookup breaks with id equal to R.id.line_h and none of the
    // other views is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
