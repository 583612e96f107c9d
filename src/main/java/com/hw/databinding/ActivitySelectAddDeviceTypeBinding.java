/*
 * Binds the views of R.layout.activity_select_add_device_type, including a custom
 * BluetoothScanView, to typed fields under a ConstraintLayout root. inflate creates the tree and
 * bind checks five required children in order. bind wraps the title bar subtree in a
 * LayoutTitlebar0BlueBinding and then calls the constructor. A failed lookup ends the process with
 * an exception naming the missing ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.BluetoothScanView;

public final class ActivitySelectAddDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own BluetoothScanView, so the layout element for bluetooth_scan must be
   * that class or a subclass.
   */
  @NonNull
  public final BluetoothScanView bluetoothScan;

  @NonNull
  public final Button btnNewbieTutorial;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final RoundTextView tvOldAddDevice;

  public ActivitySelectAddDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BluetoothScanView bluetoothScan, @NonNull Button btnNewbieTutorial,
      @NonNull FrameLayout flContainer, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull RoundTextView tvOldAddDevice) {
    this.rootView = rootView;
    this.bluetoothScan = bluetoothScan;
    this.btnNewbieTutorial = btnNewbieTutorial;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    this.tvOldAddDevice = tvOldAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is invoked on it without
    // a check.
    View root = inflater.inflate(R.layout.activity_select_add_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID; for
    // example, a layout lacking btn_newbie_tutorial reports that name even if later views are also
    // missing.
    missingId: {
      id = R.id.bluetooth_scan;
      BluetoothScanView bluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothScan == null) {
        break missingId;
      }

      id = R.id.btn_newbie_tutorial;
      Button btnNewbieTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnNewbieTutorial == null) {
        break missingId;
      }

      // fl_container and title_bar are read from the com.hw.ad R class rather than the app's R.
      id = com.hw.ad.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding resolves the title bar's own children from the subtree found above.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_old_add_device;
      RoundTextView tvOldAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddDevice == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivitySelectAddDeviceTypeBinding((ConstraintLayout) rootView, bluetoothScan,
          btnNewbieTutorial, flContainer, binding_titleBar, tvOldAddDevice);
    }
    // Reached only after a break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
