/*
 * Binds the wired-device list layout to typed fields, including two nested bindings for included
 * layouts: the no-data panel and the title bar. `inflate` loads the layout and passes its root to
 * `bind`. `bind` checks ten children in a fixed order and builds each nested binding as soon as
 * its view is found. Construction succeeds only when every child is present and the root is a
 * `ConstraintLayout`; otherwise the first missing id is reported in a `NullPointerException`.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.expandlayout.SwipeRefreshView;

public final class ActivityAddWiredDeviceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included no-data layout, not the included view itself.
   */
  @NonNull
  public final LayoutNoWiredDeviceBinding noDataLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final Button addWiredDeviceButton;

  @NonNull
  public final TextView apDeviceText;

  @NonNull
  public final TextView checkNetworkText;

  @NonNull
  public final TextView noDeviceHintText;

  @NonNull
  public final TextView searchNumberText;

  public ActivityAddWiredDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoWiredDeviceBinding noDataLayout, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView devicesList, @NonNull SwipeRefreshView swipeRefresh,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull Button addWiredDeviceButton,
      @NonNull TextView apDeviceText, @NonNull TextView checkNetworkText,
      @NonNull TextView noDeviceHintText, @NonNull TextView searchNumberText) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
    this.devicesList = devicesList;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.addWiredDeviceButton = addWiredDeviceButton;
    this.apDeviceText = apDeviceText;
    this.checkNetworkText = checkNetworkText;
    this.noDeviceHintText = noDeviceHintText;
    this.searchNumberText = searchNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWiredDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWiredDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true `attachToParent`
    // with a null `parent` throws at `addView`.
    View root = inflater.inflate(R.layout.activity_add_wired_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWiredDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets `id` first, so a break carries the missing view's id. If the include is
      // absent, `id` is `R.id.include_no_data_layout` and nothing after it is checked.
      id = R.id.include_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Builds the nested binding right after its view is found and before the search layout
      // lookup, so the panel's binding exists before any later check can fail.
      LayoutNoWiredDeviceBinding binding_noDataLayout = LayoutNoWiredDeviceBinding.bind(noDataLayout);

      id = R.id.lly_search_view;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // `SwipeRefreshView` is a custom view type; a view with this id but another class throws a
      // `ClassCastException` at this assignment.
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is taken from another package's R class.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The second nested binding, built from the included title bar view just found.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_add_wired_device;
      Button addWiredDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addWiredDeviceButton == null) {
        break missingId;
      }

      id = R.id.tv_ap_device;
      TextView apDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (apDeviceText == null) {
        break missingId;
      }

      id = R.id.tv_check_network;
      TextView checkNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (checkNetworkText == null) {
        break missingId;
      }

      // `findChildViewById` searches only below `rootView` and returns null when nothing matches;
      // a null here means this hint text is missing.
      id = R.id.tv_no_device_id_hint;
      TextView noDeviceHintText = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceHintText == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView searchNumberText = ViewBindings.findChildViewById(rootView, id);
      if (searchNumberText == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; any other root type fails with a
      // `ClassCastException`.
      return new ActivityAddWiredDeviceListBinding((ConstraintLayout) rootView, binding_noDataLayout,
          searchLayout, devicesList, swipeRefresh, binding_titleBar, addWiredDeviceButton,
          apDeviceText, checkNetworkText, noDeviceHintText, searchNumberText);
    }
    // If both `tv_check_network` and `tv_search_number` are missing, only `tv_check_network` is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
