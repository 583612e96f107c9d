/*
 * Binds the country or region layout to typed fields: an EditText, a FrameLayout with three
 * TextViews, two RecyclerViews and a title bar binding. Both inflate overloads end in bind. bind
 * searches the LinearLayout root for each child in turn, wraps the title bar view in its own
 * binding and then builds the instance. The first child not found stops the search, and its id's
 * resource name is thrown in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityCountryRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flLocationCountry;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final RecyclerView rvRegion;

  /**
   * This nested binding is found under title_bar from com.hw.ad.R, not under id_title_bar_layout
   * as in the coupon screens.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationCountry;

  @NonNull
  public final TextView tvLocationCountryCode;

  public ActivityCountryRegionBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flLocationCountry, @NonNull RecyclerView rvIndex,
      @NonNull RecyclerView rvRegion, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationCountry,
      @NonNull TextView tvLocationCountryCode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flLocationCountry = flLocationCountry;
    this.rvIndex = rvIndex;
    this.rvRegion = rvRegion;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvLocationCountry = tvLocationCountry;
    this.tvLocationCountryCode = tvLocationCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens only through the explicit addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_country_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryRegionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If et_search and fl_location_country are present but rv_index is absent, id still holds
    // R.id.rv_index when the break leaves the block. That name is what gets reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_location_country;
      FrameLayout flLocationCountry = ViewBindings.findChildViewById(rootView, id);
      if (flLocationCountry == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      // The lookup runs against the com.hw.ad resource id, so the layout must use that exact id
      // for the title bar include.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_country;
      TextView tvLocationCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCountry == null) {
        break missingId;
      }

      id = R.id.tv_location_country_code;
      TextView tvLocationCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCountryCode == null) {
        break missingId;
      }

      // The constructor runs only after all eight lookups pass. The unchecked cast to LinearLayout
      // throws ClassCastException if the layout root is another type.
      return new ActivityCountryRegionBinding((LinearLayout) rootView, etSearch, flLocationCountry,
          rvIndex, rvRegion, binding_titleBar, tvLocation, tvLocationCountry, tvLocationCountryCode
      );
    }
    // The message carries the full resource name of the id held at the break, for example the
    // rv_index entry from the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
