/*
 * Gives typed access to layout_no_wired_device, whose ConstraintLayout root is exposed both as
 * rootView and as container. The inflate overloads inflate the layout and call bind. bind looks up
 * four children by ID in order and either returns a populated binding or throws, naming the first
 * one missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutNoWiredDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so container and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final ImageView ivImage10;

  @NonNull
  public final LinearLayout llyEmpty;

  @NonNull
  public final Button btnAgainSearch;

  public LayoutNoWiredDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvNoDataTip,
      @NonNull ImageView ivImage10, @NonNull LinearLayout llyEmpty,
      @NonNull Button btnAgainSearch) {
    this.rootView = rootView;
    this.container = container;
    this.tvNoDataTip = tvNoDataTip;
    this.ivImage10 = ivImage10;
    this.llyEmpty = llyEmpty;
    this.btnAgainSearch = btnAgainSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWiredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true reaches addView on null, so attachment needs a
   * real parent.
   */
  @NonNull
  public static LayoutNoWiredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_wired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWiredDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup. A root that is not a ConstraintLayout therefore fails
      // immediately with ClassCastException, before any missing-view check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.id_tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView ivImage10 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage10 == null) {
        break missingId;
      }

      id = R.id.lly_empty;
      LinearLayout llyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llyEmpty == null) {
        break missingId;
      }

      // The ID tv_again_search is looked up as a Button, so the view behind this ID in the layout
      // must be a Button or a subclass of it.
      id = R.id.tv_again_search;
      Button btnAgainSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainSearch == null) {
        break missingId;
      }

      return new LayoutNoWiredDeviceBinding((ConstraintLayout) rootView, container, tvNoDataTip,
          ivImage10, llyEmpty, btnAgainSearch);
    }
    // id still holds the ID whose lookup returned null. Its resource name goes into the exception,
    // so a missing lly_empty, for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
