/*
 * Binds the scan-code screen's layout to typed fields: a QR image, two tip images, a scroll view,
 * three text views and a nested title bar binding. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves each id in turn and throws with the name of the
 * first one that is absent; otherwise it builds the binding around a ConstraintLayout root.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityTrafficDeviceScanCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final ImageView tipSound;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding over the included title bar, so the title bar's inner views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView changeApnConfig;

  @NonNull
  public final TextView deviceResetHelp;

  @NonNull
  public final TextView tips;

  public ActivityTrafficDeviceScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCode, @NonNull ImageView tip, @NonNull ImageView tipSound,
      @NonNull ScrollView scrollView, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView changeApnConfig, @NonNull TextView deviceResetHelp, @NonNull TextView tips) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.tip = tip;
    this.tipSound = tipSound;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.changeApnConfig = changeApnConfig;
    this.deviceResetHelp = deviceResetHelp;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficDeviceScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficDeviceScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; a parent, if given, only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_traffic_device_scan_code, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficDeviceScanCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    // Lookups follow this order, so a missing iv_qr_code is reported ahead of any later absent
    // view.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.iv_tip_sound;
      ImageView tipSound = ViewBindings.findChildViewById(rootView, id);
      if (tipSound == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This id comes from com.hw.ad.R rather than the app's own R, so the view in this layout
      // must carry that same id value for the lookup to find it.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, whose bind resolves the title bar's inner
      // views.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_change_apn_config;
      TextView changeApnConfig = ViewBindings.findChildViewById(rootView, id);
      if (changeApnConfig == null) {
        break missingId;
      }

      id = R.id.tv_device_reset_help;
      TextView deviceResetHelp = ViewBindings.findChildViewById(rootView, id);
      if (deviceResetHelp == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityTrafficDeviceScanCodeBinding((ConstraintLayout) rootView, qrCode, tip,
          tipSound, scrollView, binding_titleBar, changeApnConfig, deviceResetHelp, tips);
    }
    // Reached only through a break, with id holding the first view that was not found; its
    // resource name goes into the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
