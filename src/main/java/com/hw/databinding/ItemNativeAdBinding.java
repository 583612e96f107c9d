/*
 * Wraps the inflated item_native_ad layout, whose root is a RelativeLayout, in a holder object;
 * inflate builds the view tree and hands it to bind, which checks it for null and casts it.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

public final class ItemNativeAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Holds the same RelativeLayout as root, since bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout layout;

  public ItemNativeAdBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params; attaching happens below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    RelativeLayout layout = (RelativeLayout) rootView;

    return new ItemNativeAdBinding((RelativeLayout) rootView, layout);
  }
}
