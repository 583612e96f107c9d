/*
 * Binds the add-traffic-device layout to typed fields through the same inflate-then-bind path. The
 * ids for the container and the title bar come from a different R class than the other ids.
 * Lookups run in order, stop at the first missing view and throw with that view's resource name.
 * The title bar is kept as a nested binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityAddTrafficDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoundTextView permissionSetButton;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView cameraPermissionText;

  @NonNull
  public final RoundTextView manualInputButton;

  @NonNull
  public final TextView noDeviceText;

  public ActivityAddTrafficDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull RoundTextView permissionSetButton,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView cameraPermissionText,
      @NonNull RoundTextView manualInputButton, @NonNull TextView noDeviceText) {
    this.rootView = rootView;
    this.container = container;
    this.permissionSetButton = permissionSetButton;
    this.titleBar = titleBar;
    this.cameraPermissionText = cameraPermissionText;
    this.manualInputButton = manualInputButton;
    this.noDeviceText = noDeviceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTrafficDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrafficDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When `parent` is non-null it supplies layout params for the root even though attaching is
    // done separately. `attachToParent` true with a null parent throws when `addView` is reached.
    View root = inflater.inflate(R.layout.activity_add_traffic_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTrafficDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from another R class, and lookup matches only on the numeric value, so the
      // layout must use that same id resource for the container to be found.
      id = com.hw.ad.R.id.fl_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rtv_permission_set;
      // `findChildViewById` returns an unchecked generic type, so a view with this id but of
      // another class fails with a `ClassCastException` at this assignment rather than with the
      // missing-view message.
      RoundTextView permissionSetButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionSetButton == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // `findChildViewById` looks only below the root, never at the root itself, and returns null
      // when no child matches, which sends control to the throw.
      id = R.id.tv_camera_permission;
      TextView cameraPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionText == null) {
        break missingId;
      }

      id = R.id.tv_manual_input_id;
      RoundTextView manualInputButton = ViewBindings.findChildViewById(rootView, id);
      if (manualInputButton == null) {
        break missingId;
      }

      id = R.id.tv_no_device_id;
      TextView noDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceText == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; the cast fails with a `ClassCastException` for any
      // other root type.
      return new ActivityAddTrafficDeviceBinding((ConstraintLayout) rootView, container,
          permissionSetButton, binding_titleBar, cameraPermissionText, manualInputButton,
          noDeviceText);
    }
    // `id` still holds the last id tried, so the message names the first view missing in this
    // order, for example "tv_camera_permission" if the permission button and the title bar were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
