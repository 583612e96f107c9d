/*
 * Binds a layout rooted at a ConstraintLayout. inflate builds R.layout.layout_f_scale, optionally
 * adds it to a parent, and calls bind. bind finds nine children by id (five images, three texts
 * and a plain View) and passes them, with the root, to the constructor. Callers then reach those
 * views through the final fields. The first id that cannot be found stops binding with an
 * exception naming it.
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

import com.brivotec.cam.newhope.R;

/**
 * Holds eleven final fields. rootView and constraintLayout hold the same object when built by
 * bind.
 */
public final class LayoutFScaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView zoomMinus1Image;

  @NonNull
  public final ImageView zoomMinus2Image;

  @NonNull
  public final ImageView zoomPlus1Image;

  @NonNull
  public final ImageView zoomPlus2Image;

  @NonNull
  public final TextView scaleDescText;

  @NonNull
  public final TextView zoomText;

  @NonNull
  public final TextView zoomDescText;

  @NonNull
  public final View scaleSplitView;

  public LayoutFScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView closeImage,
      @NonNull ImageView zoomMinus1Image, @NonNull ImageView zoomMinus2Image,
      @NonNull ImageView zoomPlus1Image, @NonNull ImageView zoomPlus2Image,
      @NonNull TextView scaleDescText, @NonNull TextView zoomText, @NonNull TextView zoomDescText,
      @NonNull View scaleSplitView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.closeImage = closeImage;
    this.zoomMinus1Image = zoomMinus1Image;
    this.zoomMinus2Image = zoomMinus2Image;
    this.zoomPlus1Image = zoomPlus1Image;
    this.zoomPlus2Image = zoomPlus2Image;
    this.scaleDescText = scaleDescText;
    this.zoomText = zoomText;
    this.zoomDescText = zoomDescText;
    this.scaleSplitView = scaleSplitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned, with the parent only supplying layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_f_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFScaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException ahead of any
      // missing-id report.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_f_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_f_zoom_m1;
      // The four zoom images are looked up in the order m1, m2, p1, p2, so if several are absent
      // only the first in that order is named.
      ImageView zoomMinus1Image = ViewBindings.findChildViewById(rootView, id);
      if (zoomMinus1Image == null) {
        break missingId;
      }

      id = R.id.iv_f_zoom_m2;
      ImageView zoomMinus2Image = ViewBindings.findChildViewById(rootView, id);
      if (zoomMinus2Image == null) {
        break missingId;
      }

      id = R.id.iv_f_zoom_p1;
      ImageView zoomPlus1Image = ViewBindings.findChildViewById(rootView, id);
      if (zoomPlus1Image == null) {
        break missingId;
      }

      id = R.id.iv_f_zoom_p2;
      ImageView zoomPlus2Image = ViewBindings.findChildViewById(rootView, id);
      if (zoomPlus2Image == null) {
        break missingId;
      }

      id = R.id.tv_f_scale_desc;
      TextView scaleDescText = ViewBindings.findChildViewById(rootView, id);
      if (scaleDescText == null) {
        break missingId;
      }

      id = R.id.tv_f_zoom;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      id = R.id.tv_f_zoom_desc;
      TextView zoomDescText = ViewBindings.findChildViewById(rootView, id);
      if (zoomDescText == null) {
        break missingId;
      }

      id = R.id.view_scale_split;
      // Typed as plain View, so a view of any class with this id passes the cast; only its absence
      // fails.
      View scaleSplitView = ViewBindings.findChildViewById(rootView, id);
      if (scaleSplitView == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed.
      return new LayoutFScaleBinding((ConstraintLayout) rootView, constraintLayout, closeImage,
          zoomMinus1Image, zoomMinus2Image, zoomPlus1Image, zoomPlus2Image, scaleDescText, zoomText,
          zoomDescText, scaleSplitView);
    }
    // For example, if tv_f_zoom is absent after the six lookups before it pass, the message ends
    // with id/tv_f_zoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
