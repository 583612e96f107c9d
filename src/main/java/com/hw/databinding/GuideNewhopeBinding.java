/*
 * Gives typed access to the views of the guide_newhope layout, whose root is a FrameLayout. The
 * inflate overloads create the tree, and bind resolves two ImageViews, a RoundTextView and a
 * TextView by ID, in that order, then builds the holder; a missing view stops the lookups and
 * throws.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class GuideNewhopeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final RoundTextView rtvJump;

  @NonNull
  public final TextView tvBootTip;

  public GuideNewhopeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuideIcon,
      @NonNull ImageView ivPlaceholder, @NonNull RoundTextView rtvJump,
      @NonNull TextView tvBootTip) {
    this.rootView = rootView;
    this.ivGuideIcon = ivGuideIcon;
    this.ivPlaceholder = ivPlaceholder;
    this.rtvJump = rtvJump;
    this.tvBootTip = tvBootTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewhopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() in its
    // own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewhopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_newhope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewhopeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first; a null result breaks out with id naming that view, so the code
    // below knows which one to report.
    missingId: {
      id = R.id.iv_guide_icon;
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.rtv_jump;
      RoundTextView rtvJump = ViewBindings.findChildViewById(rootView, id);
      if (rtvJump == null) {
        break missingId;
      }

      id = R.id.tv_boot_tip;
      TextView tvBootTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBootTip == null) {
        break missingId;
      }

      // Cast to FrameLayout; a root of another type throws ClassCastException, and only after all
      // four lookups have passed.
      return new GuideNewhopeBinding((FrameLayout) rootView, ivGuideIcon, ivPlaceholder, rtvJump,
          tvBootTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With rtv_jump absent, for example, the text is "Missing required view with ID: " followed by
    // the package:id/rtv_jump name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
