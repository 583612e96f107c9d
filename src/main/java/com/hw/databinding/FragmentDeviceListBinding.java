/*
 * Wraps the fragment_device_list layout, rooted at a RelativeLayout, in a binding with thirteen
 * fields. Three are nested bindings for included layouts, one is a ViewStub and one is the root
 * itself under a second name. inflate always ends in bind. bind checks the ids in a fixed order,
 * builds each nested binding as soon as its view is found, and throws on the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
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
import com.hw.activity.minefragement.coupon.CouponBannerView;

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final EditText etDeviceSearch;

  @NonNull
  public final FrameLayout flTitleContainer;

  @NonNull
  public final ImageView idActivityBanner;

  @NonNull
  public final CouponBannerView idCouponBannerView;

  /**
   * The same object as rootView, not a separate child; writing to either affects both.
   */
  @NonNull
  public final RelativeLayout idDeviceList;

  /**
   * Nested binding for the no-data layout, built from the view carrying id_no_data_layout.
   */
  @NonNull
  public final LayoutNoDevicedataBinding idNoDataLayout;

  @NonNull
  public final FamiliarRefreshRecyclerView idRv11111;

  @NonNull
  public final LayoutTitlebar2BlueBinding idTitleBarLayout;

  @NonNull
  public final SingleVideoCardBinding idVideoGuid;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * Holds the stub as found. Once the stub is inflated it removes itself from the hierarchy, so
   * this reference then points at a view no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStubDevice;

  public FragmentDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull EditText etDeviceSearch,
      @NonNull FrameLayout flTitleContainer, @NonNull ImageView idActivityBanner,
      @NonNull CouponBannerView idCouponBannerView, @NonNull RelativeLayout idDeviceList,
      @NonNull LayoutNoDevicedataBinding idNoDataLayout,
      @NonNull FamiliarRefreshRecyclerView idRv11111,
      @NonNull LayoutTitlebar2BlueBinding idTitleBarLayout, @NonNull SingleVideoCardBinding idVideoGuid,
      @NonNull LinearLayout llSearch, @NonNull TextView tvCancelSearch,
      @NonNull ViewStub viewStubDevice) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.etDeviceSearch = etDeviceSearch;
    this.flTitleContainer = flTitleContainer;
    this.idActivityBanner = idActivityBanner;
    this.idCouponBannerView = idCouponBannerView;
    this.idDeviceList = idDeviceList;
    this.idNoDataLayout = idNoDataLayout;
    this.idRv11111 = idRv11111;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idVideoGuid = idVideoGuid;
    this.llSearch = llSearch;
    this.tvCancelSearch = tvCancelSearch;
    this.viewStubDevice = viewStubDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same view as the idDeviceList field.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Ids are checked in this order. With several missing, the exception names only the first
      // reached.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.et_device_search;
      EditText etDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceSearch == null) {
        break missingId;
      }

      id = R.id.fl_title_container;
      FrameLayout flTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTitleContainer == null) {
        break missingId;
      }

      id = R.id.id_activity_banner;
      ImageView idActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (idActivityBanner == null) {
        break missingId;
      }

      id = R.id.id_coupon_banner_view;
      CouponBannerView idCouponBannerView = ViewBindings.findChildViewById(rootView, id);
      if (idCouponBannerView == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById only looks
      // below the root and would not match the root's own id. No null check is needed here.
      RelativeLayout idDeviceList = (RelativeLayout) rootView;

      id = R.id.id_no_data_layout;
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids of this layout are checked.
      LayoutNoDevicedataBinding binding_idNoDataLayout = LayoutNoDevicedataBinding.bind(idNoDataLayout);

      id = R.id.id_rv11111;
      FamiliarRefreshRecyclerView idRv11111 = ViewBindings.findChildViewById(rootView, id);
      if (idRv11111 == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Same pattern: the title-bar view is found as a plain View, then handed to its own
      // binding's bind.
      LayoutTitlebar2BlueBinding binding_idTitleBarLayout = LayoutTitlebar2BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_video_guid;
      View idVideoGuid = ViewBindings.findChildViewById(rootView, id);
      if (idVideoGuid == null) {
        break missingId;
      }
      // The third nested binding, built from the id_video_guid view.
      SingleVideoCardBinding binding_idVideoGuid = SingleVideoCardBinding.bind(idVideoGuid);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.view_stub_device;
      // The stub is only found here, not inflated; inflating it is left to the caller.
      ViewStub viewStubDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDevice == null) {
        break missingId;
      }

      // The root is cast a second time here, so a non-RelativeLayout root would already have
      // failed at the idDeviceList cast above.
      return new FragmentDeviceListBinding((RelativeLayout) rootView, backgroundImage, etDeviceSearch,
          flTitleContainer, idActivityBanner, idCouponBannerView, idDeviceList,
          binding_idNoDataLayout, idRv11111, binding_idTitleBarLayout, binding_idVideoGuid, llSearch,
          tvCancelSearch, viewStubDevice);
    }
    // Example: if tv_cancel_search is absent, id holds R.id.tv_cancel_search and the message ends
    // with package:id/tv_cancel_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
