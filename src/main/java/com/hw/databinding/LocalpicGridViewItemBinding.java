/*
 * Binds the localpic_grid_view_item layout: a RelativeLayout root with a CheckBox, an ImageView, a
 * CardView and a TextView, each found by ID and kept in a final field. inflate builds the view
 * tree and passes its root to bind. bind returns a binding only when all four children are found;
 * otherwise it throws, naming the first one that is missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LocalpicGridViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox choose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgL;

  @NonNull
  public final TextView time;

  public LocalpicGridViewItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox choose,
      @NonNull ImageView img, @NonNull CardView imgL, @NonNull TextView time) {
    this.rootView = rootView;
    this.choose = choose;
    this.img = img;
    this.imgL = imgL;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalpicGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalpicGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.localpic_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalpicGridViewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in the order choose, img, imgL, time, and id is reassigned before each one, so
    // the message names the first missing child. If both id_img and id_time are absent, the
    // exception names id_img.
    missingId: {
      id = R.id.id_choose;
      CheckBox choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.id_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.id_img_l;
      // imgL is read as an AndroidX CardView. A view with this ID of another class would fail the
      // assignment with ClassCastException, not with the missing-view message.
      CardView imgL = ViewBindings.findChildViewById(rootView, id);
      if (imgL == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Arguments follow the constructor, which matches the field order. The root is cast to
      // RelativeLayout, so it must be one.
      return new LocalpicGridViewItemBinding((RelativeLayout) rootView, choose, img, imgL, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
