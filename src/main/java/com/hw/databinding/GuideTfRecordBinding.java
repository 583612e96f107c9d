/*
 * Wraps the guide_tf_record layout as a view binding. inflate builds the view tree and hands its
 * root to bind. bind casts that root to LinearLayout, looks up the rtv_i_know button and stores
 * both in final fields that getRoot and callers read.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class GuideTfRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Same view as rootView: the root layout itself
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundTextView rtvIKnow;

  public GuideTfRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RoundTextView rtvIKnow) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rtvIKnow = rtvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTfRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.guide_tf_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTfRecordBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout throws ClassCastException here, before the child lookup
    // runs.
    LinearLayout linearLayout = (LinearLayout) rootView;

    RoundTextView rtvIKnow = ViewBindings.findChildViewById(rootView, R.id.rtv_i_know);
    if (rtvIKnow == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rtv_i_know);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GuideTfRecordBinding(linearLayout, linearLayout, rtvIKnow);
  }
}
