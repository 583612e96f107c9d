/*
 * Holds typed references to the views of the activity_ipc_battery_setting layout, so callers reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and end in
 * bind, and a caller with an already inflated root can call bind directly. bind looks up every
 * required child by id, wraps the included title bar in its own binding, and only then builds the
 * instance. The fields are final and set once in the constructor. A missing child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcBatterySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button configrm;

  @NonNull
  public final LinearLayout idInfraredTimeOpenLay;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final TextView idLowpowerShutdownTv;

  @NonNull
  public final TextView idTimeOpen;

  @NonNull
  public final TextView idTimeShowTv;

  /**
   * This is not a view but the binding of the included title bar, built in bind from the view
   * found under id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  /**
   * This refers to the same LinearLayout as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  public ActivityIpcBatterySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button configrm, @NonNull LinearLayout idInfraredTimeOpenLay,
      @NonNull TextView idIpcIdTv, @NonNull TextView idLowpowerShutdownTv,
      @NonNull TextView idTimeOpen, @NonNull TextView idTimeShowTv,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView15, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.configrm = configrm;
    this.idInfraredTimeOpenLay = idInfraredTimeOpenLay;
    this.idIpcIdTv = idIpcIdTv;
    this.idLowpowerShutdownTv = idLowpowerShutdownTv;
    this.idTimeOpen = idTimeOpen;
    this.idTimeShowTv = idTimeShowTv;
    this.idTitleBarLayout = idTitleBarLayout;
    this.linearLayout3 = linearLayout3;
    this.textView15 = textView15;
    this.textView19 = textView19;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcBatterySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcBatterySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs. Attaching is done by hand below, so a true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ipc_battery_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcBatterySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view in
    // this order. For example, if both configrm and textView19 are absent, only configrm is
    // reported.
    missingId: {
      id = R.id.configrm;
      Button configrm = ViewBindings.findChildViewById(rootView, id);
      if (configrm == null) {
        break missingId;
      }

      id = R.id.id_infrared_time_open_lay;
      LinearLayout idInfraredTimeOpenLay = ViewBindings.findChildViewById(rootView, id);
      if (idInfraredTimeOpenLay == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_lowpower_shutdown_tv;
      TextView idLowpowerShutdownTv = ViewBindings.findChildViewById(rootView, id);
      if (idLowpowerShutdownTv == null) {
        break missingId;
      }

      id = R.id.id_time_open;
      TextView idTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (idTimeOpen == null) {
        break missingId;
      }

      id = R.id.id_time_show_tv;
      TextView idTimeShowTv = ViewBindings.findChildViewById(rootView, id);
      if (idTimeShowTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // This runs right after the null check, so the nested binding only ever receives a view that
      // was found.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // The root itself is reused as linearLayout3. A root that is not a LinearLayout makes this
      // cast throw a ClassCastException before textView15 is checked.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new ActivityIpcBatterySettingBinding((LinearLayout) rootView, configrm,
          idInfraredTimeOpenLay, idIpcIdTv, idLowpowerShutdownTv, idTimeOpen, idTimeShowTv,
          binding_idTitleBarLayout, linearLayout2, textView15, textView19);
    }
    // Turns the numeric id into its full resource name for the message, in the package:type/entry
    // form rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
