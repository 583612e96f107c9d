/*
 * Binds the guide_tf_record_videowatch layout, whose root is a ConstraintLayout, to typed fields
 * for an anchor image, a horizontal and a vertical line view, a description LinearLayout and the
 * rtv_i_know button. Both inflate overloads end in bind. bind resolves the five child views in a
 * fixed order and builds the binding only when all of them are found.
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

public final class GuideTfRecordVideowatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchorImage;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final LinearLayout guideDescLayout;

  @NonNull
  public final RoundTextView rtvIKnow;

  @NonNull
  public final View verticalLine;

  public GuideTfRecordVideowatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anchorImage, @NonNull View horizontalLine, @NonNull View verticalLine,
      @NonNull LinearLayout guideDescLayout, @NonNull RoundTextView rtvIKnow) {
    this.rootView = rootView;
    this.anchorImage = anchorImage;
    this.horizontalLine = horizontalLine;
    this.verticalLine = verticalLine;
    this.guideDescLayout = guideDescLayout;
    this.rtvIKnow = rtvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTfRecordVideowatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTfRecordVideowatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly here; the parent only supplies layout params.
    // attachToParent true with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.guide_tf_record_videowatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTfRecordVideowatchBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so breaking out of the labeled block leaves it
    // naming the view that was not found. If two views are missing, only the earlier one in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.iv_anchor;
      ImageView anchorImage = ViewBindings.findChildViewById(rootView, id);
      if (anchorImage == null) {
        break missingId;
      }

      id = R.id.line_h;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.line_v;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.ll_guide_desc;
      LinearLayout guideDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideDescLayout == null) {
        break missingId;
      }

      id = R.id.rtv_i_know;
      RoundTextView rtvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (rtvIKnow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new GuideTfRecordVideowatchBinding((ConstraintLayout) rootView, anchorImage,
          horizontalLine, verticalLine, guideDescLayout, rtvIKnow);
    }
    // getResourceName turns the int ID into its full name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
