/*
 * Gives direct access to the check and uncheck icons and the title and detail texts of the
 * item_light_mode_pop layout, whose root is a LinearLayout. Both inflate overloads end in bind,
 * which resolves the four children in declaration order. It either returns a complete binding or
 * throws, naming the first missing one.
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

public final class ItemLightModePopBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uncheck;

  public ItemLightModePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView detail, @NonNull TextView title, @NonNull ImageView uncheck) {
    this.rootView = rootView;
    this.check = check;
    this.detail = detail;
    this.title = title;
    this.uncheck = uncheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightModePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightModePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_light_mode_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLightModePopBinding.bind(root);
  }

  @NonNull
  public static ItemLightModePopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The title id is read from com.hw.ad.R while the other three come from the app's R, and
      // each must match the id on the inflated child.
      id = com.hw.ad.R.id.item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_uncheck;
      ImageView uncheck = ViewBindings.findChildViewById(rootView, id);
      if (uncheck == null) {
        break missingId;
      }

      return new ItemLightModePopBinding((LinearLayout) rootView, check, detail, title, uncheck);
    }
    // Example: if item_check and item_detail are found but the title is not, id still holds the
    // title id, so the uncheck icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
