/*
 * Gives typed, non-null access to the views of the activity_reg layout: text fields, buttons, a
 * checkbox, rounded containers, a scroll view and a title bar, all under a LinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an
 * already-inflated root to bind. Both paths end in bind, which looks up every required view by id
 * in a fixed order and then builds one instance whose fields are all final. The title bar is held
 * as a nested LayoutTitlebar3NormalBinding rather than as a raw view. If any view is missing,
 * binding stops with a NullPointerException naming the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityRegBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout; getRoot returns this same object, and bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bindHint;

  @NonNull
  public final TextView changePwdTip;

  @NonNull
  public final EditText idAccountEt;

  @NonNull
  public final CheckBox idCb;

  @NonNull
  public final EditText idFirstPswEt;

  @NonNull
  public final LinearLayout idProto;

  @NonNull
  public final EditText idPswAgainEt;

  @NonNull
  public final Button idRegBtn;

  @NonNull
  public final Button idSendSmsCodeBtn;

  @NonNull
  public final EditText idSmsCodeEt;

  @NonNull
  public final TextView idTvBigTitle;

  @NonNull
  public final TextView idTvReadAgreement;

  @NonNull
  public final ImageView ivWatchPwd;

  @NonNull
  public final RoundLinearLayout llFirstPswEt;

  @NonNull
  public final RoundLinearLayout msgCode;

  @NonNull
  public final RoundLinearLayout rllAgainPswEt;

  @NonNull
  public final RoundTextView rtvRegion;

  @NonNull
  public final ScrollView scrollview;

  /**
   * A nested binding for the included title bar, so its child views are reached through this
   * object instead of being fields here.
   */
  @NonNull
  public final LayoutTitlebar3NormalBinding titleBar;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvRememberPwd;

  /**
   * Stores each reference as given, with no lookup or check; bind is the path that ensures every
   * argument was actually found, so a direct call relies on the caller passing the right views.
   */
  public ActivityRegBinding(@NonNull LinearLayout rootView, @NonNull TextView bindHint,
      @NonNull TextView changePwdTip, @NonNull EditText idAccountEt, @NonNull CheckBox idCb,
      @NonNull EditText idFirstPswEt, @NonNull LinearLayout idProto, @NonNull EditText idPswAgainEt,
      @NonNull Button idRegBtn, @NonNull Button idSendSmsCodeBtn, @NonNull EditText idSmsCodeEt,
      @NonNull TextView idTvBigTitle, @NonNull TextView idTvReadAgreement,
      @NonNull ImageView ivWatchPwd, @NonNull RoundLinearLayout llFirstPswEt,
      @NonNull RoundLinearLayout msgCode, @NonNull RoundLinearLayout rllAgainPswEt,
      @NonNull RoundTextView rtvRegion,
      @NonNull ScrollView scrollview,
      @NonNull LayoutTitlebar3NormalBinding titleBar, @NonNull TextView tvContactService,
      @NonNull TextView tvRememberPwd) {
    this.rootView = rootView;
    this.bindHint = bindHint;
    this.changePwdTip = changePwdTip;
    this.idAccountEt = idAccountEt;
    this.idCb = idCb;
    this.idFirstPswEt = idFirstPswEt;
    this.idProto = idProto;
    this.idPswAgainEt = idPswAgainEt;
    this.idRegBtn = idRegBtn;
    this.idSendSmsCodeBtn = idSendSmsCodeBtn;
    this.idSmsCodeEt = idSmsCodeEt;
    this.idTvBigTitle = idTvBigTitle;
    this.idTvReadAgreement = idTvReadAgreement;
    this.ivWatchPwd = ivWatchPwd;
    this.llFirstPswEt = llFirstPswEt;
    this.msgCode = msgCode;
    this.rllAgainPswEt = rllAgainPswEt;
    this.rtvRegion = rtvRegion;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvContactService = tvContactService;
    this.tvRememberPwd = tvRememberPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated by a parent and is not attached
    // anywhere, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and lets parent only supply layout params; attaching is
    // done by hand below. This way the returned view is the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and the block is left at the first null, so only that id is
      // reported. For example, if both id_cb and tv_remember_pwd were absent, the message would
      // name id_cb, because its check comes earlier.
      id = R.id.bind_hint;
      // findChildViewById searches the views under rootView and returns null when none matches.
      // Its generic return type lets the result be assigned straight to the widget type, and a
      // view of the wrong type fails with ClassCastException at this assignment.
      TextView bindHint = ViewBindings.findChildViewById(rootView, id);
      if (bindHint == null) {
        break missingId;
      }

      id = R.id.change_pwd_tip;
      TextView changePwdTip = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTip == null) {
        break missingId;
      }

      id = R.id.id_account_et;
      EditText idAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (idAccountEt == null) {
        break missingId;
      }

      id = R.id.id_cb;
      CheckBox idCb = ViewBindings.findChildViewById(rootView, id);
      if (idCb == null) {
        break missingId;
      }

      id = R.id.id_first_psw_et;
      EditText idFirstPswEt = ViewBindings.findChildViewById(rootView, id);
      if (idFirstPswEt == null) {
        break missingId;
      }

      id = R.id.id_proto;
      LinearLayout idProto = ViewBindings.findChildViewById(rootView, id);
      if (idProto == null) {
        break missingId;
      }

      id = R.id.id_psw_again_et;
      EditText idPswAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (idPswAgainEt == null) {
        break missingId;
      }

      id = R.id.id_reg_btn;
      Button idRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (idRegBtn == null) {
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

      id = R.id.id_tv_big_title;
      TextView idTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvBigTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_read_agreement;
      TextView idTvReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (idTvReadAgreement == null) {
        break missingId;
      }

      id = R.id.iv_watch_pwd;
      ImageView ivWatchPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchPwd == null) {
        break missingId;
      }

      id = R.id.ll_first_psw_et;
      RoundLinearLayout llFirstPswEt = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPswEt == null) {
        break missingId;
      }

      id = R.id.msg_code;
      RoundLinearLayout msgCode = ViewBindings.findChildViewById(rootView, id);
      if (msgCode == null) {
        break missingId;
      }

      id = R.id.rll_again_psw_et;
      RoundLinearLayout rllAgainPswEt = ViewBindings.findChildViewById(rootView, id);
      if (rllAgainPswEt == null) {
        break missingId;
      }

      id = R.id.rtv_region;
      RoundTextView rtvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rtvRegion == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class rather than this module's R, so the title bar is
      // looked up under the id that class defines.
      id = com.hw.ad.R.id.title_bar;
      // Kept as a plain View because it is only passed on to LayoutTitlebar3NormalBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of the checks for tv_contact_service and tv_remember_pwd.
      LayoutTitlebar3NormalBinding binding_titleBar = LayoutTitlebar3NormalBinding.bind(titleBar);

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView tvRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityRegBinding((LinearLayout) rootView, bindHint, changePwdTip, idAccountEt,
          idCb, idFirstPswEt, idProto, idPswAgainEt, idRegBtn, idSendSmsCodeBtn, idSmsCodeEt,
          idTvBigTitle, idTvReadAgreement, ivWatchPwd, llFirstPswEt, msgCode, rllAgainPswEt,
          rtvRegion, scrollview, binding_titleBar, tvContactService, tvRememberPwd);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message is readable. The local named missingId is separate from the block label of the same
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
