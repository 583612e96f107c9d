/*
 * Binds the popup_icon_mode layout, whose root is itself a RecyclerView, so no child lookup is
 * done. bind just casts the root, and the iconModeList field refers to the same object as
 * rootView.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

public final class PopupIconModeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView iconModeList;

  public PopupIconModeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView iconModeList) {
    this.rootView = rootView;
    this.iconModeList = iconModeList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIconModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIconModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_icon_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIconModeBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id path used by bindings with child
    // lookups; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView iconModeList = (RecyclerView) rootView;

    return new PopupIconModeBinding((RecyclerView) rootView, iconModeList);
  }
}
