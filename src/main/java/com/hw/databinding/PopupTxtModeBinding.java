/*
 * Binds the popup_txt_mode layout, whose root is a RecyclerView. txtModeList is that same view, so
 * bind needs no child lookup and only null-checks and casts the root.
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

public final class PopupTxtModeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView txtModeList;

  public PopupTxtModeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView txtModeList) {
    this.rootView = rootView;
    this.txtModeList = txtModeList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTxtModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is attached nowhere, and with no parent, layout params declared on the root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTxtModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_txt_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTxtModeBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before the cast; a root that is not a
    // RecyclerView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView txtModeList = (RecyclerView) rootView;

    return new PopupTxtModeBinding((RecyclerView) rootView, txtModeList);
  }
}
