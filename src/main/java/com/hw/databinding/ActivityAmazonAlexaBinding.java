/*
 * Wraps the root of the activity_amazon_alexa layout, which has no children bound by id, so the
 * binding holds only its ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which needs no lookups.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

/**
 * {@link ViewBinding} for {@link R.layout.activity_amazon_alexa}.
 */
@SuppressWarnings("unchecked")
public final class ActivityAmazonAlexaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAmazonAlexaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmazonAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmazonAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amazon_alexa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmazonAlexaBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, so without this check a null would pass the cast
    // unnoticed and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityAmazonAlexaBinding((ConstraintLayout) rootView);
  }
}
