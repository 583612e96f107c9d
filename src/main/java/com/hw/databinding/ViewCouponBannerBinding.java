/*
 * Binds the view_coupon_banner layout, whose root is a FrameLayout, to five typed child fields.
 * inflate builds the tree from R.layout.view_coupon_banner, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each id in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ViewCouponBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final TextView bannerDesc;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerUse;

  /**
   * Unlike the other children this is a LinearLayout; a view of another class under hold_view
   * makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout holdView;

  public ViewCouponBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerClose,
      @NonNull TextView bannerDesc, @NonNull ImageView bannerIcon, @NonNull TextView bannerUse,
      @NonNull LinearLayout holdView) {
    this.rootView = rootView;
    this.bannerClose = bannerClose;
    this.bannerDesc = bannerDesc;
    this.bannerIcon = bannerIcon;
    this.bannerUse = bannerUse;
    this.holdView = holdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching the root, yet a non-null parent still supplies the layout
    // parameters; the root is added afterwards, before bind runs.
    View root = inflater.inflate(R.layout.view_coupon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a tree without banner_close is reported under that name even if later
      // ids are missing as well.
      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.banner_desc;
      TextView bannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_use;
      TextView bannerUse = ViewBindings.findChildViewById(rootView, id);
      if (bannerUse == null) {
        break missingId;
      }

      id = R.id.hold_view;
      LinearLayout holdView = ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast then requires the root to be a
      // FrameLayout or raises ClassCastException.
      return new ViewCouponBannerBinding((FrameLayout) rootView, bannerClose, bannerDesc,
          bannerIcon, bannerUse, holdView);
    }
    // Turns the integer id left by the failed lookup into its resource name, ending in entries
    // such as id/banner_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
