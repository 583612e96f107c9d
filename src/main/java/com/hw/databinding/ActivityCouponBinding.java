/*
 * Binds the coupon list screen: a RelativeLayout root holding a title bar binding, a LinearLayout
 * of three TextViews with an indicator View, a FamiliarRefreshRecyclerView inside a FrameLayout,
 * and an empty-state ImageView, TextView and LinearLayout. inflate builds the tree, and bind
 * fetches each of the eleven children in a fixed order before constructing the binding in one
 * call. Lookup stops at the first absent child and throws its resource name in a
 * NullPointerException, so no binding object is ever created with a field left unset.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final ImageView ivCouponEmpty;

  @NonNull
  public final LinearLayout llCouponEmpty;

  @NonNull
  public final LinearLayout llCouponTabs;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final FamiliarRefreshRecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponEmpty;

  @NonNull
  public final TextView tvCouponExpired;

  @NonNull
  public final TextView tvCouponUnused;

  @NonNull
  public final TextView tvCouponUsed;

  /**
   * This field is declared as plain View, so the layout may put any view class under
   * v_coupon_indicator without the assignment failing.
   */
  @NonNull
  public final View vCouponIndicator;

  /**
   * The constructor only stores references. Nothing here checks its arguments, so callers that
   * build it directly rather than through bind get no missing-view check.
   */
  public ActivityCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull ImageView ivCouponEmpty,
      @NonNull LinearLayout llCouponEmpty, @NonNull LinearLayout llCouponTabs,
      @NonNull FrameLayout rvContainer, @NonNull FamiliarRefreshRecyclerView rvCoupon,
      @NonNull TextView tvCouponEmpty, @NonNull TextView tvCouponExpired,
      @NonNull TextView tvCouponUnused, @NonNull TextView tvCouponUsed,
      @NonNull View vCouponIndicator) {
    this.rootView = rootView;
    this.idTitleBarLayout = idTitleBarLayout;
    this.ivCouponEmpty = ivCouponEmpty;
    this.llCouponEmpty = llCouponEmpty;
    this.llCouponTabs = llCouponTabs;
    this.rvContainer = rvContainer;
    this.rvCoupon = rvCoupon;
    this.tvCouponEmpty = tvCouponEmpty;
    this.tvCouponExpired = tvCouponExpired;
    this.tvCouponUnused = tvCouponUnused;
    this.tvCouponUsed = tvCouponUsed;
    this.vCouponIndicator = vCouponIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but detached, and is added afterwards only if asked.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The title bar is resolved first in this method. If both it and iv_coupon_empty are
      // missing, the error names id_title_bar_layout.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.iv_coupon_empty;
      ImageView ivCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponEmpty == null) {
        break missingId;
      }

      id = R.id.ll_coupon_empty;
      LinearLayout llCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCouponEmpty == null) {
        break missingId;
      }

      id = R.id.ll_coupon_tabs;
      LinearLayout llCouponTabs = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTabs == null) {
        break missingId;
      }

      id = R.id.rv_container;
      FrameLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      // FamiliarRefreshRecyclerView comes from a third-party library. The view at rv_coupon must
      // be that class, or this assignment throws ClassCastException.
      FamiliarRefreshRecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_empty;
      TextView tvCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEmpty == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expired;
      TextView tvCouponExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpired == null) {
        break missingId;
      }

      id = R.id.tv_coupon_unused;
      TextView tvCouponUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnused == null) {
        break missingId;
      }

      id = R.id.tv_coupon_used;
      TextView tvCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsed == null) {
        break missingId;
      }

      id = R.id.v_coupon_indicator;
      View vCouponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCouponIndicator == null) {
        break missingId;
      }

      // All eleven children are present by this point. The unchecked root cast to RelativeLayout
      // is the last step that can fail.
      return new ActivityCouponBinding((RelativeLayout) rootView, binding_idTitleBarLayout,
          ivCouponEmpty, llCouponEmpty, llCouponTabs, rvContainer, rvCoupon, tvCouponEmpty,
          tvCouponExpired, tvCouponUnused, tvCouponUsed, vCouponIndicator);
    }
    // The id variable still holds the lookup that broke out, so the resource name always matches
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
