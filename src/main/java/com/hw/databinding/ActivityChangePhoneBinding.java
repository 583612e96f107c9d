/*
 * Gives typed, final references to the views of the activity_change_phone layout, whose root is a
 * LinearLayout. The inflate methods create the view tree and pass its root to bind. bind looks up
 * nine IDs in sequence, turning the included title bar into a LayoutTitlebar0BlueBinding as it
 * goes. It then calls the constructor, or throws a NullPointerException carrying the name of the
 * first missing ID.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final Button idSendSmsCodeBtn;

  @NonNull
  public final EditText idSmsCodeEt;

  /**
   * A nested binding over the included title bar; its inner views are not exposed as separate
   * fields here.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding includeTitlebar;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final TextView tvChangeBindPhoneDesc;

  @NonNull
  public final TextView tvPhoneDesc;

  public ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull Button idConfirmBtn, @NonNull Button idSendSmsCodeBtn,
      @NonNull EditText idSmsCodeEt, @NonNull LayoutTitlebar0BlueBinding includeTitlebar,
      @NonNull LinearLayout llGetCode, @NonNull TextView tvChangeBindPhoneDesc,
      @NonNull TextView tvPhoneDesc) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.idConfirmBtn = idConfirmBtn;
    this.idSendSmsCodeBtn = idSendSmsCodeBtn;
    this.idSmsCodeEt = idSmsCodeEt;
    this.includeTitlebar = includeTitlebar;
    this.llGetCode = llGetCode;
    this.tvChangeBindPhoneDesc = tvChangeBindPhoneDesc;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false, so the inflated layout root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent reaches addView on null and fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and each failure breaks out at once, so a binding is never
    // created with some views missing.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_send_sms_code_btn;
      Button idSendSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSendSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.id_sms_code_et;
      EditText idSmsCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (idSmsCodeEt == null) {
        break missingId;
      }

      id = R.id.include_titlebar;
      View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // Built right after include_titlebar is found, before ll_get_code and the two description
      // views are searched for.
      LayoutTitlebar0BlueBinding buildlayoutTitlebar0BlueBindingResults = LayoutTitlebar0BlueBinding.bind(includeTitlebar);

      id = R.id.ll_get_code;
      LinearLayout llGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_phone_desc;
      TextView tvChangeBindPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type, and fails with
      // ClassCastException if the layout's root differs.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, etPassword, etPhone,
          idConfirmBtn, idSendSmsCodeBtn, idSmsCodeEt, buildlayoutTitlebar0BlueBindingResults,
          llGetCode, tvChangeBindPhoneDesc, tvPhoneDesc);
    }
    // For example, with all views present except tv_phone_desc, id ends as R.id.tv_phone_desc and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
