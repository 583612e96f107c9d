/*
 * Gives typed access to the child views of the guide_add_video_call_account layout, whose root is
 * a LinearLayout. The inflate overloads create the tree, and bind resolves an ImageView, a
 * LinearLayout and a RoundTextView by ID, in that order, before building the holder; a missing one
 * aborts with an exception.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class GuideAddVideoCallAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final LinearLayout llGuideDesc;

  @NonNull
  public final RoundTextView rtvIKnow;

  public GuideAddVideoCallAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchor, @NonNull LinearLayout llGuideDesc,
      @NonNull RoundTextView rtvIKnow) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.llGuideDesc = llGuideDesc;
    this.rtvIKnow = rtvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAddVideoCallAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAddVideoCallAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_add_video_call_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAddVideoCallAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was searched last.
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ll_guide_desc;
      LinearLayout llGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (llGuideDesc == null) {
        break missingId;
      }

      id = R.id.rtv_i_know;
      RoundTextView rtvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (rtvIKnow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new GuideAddVideoCallAccountBinding((LinearLayout) rootView, ivAnchor, llGuideDesc,
          rtvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
