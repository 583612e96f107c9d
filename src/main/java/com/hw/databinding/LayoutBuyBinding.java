/*
 * Binds the buy layout, whose root is a RelativeLayout, to its button, no-data warning text and
 * image. inflate builds R.layout.layout_buy, and bind looks up the three children by id before
 * calling the constructor. If any child is missing, bind throws a NullPointerException naming that
 * id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

@SuppressWarnings("CanBeFinal")
public final class LayoutBuyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView noDataWarning;

  @NonNull
  public final ImageView imageView;

  public LayoutBuyBinding(@NonNull RelativeLayout rootView, @NonNull Button buyButton,
      @NonNull TextView noDataWarning, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.noDataWarning = noDataWarning;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the child that failed; for example, if
    // R.id.buy is missing, the message ends in id/buy and the later ids are never searched.
    missingId: {
      id = R.id.buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.id_tv_no_data_warning;
      TextView noDataWarning = ViewBindings.findChildViewById(rootView, id);
      if (noDataWarning == null) {
        break missingId;
      }

      id = R.id.id_view11111;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-id error.
      return new LayoutBuyBinding((RelativeLayout) rootView, buyButton, noDataWarning, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
