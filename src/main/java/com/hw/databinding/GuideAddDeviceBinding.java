/*
 * Gives typed access to the child views of the guide_add_device layout. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child by ID, in
 * declaration order, and builds the holder; bind also works on a tree inflated elsewhere. A
 * missing child makes bind throw, so bind never returns a holder with a view left unset.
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

public final class GuideAddDeviceBinding implements ViewBinding {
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

  public GuideAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View lineH,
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
  public static GuideAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to the flag, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it still names the first view not
    // found; the IDs after it are not checked.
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

      return new GuideAddDeviceBinding((ConstraintLayout) rootView, lineH, lineV, rtvAnchor, rtvDesc,
          rtvIKnow);
    }
    // If, say, rtv_desc is absent, id is R.id.rtv_desc here and the message ends with its resource
    // name, of the form package:id/rtv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
