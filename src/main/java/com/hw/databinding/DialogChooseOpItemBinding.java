/*
 * Binds the dialog_choose_op_item layout, whose RelativeLayout root must hold a TextView with ID
 * item_list_name. inflate creates the tree and delegates to bind, which checks that single view
 * and stores it with the root.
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

public final class DialogChooseOpItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemListName;

  public DialogChooseOpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemListName) {
    this.rootView = rootView;
    this.itemListName = itemListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseOpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseOpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_op_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseOpItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so any failure message names item_list_name. getResourceName turns
    // the integer into its full resource name for the NullPointerException text.
    missingId: {
      id = R.id.item_list_name;
      TextView itemListName = ViewBindings.findChildViewById(rootView, id);
      if (itemListName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type would raise
      // ClassCastException here instead of the missing-view error.
      return new DialogChooseOpItemBinding((RelativeLayout) rootView, itemListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
