/*
 * Binds a dialog layout's six required child views under a LinearLayout root: a FrameLayout, a
 * LinearLayout and a ScrollView, and three TextViews. inflate produces the view tree and passes it
 * to bind. bind checks the six child ids in a fixed order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutActionSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout lLayoutContent;

  /**
   * Looked up separately from lLayoutContent, and both are required; neither is derived from the
   * other.
   */
  @NonNull
  public final ScrollView sLayoutContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  public LayoutActionSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull LinearLayout lLayoutContent,
      @NonNull ScrollView sLayoutContent, @NonNull TextView tvRight, @NonNull TextView txtCancel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.lLayoutContent = lLayoutContent;
    this.sLayoutContent = sLayoutContent;
    this.tvRight = tvRight;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the root is attached at most once, by the
    // addView call, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_action_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.lLayout_content;
      LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutContent == null) {
        break missingId;
      }

      id = R.id.sLayout_content;
      ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Unlike the other five ids, this one comes from another library's R class rather than the
      // app's own R, so the child must carry the id value that class defines.
      id = com.zing.zalo.zalosdk.R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a LinearLayout passes
      // every child check and then throws ClassCastException.
      return new LayoutActionSheetDialogBinding((LinearLayout) rootView, flTitle, lLayoutContent,
          sLayoutContent, tvRight, txtCancel, txtTitle);
    }
    // id holds the last id assigned before the break. For example, if only txt_cancel is missing,
    // the message names txt_cancel and txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
