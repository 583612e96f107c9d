/*
 * Holds the views of the include_recycler_view layout: a LinearLayout root, one RecyclerView and
 * one TextView. inflate builds the tree and passes it to bind, which needs both children to be
 * present before it calls the constructor.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class IncludeRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view reference is held here; setting up the adapter and layout manager is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvCtrlBar;

  @NonNull
  public final TextView tvFuncSort;

  public IncludeRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCtrlBar, @NonNull TextView tvFuncSort) {
    this.rootView = rootView;
    this.rvCtrlBar = rvCtrlBar;
    this.tvFuncSort = tvFuncSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root bind expects; attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, id ends as R.id.rv_ctrl_bar if the RecyclerView is missing, or as
    // R.id.tv_func_sort if only the TextView is.
    missingId: {
      id = R.id.rv_ctrl_bar;
      RecyclerView rvCtrlBar = ViewBindings.findChildViewById(rootView, id);
      if (rvCtrlBar == null) {
        break missingId;
      }

      id = R.id.tv_func_sort;
      TextView tvFuncSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncSort == null) {
        break missingId;
      }

      return new IncludeRecyclerViewBinding((LinearLayout) rootView, rvCtrlBar, tvFuncSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
