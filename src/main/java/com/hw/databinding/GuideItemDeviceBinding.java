/*
 * Gives typed access to the views of the guide_item_device layout, whose root is a FrameLayout.
 * The inflate overloads create the tree and hand its root to bind, which finds ivGuidePlay and
 * tvGuideMore by ID and throws if either is absent.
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

import com.brivotec.cam.newhope.R;

public final class GuideItemDeviceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuidePlay;

  @NonNull
  public final TextView tvGuideMore;

  public GuideItemDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuidePlay,
      @NonNull TextView tvGuideMore) {
    this.rootView = rootView;
    this.ivGuidePlay = ivGuidePlay;
    this.tvGuideMore = tvGuideMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item_device, parent, false);
    // Attaching after inflation, not inside inflate, keeps the value passed to bind as the
    // inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView, not rootView itself, so the root's own ID does not
      // count as a match.
      id = R.id.iv_guide_play;
      ImageView ivGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePlay == null) {
        break missingId;
      }

      id = R.id.tv_guide_more;
      TextView tvGuideMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMore == null) {
        break missingId;
      }

      return new GuideItemDeviceBinding((FrameLayout) rootView, ivGuidePlay, tvGuideMore);
    }
    // Only the first absent ID is reported, because the break leaves id at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
