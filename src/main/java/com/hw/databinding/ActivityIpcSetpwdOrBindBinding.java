/*
 * Builds a typed holder for the views of the activity_ipc_setpwd_or_bind layout: a confirm button,
 * an id label, two password fields and a tip text. Inflating hands the root to bind, which finds
 * these five views by id in a fixed order, throws a NullPointerException naming the first missing
 * id, and otherwise casts the root to LinearLayout and constructs the holder.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcSetpwdOrBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final EditText pwdAgainEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView devicePwdTip;

  /**
   * Keeps the references as given without null checks, so only bind guarantees they were all
   * found.
   */
  public ActivityIpcSetpwdOrBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView ipcIdText, @NonNull EditText pwdAgainEdit,
      @NonNull EditText pwdEdit, @NonNull TextView devicePwdTip) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ipcIdText = ipcIdText;
    this.pwdAgainEdit = pwdAgainEdit;
    this.pwdEdit = pwdEdit;
    this.devicePwdTip = devicePwdTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcSetpwdOrBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcSetpwdOrBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and any attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ipc_setpwd_or_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcSetpwdOrBindBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      // The repeat field id_ipc_pwd_again_et is checked before id_ipc_pwd_et, so if both are
      // missing the exception names id_ipc_pwd_again_et.
      id = R.id.id_ipc_pwd_again_et;
      EditText pwdAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainEdit == null) {
        break missingId;
      }

      id = R.id.id_ipc_pwd_et;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.id_tv_device_pwd_tip;
      TextView devicePwdTip = ViewBindings.findChildViewById(rootView, id);
      if (devicePwdTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityIpcSetpwdOrBindBinding((LinearLayout) rootView, confirmButton, ipcIdText,
          pwdAgainEdit, pwdEdit, devicePwdTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
