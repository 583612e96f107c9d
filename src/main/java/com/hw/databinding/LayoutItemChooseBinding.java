/*
 * Gives typed access to the views of layout_item_choose: a title, two action texts and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up the four
 * children by id and then returns a binding, or throws naming the absent one. The root must be a
 * RoundLinearLayout for the final cast to succeed.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class LayoutItemChooseBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView idCancelCustom;

  @NonNull
  public final TextView idConfirmCustom;

  @NonNull
  public final TextView idTvDialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views without checks; bind is the path that guarantees each one was found.
   */
  public LayoutItemChooseBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView idCancelCustom, @NonNull TextView idConfirmCustom,
      @NonNull TextView idTvDialogTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idCancelCustom = idCancelCustom;
    this.idConfirmCustom = idConfirmCustom;
    this.idTvDialogTitle = idTvDialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_choose, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_cancel_custom;
      TextView idCancelCustom = ViewBindings.findChildViewById(rootView, id);
      if (idCancelCustom == null) {
        break missingId;
      }

      id = R.id.id_confirm_custom;
      TextView idConfirmCustom = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmCustom == null) {
        break missingId;
      }

      id = R.id.id_tv_dialog_title;
      TextView idTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvDialogTitle == null) {
        break missingId;
      }

      // This id is resolved through another module's R class, so the lookup succeeds only if that
      // value matches the id the inflated layout gave its RecyclerView.
      id = com.hw.ad.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type throws
      // ClassCastException here.
      return new LayoutItemChooseBinding((RoundLinearLayout) rootView, idCancelCustom,
          idConfirmCustom, idTvDialogTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
