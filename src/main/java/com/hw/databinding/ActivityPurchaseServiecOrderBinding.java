/*
 * Binds the LinearLayout-rooted layout activity_purchase_serviec_order to typed view references.
 * inflate builds the view tree and hands it to bind, which finds six required children by id,
 * wraps the title bar in its own LayoutTitlebar0BlueBinding and passes everything to the
 * constructor. The resulting object holds only final references, so views are looked up once, at
 * bind time.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityPurchaseServiecOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView cloudStorageButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RoundTextView rechargeButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the nested binding for the title bar rather than the bar's view; the bar's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  /**
   * The parameters come in a different order than the fields are declared. Because bind passes
   * them by position and cloudStorageButton and rechargeButton share a type, swapping those two
   * arguments would still compile.
   */
  public ActivityPurchaseServiecOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull RoundTextView cloudStorageButton,
      @NonNull RoundTextView rechargeButton, @NonNull RecyclerView orderList,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.cloudStorageButton = cloudStorageButton;
    this.rechargeButton = rechargeButton;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseServiecOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseServiecOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated view as the return value. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_purchase_serviec_order, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseServiecOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ll_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rtv_cloud_storage;
      RoundTextView cloudStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (cloudStorageButton == null) {
        break missingId;
      }

      id = R.id.rtv_recharge;
      RoundTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from com.hw.ad.R while the others come from the app's R; all are searched
      // under the same root.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast needs the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPurchaseServiecOrderBinding((LinearLayout) rootView, tabLayout,
          cloudStorageButton, rechargeButton, orderList, refreshLayout, titleBarBinding);
    }
    // getResourceName turns the id left at the break into text of the form package:id/name. For
    // example, a layout lacking rv_order fails with a message ending in id/rv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
