/*
 * Holds typed references to the views of one settings-row layout and creates them either by
 * inflating that layout or by looking up children under an existing root. Both inflate overloads
 * end in bind, which looks up each required child in a fixed order and throws as soon as one is
 * absent. The fields rootView and root end up as the same ConstraintLayout instance.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ViewsSettingItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public ViewsSettingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull LinearLayout llLayout,
      @NonNull ConstraintLayout root, @NonNull TextView tvHint, @NonNull TextView tvRightValue,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.llLayout = llLayout;
    this.root = root;
    this.tvHint = tvHint;
    this.tvRightValue = tvRightValue;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewsSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so layout attributes that depend on a parent are not
    // resolved for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewsSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.views_setting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewsSettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, so the message built after the block names the first missing view.
    missingId: {
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // Needs the given root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class rather than the app's own R; the lookup only
      // compares the integer id.
      id = com.hw.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewsSettingItemLayoutBinding((ConstraintLayout) rootView, ivRightIcon, llLayout,
          root, tvHint, tvRightValue, tvTitle, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
