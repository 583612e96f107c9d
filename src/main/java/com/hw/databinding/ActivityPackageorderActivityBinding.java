/*
 * Holds typed references to the views of the activity_packageorder_activity layout: a
 * RelativeLayout root, a FamiliarRefreshRecyclerView, and two nested bindings for the included
 * no-data and title-bar layouts. Callers either inflate the layout, which then delegates to bind,
 * or pass an already inflated root straight to bind. bind resolves every child before it calls the
 * constructor, so an instance exists only when all four references are non-null.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityPackageorderActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView cloudList;

  @NonNull
  public final LayoutNoDataBinding noDataBinding;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  public ActivityPackageorderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView cloudList, @NonNull LayoutNoDataBinding noDataBinding,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding) {
    this.rootView = rootView;
    this.cloudList = cloudList;
    this.noDataBinding = noDataBinding;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageorderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams for the root and leaves
    // attaching to the next step. parent must be non-null whenever attachToParent is true, or
    // addView cannot be called.
    View root = inflater.inflate(R.layout.activity_packageorder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageorderActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss reports the last id tried.
    int id;
    missingId: {
      id = R.id.id_cloud;
      FamiliarRefreshRecyclerView cloudList = ViewBindings.findChildViewById(rootView, id);
      if (cloudList == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      // The no-data include is found as a plain View and wrapped in its own binding class. If it
      // or the title bar is absent, control falls through the nested ifs to the throw, with id
      // still set to the include that was not found.
      if (noDataLayout != null) {
        LayoutNoDataBinding noDataBinding = LayoutNoDataBinding.bind(noDataLayout);

        id = R.id.id_title_bar_layout;
        View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleBarLayout != null) {
          LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

          return new ActivityPackageorderActivityBinding((RelativeLayout) rootView, cloudList,
              noDataBinding, titleBarBinding);
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // required child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
