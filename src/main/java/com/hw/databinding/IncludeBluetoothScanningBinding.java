/*
 * Binds include_bluetooth_scanning, a ConstraintLayout whose children include an animation
 * FrameLayout, a scan image and two title text views. Inflation goes through bind, which fetches
 * the four children in order and reuses the root as layout. It either returns a fully populated
 * binding or throws, naming the first missing child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class IncludeBluetoothScanningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationFrame;

  @NonNull
  public final ImageView scanBluetoothImage;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  public IncludeBluetoothScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationFrame, @NonNull ImageView scanBluetoothImage,
      @NonNull ConstraintLayout layout, @NonNull TextView title1Text,
      @NonNull TextView title2Text) {
    this.rootView = rootView;
    this.animationFrame = animationFrame;
    this.scanBluetoothImage = scanBluetoothImage;
    this.layout = layout;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new root. So the
    // root is added by hand below, and bind receives the layout's own top view. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bluetooth_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothScanningBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on break the error after the block names the view
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.fl_an;
      FrameLayout animationFrame = ViewBindings.findChildViewById(rootView, id);
      if (animationFrame == null) {
        break missingId;
      }

      id = R.id.iv_scan_bluetooth;
      ImageView scanBluetoothImage = ViewBindings.findChildViewById(rootView, id);
      if (scanBluetoothImage == null) {
        break missingId;
      }

      // This cast runs before the title lookups, so a root of another type fails with
      // ClassCastException even if a title view is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_title_1;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      return new IncludeBluetoothScanningBinding((ConstraintLayout) rootView, animationFrame,
          scanBluetoothImage, layout, title1Text, title2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
