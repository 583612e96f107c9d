/*
 * Binds the dialog_sim_card_status layout into final fields: a LinearLayout root, a Button and two
 * ImageViews. inflate builds the tree and passes it to bind. bind looks up the three children and
 * either constructs the binding or throws, naming the first id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogSimCardStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_buy.
   */
  @NonNull
  public final Button buyButton;

  /**
   * Resolved through com.hw.ad.R.id.iv_close, while the other two lookups use this app's R.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * Bound from R.id.tv_image; a view of another type under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView statusImage;

  public DialogSimCardStatusBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull ImageView closeIcon, @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.closeIcon = closeIcon;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_sim_card_status, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimCardStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: btn_buy is found but iv_close is not, so the break leaves id at the iv_close id and
    // the error names it.
    missingId: {
      id = R.id.btn_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs a LinearLayout root.
      return new DialogSimCardStatusBinding((LinearLayout) rootView, buyButton, closeIcon,
          statusImage);
    }
    // getResourceName turns the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
