/*
 * Holds the root view of the list_line_match layout behind the ViewBinding interface, with no
 * child views to resolve. inflate creates the tree and passes it to bind, which only rejects null
 * before wrapping it.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

public final class ListLineMatchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ListLineMatchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLineMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLineMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_line_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLineMatchBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at run time, so a null root
    // fails here with the parameter name instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListLineMatchBinding(rootView);
  }
}
