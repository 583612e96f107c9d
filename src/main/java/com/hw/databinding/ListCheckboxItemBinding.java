/*
 * Binds the list_checkbox_item layout, a RelativeLayout root with one TextView, to typed fields.
 * The inflate overloads feed bind, which looks up that single child and throws if it is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ListCheckboxItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idItem;

  public ListCheckboxItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idItem) {
    this.rootView = rootView;
    this.idItem = idItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckboxItemBinding bind(@NonNull View rootView) {
    // With only one child, a plain null check replaces the labeled-block pattern used for larger
    // layouts.
    TextView idItem = ViewBindings.findChildViewById(rootView, R.id.id_item);
    if (idItem == null) {
      // Resolves the same constant id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.id_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ListCheckboxItemBinding((RelativeLayout) rootView, idItem);
  }
}
