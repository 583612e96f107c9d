/*
 * Binds the popup_tips layout, whose root is a single TextView; tipText and rootView refer to that
 * same view. bind null-checks and casts the root, with no child lookup, and throws with the
 * message rootView when given null.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

public final class PopupTipsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tipText;

  public PopupTipsBinding(@NonNull TextView rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a parent, if any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.popup_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tipText = (TextView) rootView;

    return new PopupTipsBinding((TextView) rootView, tipText);
  }
}
