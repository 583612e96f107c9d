/*
 * Binds activity_my_call_pkg: a LinearLayout root containing an included no-data layout and a
 * FamiliarRefreshRecyclerView. A caller obtains the binding through inflate, which builds the tree
 * and then calls bind, or through bind on an existing tree. bind resolves both children and wraps
 * the included layout in its own binding. The first view it cannot find ends the method with an
 * exception that names that view's id.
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

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityMyCallPkgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds a binding rather than a View, so the include's children are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final FamiliarRefreshRecyclerView pkgRecyclerView;

  public ActivityMyCallPkgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataBinding noDataLayout,
      @NonNull FamiliarRefreshRecyclerView pkgRecyclerView) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.pkgRecyclerView = pkgRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCallPkgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not applied and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCallPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_call_pkg, parent, false);
    if (attachToParent) {
      // This attaches manually, which needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCallPkgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The include is resolved and bound before the recycler lookup, so a missing id_no_data_layout
    // is reported even when rv_pkg is also absent.
    missingId: {
      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataLayout = LayoutNoDataBinding.bind(noDataLayout);

      id = R.id.rv_pkg;
      FamiliarRefreshRecyclerView pkgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pkgRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyCallPkgBinding((LinearLayout) rootView, binding_noDataLayout,
          pkgRecyclerView);
    }
    // This is reached only when a lookup returned null; the numeric id becomes a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
