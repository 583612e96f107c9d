/*
 * Binds the dialog_video_cache_strategy_setting layout: a LinearLayout root with two buttons,
 * three check boxes, four text fields and one text view. The inflate overloads build the tree and
 * hand its root to bind. bind resolves the ten children in field order and either builds the
 * binding from all of them or throws a NullPointerException naming the first id it could not find.
 * Fields are final and only hold references, so reading or validating the entered values is left
 * to the code that uses this binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogVideoCacheStrategySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox enableCheckBox;

  @NonNull
  public final CheckBox enableNsCheckBox;

  @NonNull
  public final CheckBox showCacheInfoCheckBox;

  /**
   * The four EditText fields give raw text only; this class does no parsing, so callers converting
   * them to numbers must handle empty or non-numeric input themselves.
   */
  @NonNull
  public final EditText cropRatioEdit;

  @NonNull
  public final EditText internetWlanCacheEdit;

  @NonNull
  public final EditText operateCacheEdit;

  @NonNull
  public final EditText wlanCacheEdit;

  @NonNull
  public final TextView deviceText;

  public DialogVideoCacheStrategySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull CheckBox enableCheckBox, @NonNull CheckBox enableNsCheckBox,
      @NonNull CheckBox showCacheInfoCheckBox, @NonNull EditText cropRatioEdit,
      @NonNull EditText internetWlanCacheEdit, @NonNull EditText operateCacheEdit,
      @NonNull EditText wlanCacheEdit, @NonNull TextView deviceText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.enableCheckBox = enableCheckBox;
    this.enableNsCheckBox = enableNsCheckBox;
    this.showCacheInfoCheckBox = showCacheInfoCheckBox;
    this.cropRatioEdit = cropRatioEdit;
    this.internetWlanCacheEdit = internetWlanCacheEdit;
    this.operateCacheEdit = operateCacheEdit;
    this.wlanCacheEdit = wlanCacheEdit;
    this.deviceText = deviceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCacheStrategySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCacheStrategySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.dialog_video_cache_strategy_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCacheStrategySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // This id is taken from another library's R class rather than the app's. The lookup still
      // searches only this dialog's tree, and a failure reports the name registered for that id.
      id = com.zing.zalo.zalosdk.R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cb_enable;
      CheckBox enableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enableCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_enable_ns;
      CheckBox enableNsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enableNsCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_show_cache_info;
      CheckBox showCacheInfoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showCacheInfoCheckBox == null) {
        break missingId;
      }

      // The four text-field ids are matched exactly as written here, so the layout must use the
      // same spelling.
      id = R.id.et_crop_ration;
      EditText cropRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (cropRatioEdit == null) {
        break missingId;
      }

      id = R.id.et_internet_wlan_cache;
      EditText internetWlanCacheEdit = ViewBindings.findChildViewById(rootView, id);
      if (internetWlanCacheEdit == null) {
        break missingId;
      }

      id = R.id.et_operate_cache;
      EditText operateCacheEdit = ViewBindings.findChildViewById(rootView, id);
      if (operateCacheEdit == null) {
        break missingId;
      }

      id = R.id.et_wlan_cache;
      EditText wlanCacheEdit = ViewBindings.findChildViewById(rootView, id);
      if (wlanCacheEdit == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogVideoCacheStrategySettingBinding((LinearLayout) rootView, cancelButton,
          confirmButton, enableCheckBox, enableNsCheckBox, showCacheInfoCheckBox, cropRatioEdit,
          internetWlanCacheEdit, operateCacheEdit, wlanCacheEdit, deviceText);
    }
    // id holds the id of the failing lookup. For example, if et_wlan_cache is missing, eight
    // lookups succeed first and the message names et_wlan_cache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
