/*
 * Gives typed access to the views of the activity_set_apn layout. Either inflate overload builds
 * the tree and calls bind. bind finds ten required children by ID, wraps the included title bar in
 * LayoutTitlebar0BlueBinding, and passes everything to the constructor. Lookups run in a fixed
 * order, and the first absent ID aborts with an exception naming it, so an instance returned by
 * bind has every field populated.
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

public final class ActivitySetApnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etApnName;

  @NonNull
  public final EditText etApnPwd;

  @NonNull
  public final EditText etApnUserName;

  @NonNull
  public final LinearLayout llAuthMode;

  /**
   * Nested binding of the included title bar, not a View. Its children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvApnAuthMode;

  @NonNull
  public final TextView tvApnNameTitle;

  @NonNull
  public final TextView tvApnPwdTitle;

  @NonNull
  public final TextView tvApnUsernameTitle;

  /**
   * Copies the references into final fields without validation. bind is what ensures none of them
   * is null.
   */
  public ActivitySetApnBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull EditText etApnName, @NonNull EditText etApnPwd, @NonNull EditText etApnUserName,
      @NonNull LinearLayout llAuthMode, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvApnAuthMode, @NonNull TextView tvApnNameTitle,
      @NonNull TextView tvApnPwdTitle, @NonNull TextView tvApnUsernameTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etApnName = etApnName;
    this.etApnPwd = etApnPwd;
    this.etApnUserName = etApnUserName;
    this.llAuthMode = llAuthMode;
    this.titleBar = titleBar;
    this.tvApnAuthMode = tvApnAuthMode;
    this.tvApnNameTitle = tvApnNameTitle;
    this.tvApnPwdTitle = tvApnPwdTitle;
    this.tvApnUsernameTitle = tvApnUsernameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created detached and without container layout parameters.
   */
  @NonNull
  public static ActivitySetApnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, because attaching there would make inflate
   * return the parent instead of the layout root expected by bind. The root is added manually
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySetApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_apn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetApnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the missing view. For
    // example, if et_apn_user_name is absent, btn_done, et_apn_name and et_apn_pwd are found
    // first, and the exception reports et_apn_user_name. No later IDs are searched.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_apn_name;
      EditText etApnName = ViewBindings.findChildViewById(rootView, id);
      if (etApnName == null) {
        break missingId;
      }

      id = R.id.et_apn_pwd;
      EditText etApnPwd = ViewBindings.findChildViewById(rootView, id);
      if (etApnPwd == null) {
        break missingId;
      }

      id = R.id.et_apn_user_name;
      EditText etApnUserName = ViewBindings.findChildViewById(rootView, id);
      if (etApnUserName == null) {
        break missingId;
      }

      id = R.id.ll_auth_mode;
      LinearLayout llAuthMode = ViewBindings.findChildViewById(rootView, id);
      if (llAuthMode == null) {
        break missingId;
      }

      // This ID is taken from com.hw.ad.R rather than this module's R, so the title bar view in
      // the layout must carry that ID.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the title bar right away. Errors from the nested bind propagate before the remaining
      // lookups run.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_apn_auth_mode;
      TextView tvApnAuthMode = ViewBindings.findChildViewById(rootView, id);
      if (tvApnAuthMode == null) {
        break missingId;
      }

      id = R.id.tv_apn_name_title;
      TextView tvApnNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApnNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_apn_pwd_title;
      TextView tvApnPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApnPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_apn_username_title;
      TextView tvApnUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApnUsernameTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySetApnBinding((LinearLayout) rootView, btnDone, etApnName, etApnPwd,
          etApnUserName, llAuthMode, binding_titleBar, tvApnAuthMode, tvApnNameTitle, tvApnPwdTitle,
          tvApnUsernameTitle);
    }
    // Resolves the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
