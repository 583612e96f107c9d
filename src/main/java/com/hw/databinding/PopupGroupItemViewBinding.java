/*
 * Binds the popup_group_item_view layout, whose RelativeLayout root must contain one ImageView
 * with id groupItem. inflate builds the view tree and passes it to bind, which looks the image up
 * and either returns a binding holding both views or throws naming the missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class PopupGroupItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView groupItem;

  public PopupGroupItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupItem) {
    this.rootView = rootView;
    this.groupItem = groupItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView joins the view to it below,
    // so attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.popup_group_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips construction and falls through to the exception,
    // with id still set to groupItem.
    missingId: {
      id = R.id.groupItem;
      ImageView groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      return new PopupGroupItemViewBinding((RelativeLayout) rootView, groupItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
