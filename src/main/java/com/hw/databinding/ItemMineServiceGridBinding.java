/*
 * Gives direct access to the badge icon, service icon and label of the item_mine_service_grid
 * layout, whose root is a FrameLayout. Both inflate overloads end in bind, which resolves the
 * three children in order. It either returns a binding holding all of them or throws, naming the
 * first missing one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemMineServiceGridBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView serviceBadge;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceItem;

  public ItemMineServiceGridBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView serviceBadge, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceItem) {
    this.rootView = rootView;
    this.serviceBadge = serviceBadge;
    this.serviceIcon = serviceIcon;
    this.serviceItem = serviceItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineServiceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineServiceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The root is added by addView below only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_service_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemMineServiceGridBinding.bind(root);
  }

  @NonNull
  public static ItemMineServiceGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // All three ids in this lookup come from the app's own R class.
      id = R.id.iv_service_badge;
      ImageView serviceBadge = ViewBindings.findChildViewById(rootView, id);
      if (serviceBadge == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      TextView serviceItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      return new ItemMineServiceGridBinding((FrameLayout) rootView, serviceBadge, serviceIcon,
          serviceItem);
    }
    // Example: with the badge and icon present but tv_service_item absent, id ends as
    // R.id.tv_service_item and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
