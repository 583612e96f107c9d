/*
 * Binds the activity_my_order layout to typed view references. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and returns an object holding them;
 * getRoot returns the outer RelativeLayout. The no-data area and the title bar are wrapped in
 * their own binding types instead of being held as plain views. A missing child stops binding with
 * an exception that names its id.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView orderList;

  /**
   * Holds a binding for the included no-data layout, not the view itself, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBuyBinding noDataBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Stores the references without checking them; only bind guarantees each one was found, so a
   * direct caller must supply non-null views itself.
   */
  public ActivityMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView orderList, @NonNull LayoutBuyBinding noDataBinding,
      @NonNull RelativeLayout contentLayout, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.noDataBinding = noDataBinding;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, with parent only supplying layout parameters; when
    // attachToParent is true it is added afterwards, so parent must then be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.id_fv_order_list;
      FamiliarRefreshRecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The found view is wrapped before the next lookup, so any failure inside this call surfaces
      // before id_re or the title bar are tried.
      LayoutBuyBinding noDataBinding = LayoutBuyBinding.bind(noDataLayout);

      id = R.id.id_re;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, orderList, noDataBinding,
          contentLayout, binding_titleBar);
    }
    // Reached only through a break, with id still holding the failed lookup: if id_no_data_layout
    // is absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
