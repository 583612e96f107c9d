/*
 * Binds the activity_manual_add_device layout, a RelativeLayout root with twenty-six views found
 * by id. They include four numbered buttons, a confirm button, edit texts for a device id and a
 * password with their tip labels, a countdown RoundTextView and an included title bar. inflate
 * builds the tree and passes it to bind, which looks up each child in a fixed order and wraps the
 * title bar in its own LayoutTitlebar0BlueBinding. If every lookup succeeds, the constructor
 * stores them in final fields; otherwise bind throws naming the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityManualAddDeviceBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gmsgShow;

  @NonNull
  public final Button idBtn1;

  @NonNull
  public final Button idBtn2;

  @NonNull
  public final Button idBtn3;

  @NonNull
  public final Button idBtn4;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final EditText idDeviceIdEt;

  @NonNull
  public final TextView idDeviceIdTip;

  @NonNull
  public final EditText idDevicePswEt;

  @NonNull
  public final TextView idDevicePswTip;

  @NonNull
  public final ImageView idIvImg;

  @NonNull
  public final LinearLayout idLayWarning;

  @NonNull
  public final TextView idNotic;

  @NonNull
  public final RelativeLayout idProcessLayout;

  /**
   * Typed as a LinearLayout here, while the main screen binding reads the same R.id.id_tab_layout
   * as a TabLayout, so the id's type depends on which layout it is found in.
   */
  @NonNull
  public final LinearLayout idTabLayout;

  /**
   * Holds a binding object rather than a view; the title bar's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvChangeWifi;

  /**
   * Typed as RoundTextView from the com.flyco.roundview library, so the view at this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView idTvCountdown;

  @NonNull
  public final TextView idTvRetry;

  @NonNull
  public final TextView idTvTip2;

  @NonNull
  public final TextView idTvTipDesc;

  @NonNull
  public final TextView idTvTipTitle;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  /**
   * Assigns every argument to its field with no checks; bind is the path that ensures all of them
   * come from one inflated tree.
   */
  public ActivityManualAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gmsgShow, @NonNull Button idBtn1, @NonNull Button idBtn2,
      @NonNull Button idBtn3, @NonNull Button idBtn4, @NonNull Button idConfirmBtn,
      @NonNull EditText idDeviceIdEt, @NonNull TextView idDeviceIdTip,
      @NonNull EditText idDevicePswEt, @NonNull TextView idDevicePswTip,
      @NonNull ImageView idIvImg, @NonNull LinearLayout idLayWarning, @NonNull TextView idNotic,
      @NonNull RelativeLayout idProcessLayout, @NonNull LinearLayout idTabLayout,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvChangeWifi,
      @NonNull RoundTextView idTvCountdown, @NonNull TextView idTvRetry,
      @NonNull TextView idTvTip2, @NonNull TextView idTvTipDesc, @NonNull TextView idTvTipTitle,
      @NonNull RelativeLayout pwdLayout, @NonNull TextView textView91, @NonNull TextView textView95,
      @NonNull TextView textView96) {
    this.rootView = rootView;
    this.gmsgShow = gmsgShow;
    this.idBtn1 = idBtn1;
    this.idBtn2 = idBtn2;
    this.idBtn3 = idBtn3;
    this.idBtn4 = idBtn4;
    this.idConfirmBtn = idConfirmBtn;
    this.idDeviceIdEt = idDeviceIdEt;
    this.idDeviceIdTip = idDeviceIdTip;
    this.idDevicePswEt = idDevicePswEt;
    this.idDevicePswTip = idDevicePswTip;
    this.idIvImg = idIvImg;
    this.idLayWarning = idLayWarning;
    this.idNotic = idNotic;
    this.idProcessLayout = idProcessLayout;
    this.idTabLayout = idTabLayout;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvChangeWifi = idTvChangeWifi;
    this.idTvCountdown = idTvCountdown;
    this.idTvRetry = idTvRetry;
    this.idTvTip2 = idTvTip2;
    this.idTvTipDesc = idTvTipDesc;
    this.idTvTipTitle = idTvTipTitle;
    this.pwdLayout = pwdLayout;
    this.textView91 = textView91;
    this.textView95 = textView95;
    this.textView96 = textView96;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds layout params for that parent without adding the
    // view; addView then attaches it only on request, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manual_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found and skips all later lookups.
    missingId: {
      id = R.id.gmsg_show;
      LinearLayout gmsgShow = ViewBindings.findChildViewById(rootView, id);
      if (gmsgShow == null) {
        break missingId;
      }

      id = R.id.id_btn1;
      Button idBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn1 == null) {
        break missingId;
      }

      id = R.id.id_btn2;
      Button idBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn2 == null) {
        break missingId;
      }

      id = R.id.id_btn3;
      Button idBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn3 == null) {
        break missingId;
      }

      id = R.id.id_btn4;
      Button idBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn4 == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_device_id_et;
      EditText idDeviceIdEt = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceIdEt == null) {
        break missingId;
      }

      id = R.id.id_device_id_tip;
      TextView idDeviceIdTip = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceIdTip == null) {
        break missingId;
      }

      id = R.id.id_device_psw_et;
      EditText idDevicePswEt = ViewBindings.findChildViewById(rootView, id);
      if (idDevicePswEt == null) {
        break missingId;
      }

      id = R.id.id_device_psw_tip;
      TextView idDevicePswTip = ViewBindings.findChildViewById(rootView, id);
      if (idDevicePswTip == null) {
        break missingId;
      }

      id = R.id.id_iv_img;
      ImageView idIvImg = ViewBindings.findChildViewById(rootView, id);
      if (idIvImg == null) {
        break missingId;
      }

      id = R.id.id_lay_warning;
      LinearLayout idLayWarning = ViewBindings.findChildViewById(rootView, id);
      if (idLayWarning == null) {
        break missingId;
      }

      id = R.id.id_notic;
      TextView idNotic = ViewBindings.findChildViewById(rootView, id);
      if (idNotic == null) {
        break missingId;
      }

      id = R.id.id_process_layout;
      RelativeLayout idProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (idProcessLayout == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      LinearLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      // The included title bar is looked up as a plain View, so an absent include is reported with
      // this id before any nested binding is attempted.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The nested bind runs inside the block before the remaining lookups, so any exception it
      // raises surfaces before later ids are checked.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_change_wifi;
      TextView idTvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (idTvChangeWifi == null) {
        break missingId;
      }

      id = R.id.id_tv_countdown;
      RoundTextView idTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (idTvCountdown == null) {
        break missingId;
      }

      id = R.id.id_tv_retry;
      TextView idTvRetry = ViewBindings.findChildViewById(rootView, id);
      if (idTvRetry == null) {
        break missingId;
      }

      id = R.id.id_tv_tip2;
      TextView idTvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTip2 == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_desc;
      TextView idTvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTvTipDesc == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_title;
      TextView idTvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTipTitle == null) {
        break missingId;
      }

      id = R.id.pwd_layout;
      RelativeLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the nested title-bar binding is passed in
      // place of the raw view found above.
      return new ActivityManualAddDeviceBinding((RelativeLayout) rootView, gmsgShow, idBtn1, idBtn2,
          idBtn3, idBtn4, idConfirmBtn, idDeviceIdEt, idDeviceIdTip, idDevicePswEt, idDevicePswTip,
          idIvImg, idLayWarning, idNotic, idProcessLayout, idTabLayout, binding_idTitleBarLayout,
          idTvChangeWifi, idTvCountdown, idTvRetry, idTvTip2, idTvTipDesc, idTvTipTitle, pwdLayout,
          textView91, textView95, textView96);
    }
    // Reached only by a break: if id_btn1 and id_btn2 are found but id_btn3 is not, id still holds
    // id_btn3, the message names it, and id_btn4 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
