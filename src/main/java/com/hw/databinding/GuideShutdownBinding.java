/*
 * Gives typed access to the views of the guide_shutdown layout. The inflate overloads build the
 * tree, and bind resolves an ImageView, two plain Views, a LinearLayout and a RoundTextView by ID
 * in that order before building the holder; any absent one ends in an exception. layoutRoot is
 * taken from the root itself, not looked up, so it is the same object as rootView.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class GuideShutdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivShutdownAnchor;

  @NonNull
  public final View lineShutdownH;

  @NonNull
  public final View lineShutdownV;

  @NonNull
  public final LinearLayout llShutdownDesc;

  @NonNull
  public final RoundTextView rtvIKnow;

  public GuideShutdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView ivShutdownAnchor,
      @NonNull View lineShutdownH, @NonNull View lineShutdownV,
      @NonNull LinearLayout llShutdownDesc, @NonNull RoundTextView rtvIKnow) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ivShutdownAnchor = ivShutdownAnchor;
    this.lineShutdownH = lineShutdownH;
    this.lineShutdownV = lineShutdownV;
    this.llShutdownDesc = llShutdownDesc;
    this.rtvIKnow = rtvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, so the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the returned view the
    // root of this layout, not the parent.
    View root = inflater.inflate(R.layout.guide_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideShutdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.iv_shutdown_anchor;
      ImageView ivShutdownAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdownAnchor == null) {
        break missingId;
      }

      // id moves on only after the previous view was found, so on a break it names exactly the one
      // that was missing.
      id = R.id.line_shutdown_h;
      View lineShutdownH = ViewBindings.findChildViewById(rootView, id);
      if (lineShutdownH == null) {
        break missingId;
      }

      id = R.id.line_shutdown_v;
      View lineShutdownV = ViewBindings.findChildViewById(rootView, id);
      if (lineShutdownV == null) {
        break missingId;
      }

      id = R.id.ll_shutdown_desc;
      LinearLayout llShutdownDesc = ViewBindings.findChildViewById(rootView, id);
      if (llShutdownDesc == null) {
        break missingId;
      }

      id = R.id.rtv_i_know;
      RoundTextView rtvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (rtvIKnow == null) {
        break missingId;
      }

      return new GuideShutdownBinding((ConstraintLayout) rootView, layoutRoot, ivShutdownAnchor,
          lineShutdownH, lineShutdownV, llShutdownDesc, rtvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing ll_shutdown_desc, the first three lookups succeed, id holds
    // R.id.ll_shutdown_desc, and the message ends with its package:id/ll_shutdown_desc name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
