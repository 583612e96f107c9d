/*
 * Binds a country list item: a FrameLayout root holding the two TextViews with ids tv_country and
 * tv_country_code. inflate builds item_country and hands the result to bind. bind checks that both
 * children exist before constructing the binding, and throws a NullPointerException naming the
 * absent id otherwise.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  public ItemCountryBinding(@NonNull FrameLayout root, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryCode) {
    this.root = root;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, and parent only supplies layout
    // params. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.tv_country;
      // The lookup searches the views under rootView and returns null when the id is absent. That
      // null is the signal for the break below.
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The cast assumes item_country's top view is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new ItemCountryBinding((FrameLayout) rootView, tvCountry, tvCountryCode);
    }
    // Lookups run tv_country first, so when both children are missing the message names tv_country
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
