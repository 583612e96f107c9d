/*
 * Gives typed, final references to the views of the activity_ap_config_step_one layout, so callers
 * don't need to look views up one by one. Both inflate overloads create the view tree and hand it
 * to bind. bind finds each required child by ID, wraps the included title bar in its own binding,
 * and passes everything to the constructor. Callers that already have a tree call bind directly.
 * The object holds nothing beyond these references: every field is final and the constructor sets
 * it once.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root is typed
 * RelativeLayout to match the cast that bind applies.
 */
public final class ActivityApConfigStepOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it received to RelativeLayout, so a layout
   * whose top-level element is another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView apList;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final RelativeLayout firstStepLayout;

  @NonNull
  public final LinearLayout gmsgShow;

  @NonNull
  public final ImageView imgvApConnectTip;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final LinearLayout layInput;

  @NonNull
  public final LinearLayout layWarning;

  @NonNull
  public final Button refreshApListBtn;

  @NonNull
  public final LinearLayout secondStepLayout;

  @NonNull
  public final Button selfSelectBtn;

  @NonNull
  public final RelativeLayout thirdStepLayout;

  /**
   * Not a view but the binding of the included title bar. LayoutTitlebar0BlueBinding.bind builds
   * it from the view found under id_title_bar, and that layout's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvChangeWifi;

  /**
   * Typed as the roundview library's RoundTextView. If the layout declares another class for this
   * ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvCountdown;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipsApp16;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final EditText wifiNameEdit;

  @NonNull
  public final LinearLayout wifiNameInputArea;

  @NonNull
  public final TextView wifiNameTv;

  @NonNull
  public final EditText wifiPwdEdit;

  @NonNull
  public final RelativeLayout wifiPwdInputArea;

  @NonNull
  public final TextView wifiPwdTv;

  /**
   * Stores each reference unchanged. The parameter order puts imageView13 and the textView
   * references last, after wifiPwdTv, which differs from the field order, so bind must pass
   * arguments in exactly this sequence.
   */
  public ActivityApConfigStepOneBinding(@NonNull RelativeLayout rootView, @NonNull ListView apList,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnGroup, @NonNull RelativeLayout firstStepLayout,
      @NonNull LinearLayout gmsgShow, @NonNull ImageView imgvApConnectTip,
      @NonNull ImageView ivImg, @NonNull ImageView ivSoundSwitch,
      @NonNull LinearLayout layInput, @NonNull LinearLayout layWarning,
      @NonNull Button refreshApListBtn, @NonNull LinearLayout secondStepLayout,
      @NonNull Button selfSelectBtn, @NonNull RelativeLayout thirdStepLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView tvChangeWifi,
      @NonNull RoundTextView tvCountdown, @NonNull TextView tvRetry, @NonNull TextView tvTipDesc,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTipsApp16,
      @NonNull EditText wifiNameEdit, @NonNull LinearLayout wifiNameInputArea,
      @NonNull TextView wifiNameTv, @NonNull EditText wifiPwdEdit,
      @NonNull RelativeLayout wifiPwdInputArea, @NonNull TextView wifiPwdTv,
      @NonNull ImageView imageView13, @NonNull TextView textView16,
      @NonNull TextView textView6, @NonNull TextView textView91, @NonNull TextView textView92) {
    this.rootView = rootView;
    this.apList = apList;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.firstStepLayout = firstStepLayout;
    this.gmsgShow = gmsgShow;
    this.imgvApConnectTip = imgvApConnectTip;
    this.imageView13 = imageView13;
    this.ivImg = ivImg;
    this.ivSoundSwitch = ivSoundSwitch;
    this.layInput = layInput;
    this.layWarning = layWarning;
    this.refreshApListBtn = refreshApListBtn;
    this.secondStepLayout = secondStepLayout;
    this.selfSelectBtn = selfSelectBtn;
    this.thirdStepLayout = thirdStepLayout;
    this.titleBar = titleBar;
    this.tvChangeWifi = tvChangeWifi;
    this.tvCountdown = tvCountdown;
    this.tvRetry = tvRetry;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
    this.tvTipsApp16 = tvTipsApp16;
    this.textView16 = textView16;
    this.textView6 = textView6;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.wifiNameEdit = wifiNameEdit;
    this.wifiNameInputArea = wifiNameInputArea;
    this.wifiNameTv = wifiNameTv;
    this.wifiPwdEdit = wifiPwdEdit;
    this.wifiPwdInputArea = wifiPwdInputArea;
    this.wifiPwdTv = wifiPwdTv;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which Java allows as a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApConfigStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout attributes are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApConfigStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Passing parent still lets the
    // inflater build layout params for the root, and attaching by hand below keeps root as the
    // inflated layout rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ap_config_step_one, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApConfigStepOneBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after a failed lookup breaks out, id
    // still holds the ID of the missing view.
    int id;
    // The labeled block is the single exit for all failures. Any break skips the construction at
    // its end and falls through to the exception below, so only the first missing view in lookup
    // order is reported.
    missingId: {
      id = R.id.id_ap_list;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID. The result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      ListView apList = ViewBindings.findChildViewById(rootView, id);
      if (apList == null) {
        break missingId;
      }

      id = R.id.id_btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.id_btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.id_btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.id_first_step_layout;
      RelativeLayout firstStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLayout == null) {
        break missingId;
      }

      id = R.id.id_gmsg_show;
      LinearLayout gmsgShow = ViewBindings.findChildViewById(rootView, id);
      if (gmsgShow == null) {
        break missingId;
      }

      id = R.id.id_imgv_ap_connect_tip;
      ImageView imgvApConnectTip = ViewBindings.findChildViewById(rootView, id);
      if (imgvApConnectTip == null) {
        break missingId;
      }

      id = R.id.id_iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.id_iv_sound_switch;
      ImageView ivSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.id_lay_input;
      LinearLayout layInput = ViewBindings.findChildViewById(rootView, id);
      if (layInput == null) {
        break missingId;
      }

      id = R.id.id_lay_warning;
      LinearLayout layWarning = ViewBindings.findChildViewById(rootView, id);
      if (layWarning == null) {
        break missingId;
      }

      id = R.id.id_refresh_ap_list_btn;
      Button refreshApListBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshApListBtn == null) {
        break missingId;
      }

      id = R.id.id_second_step_layout;
      LinearLayout secondStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLayout == null) {
        break missingId;
      }

      id = R.id.id_self_select_btn;
      Button selfSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selfSelectBtn == null) {
        break missingId;
      }

      id = R.id.id_third_step_layout;
      RelativeLayout thirdStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested bind call below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws escapes before the later IDs
      // in this layout are checked.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_change_wifi;
      TextView tvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.id_tv_countdown;
      RoundTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.id_tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.id_tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_tips_app16;
      TextView tvTipsApp16 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsApp16 == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_edit;
      EditText wifiNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameEdit == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_input_area;
      LinearLayout wifiNameInputArea = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameInputArea == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_tv;
      TextView wifiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTv == null) {
        break missingId;
      }

      id = R.id.id_wifi_pwd_edit;
      EditText wifiPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdEdit == null) {
        break missingId;
      }

      id = R.id.id_wifi_pwd_input_area;
      RelativeLayout wifiPwdInputArea = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdInputArea == null) {
        break missingId;
      }

      id = R.id.id_wifi_pwd_tv;
      TextView wifiPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdTv == null) {
        break missingId;
      }

      // The last five lookups use IDs without the id_ prefix, so searches for these views in the
      // layout or in R.id must use these exact names.
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast of rootView is the last check, so a
      // root that is not a RelativeLayout fails with ClassCastException, not with the missing-ID
      // error.
      return new ActivityApConfigStepOneBinding((RelativeLayout) rootView, apList, btn2, btn3,
          btnConfirm, btnGroup, firstStepLayout, gmsgShow, imgvApConnectTip, ivImg,
          ivSoundSwitch, layInput, layWarning, refreshApListBtn, secondStepLayout, selfSelectBtn,
          thirdStepLayout, binding_titleBar, tvChangeWifi, tvCountdown, tvRetry, tvTipDesc,
          tvTipTitle, tvTipsApp16, wifiNameEdit, wifiNameInputArea, wifiNameTv, wifiPwdEdit,
          wifiPwdInputArea, wifiPwdTv, imageView13, textView16, textView6, textView91, textView92);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/id_btn2, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException; the only way to tell which ID was missing is
    // the text of its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
