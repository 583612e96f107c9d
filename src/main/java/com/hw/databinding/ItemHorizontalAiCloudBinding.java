/*
 * Gives direct access to the one icon image view of the item_horizontal_ai_cloud layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind,
 * which returns a binding only when the icon is found and throws otherwise.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemHorizontalAiCloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  public ItemHorizontalAiCloudBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalAiCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalAiCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_ai_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemHorizontalAiCloudBinding.bind(root);
  }

  @NonNull
  public static ItemHorizontalAiCloudBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // This id comes from com.hw.ad.R rather than the app's own R, so the child in the layout
      // must carry that same integer id to be found.
      id = com.hw.ad.R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it fails with a ClassCastException.
      return new ItemHorizontalAiCloudBinding((LinearLayout) rootView, itemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
