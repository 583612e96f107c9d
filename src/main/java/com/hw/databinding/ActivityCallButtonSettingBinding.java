/*
 * Wraps the activity_call_button_setting layout: a LinearLayout root holding a save Button, two
 * RecyclerViews, four TextViews and a nested LayoutTitlebar0BlueBinding for the included title
 * bar. inflate turns the layout resource into a view tree and passes it to bind. bind checks eight
 * ids in a fixed order. The first one it cannot find stops the process and is reported by resource
 * name in a NullPointerException. On success the found views are handed to the constructor, and
 * the resulting holder keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityCallButtonSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView devicesList;

  /**
   * A nested binding over the included title bar, built by its own bind from the View found under
   * title_bar.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvSelectDevice;

  /**
   * Parameter order mirrors bind's lookup sequence: save button, accounts list, devices list,
   * title bar, then the four text views. This differs from the field order, so positional calls
   * must follow this signature.
   */
  public ActivityCallButtonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveButton, @NonNull RecyclerView accountsList,
      @NonNull RecyclerView devicesList, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvAddAccount, @NonNull TextView tvAddDevice, @NonNull TextView tvIpcId,
      @NonNull TextView tvSelectDevice) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.saveButton = saveButton;
    this.devicesList = devicesList;
    this.titleBar = titleBar;
    this.tvAddAccount = tvAddAccount;
    this.tvAddDevice = tvAddDevice;
    this.tvIpcId = tvIpcId;
    this.tvSelectDevice = tvSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment depends only on attachToParent; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_call_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallButtonSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned before each lookup, breaking out leaves it equal to the missing
    // one; if rv_devices is absent, the message names it and the title bar and text views are
    // never searched.
    missingId: {
      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from the com.hw.ad R class; the error text
      // comes from rootView's resources resolving that number.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups, so anything
      // raised by the nested bind comes before tv_add_account is searched.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_add_account;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_select_device;
      TextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityCallButtonSettingBinding((LinearLayout) rootView, saveButton,
          accountsList, devicesList, binding_titleBar, tvAddAccount, tvAddDevice, tvIpcId,
          tvSelectDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
