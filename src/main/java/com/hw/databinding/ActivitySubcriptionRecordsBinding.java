/*
 * Gives typed access to the activity_subcription_records layout: a RecyclerView, a
 * SwipeRefreshLayout and a nested title bar binding under a LinearLayout root. inflate builds the
 * tree, and bind resolves each child by id or throws a NullPointerException naming the first
 * missing one, so a returned binding has no null fields. This class neither fills the list nor
 * listens for refresh.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySubcriptionRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * rvSubscription is stored as subscriptionList; the other two keep their names.
   */
  public ActivitySubcriptionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubscription, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.subscriptionList = rvSubscription;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcriptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcriptionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_subcription_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcriptionRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_subscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // title_bar comes from com.hw.ad.R, and the found view is wrapped in its own binding right
      // after its null check.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      return new ActivitySubcriptionRecordsBinding((LinearLayout) rootView, rvSubscription,
          swipeRefresh, binding_titleBar);
    }
    // id holds the last lookup tried; e.g. if swipe_refresh is absent, the message names
    // swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
