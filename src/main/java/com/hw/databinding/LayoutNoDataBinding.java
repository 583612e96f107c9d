/*
 * Gives typed access to the views of layout_no_data, a LinearLayout holding two TextViews and an
 * ImageView. The inflate overloads pass the inflated root to bind, which resolves the three
 * children by ID or throws, naming the first one it did not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNodataDes;

  @NonNull
  public final ImageView ivNodataIcon;

  @NonNull
  public final TextView tvNodataSunDes;

  public LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNodataDes,
      @NonNull ImageView ivNodataIcon, @NonNull TextView tvNodataSunDes) {
    this.rootView = rootView;
    this.tvNodataDes = tvNodataDes;
    this.ivNodataIcon = ivNodataIcon;
    this.tvNodataSunDes = tvNodataSunDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a non-null parent is required, because addView is called on it.
   * With false, the parent only supplies layout params.
   */
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: description, icon, then secondary description. A null at any
    // step jumps past the return, so a partly built binding is never returned.
    missingId: {
      id = R.id.id_nodata_des;
      TextView tvNodataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataDes == null) {
        break missingId;
      }

      id = R.id.id_nodata_icon;
      ImageView ivNodataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataIcon == null) {
        break missingId;
      }

      id = R.id.id_nodata_sun_des;
      TextView tvNodataSunDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataSunDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutNoDataBinding((LinearLayout) rootView, tvNodataDes, ivNodataIcon,
          tvNodataSunDes);
    }
    // Converts the ID saved before the failed lookup into its resource name, so the exception text
    // points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
