/*
 * Binds the add-wired-device layout to typed fields. `inflate` loads the layout resource and
 * passes its root to `bind`. `bind` finds six required children in a fixed order, wraps the
 * included title bar in a nested binding and casts the root. The first missing child ends the
 * lookups with a `NullPointerException` naming its resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAddWiredDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox readyCheckBox;

  @NonNull
  public final ImageView apIcon;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView apDeviceText;

  @NonNull
  public final TextView resetHelpText;

  @NonNull
  public final Button nextStepButton;

  public ActivityAddWiredDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox readyCheckBox, @NonNull ImageView apIcon,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView apDeviceText,
      @NonNull TextView resetHelpText, @NonNull Button nextStepButton) {
    this.rootView = rootView;
    this.readyCheckBox = readyCheckBox;
    this.apIcon = apIcon;
    this.titleBar = titleBar;
    this.apDeviceText = apDeviceText;
    this.resetHelpText = resetHelpText;
    this.nextStepButton = nextStepButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWiredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWiredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the real root comes back; if `attachToParent` is true, `parent`
    // must not be null.
    View root = inflater.inflate(R.layout.activity_add_wired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWiredDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup here; if `cb_ready` is missing, no other view is checked and the error
      // names `cb_ready`.
      id = R.id.cb_ready;
      CheckBox readyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readyCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_ap_icon;
      ImageView apIcon = ViewBindings.findChildViewById(rootView, id);
      if (apIcon == null) {
        break missingId;
      }

      // The title bar id comes from a different R class, and lookup matches only on its numeric
      // value.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar becomes its own binding, and the later lookups run only after it is
      // built.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_ap_device;
      TextView apDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (apDeviceText == null) {
        break missingId;
      }

      id = R.id.tv_device_reset_help;
      TextView resetHelpText = ViewBindings.findChildViewById(rootView, id);
      if (resetHelpText == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      Button nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws a `ClassCastException`.
      return new ActivityAddWiredDeviceBinding((ConstraintLayout) rootView, readyCheckBox, apIcon,
          binding_titleBar, apDeviceText, resetHelpText, nextStepButton);
    }
    // Shows the entry name of `id`, for example "tv_next_step" when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
