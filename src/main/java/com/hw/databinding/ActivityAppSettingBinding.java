/*
 * Binds the views of the activity_app_setting layout into one object of typed, non-null
 * references, so callers reach each widget through a field instead of repeated lookups. Either
 * inflate overload creates the layout and hands the root to bind. bind then resolves 24 child IDs
 * in a fixed order and builds four nested bindings for included layouts. All lookups must succeed
 * before the constructor is called. If any lookup fails, no object is returned and the missing
 * ID's resource name is reported in an exception.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Instances are only meaningful once bind has resolved every reference; the class itself keeps no
 * other state and does no work beyond handing out the views it was given.
 */
public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns; every other field is a descendant of this
   * view found by bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView adSwitchHint;

  @NonNull
  public final TextView adSwitchTv;

  @NonNull
  public final RelativeLayout flAdSwitch;

  @NonNull
  public final LinearLayout idAlarmFloatLay;

  @NonNull
  public final TextView alarmFloatSoundSwitchTv;

  @NonNull
  public final TextView idAlarmFloatTv;

  @NonNull
  public final TextView idAlarmFloatVibrationSwitchTv;

  @NonNull
  public final TextView idAlarmRingtoneTv;

  @NonNull
  public final TextView idAlarmSound;

  @NonNull
  public final TextView idCallSetting;

  /**
   * An included sub-layout: bind finds its container view by ID and wraps it in its own binding,
   * so its inner widgets are reached through this object rather than through fields here.
   */
  @NonNull
  public final ListLineMatchBinding idCallSettingL;

  @NonNull
  public final TextView idDeviceLock;

  @NonNull
  public final ListLineMatchBinding idLine1;

  @NonNull
  public final ListLineMatchBinding idLine2;

  @NonNull
  public final TextView idModifyLock;

  @NonNull
  public final TextView idReceiveAlarm;

  @NonNull
  public final Button saveSetBtn;

  /**
   * Wraps the included title bar; the same R.id.id_title_bar_layout is used by the other activity
   * bindings, which works because each lookup searches only below its own root.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView tvDrawOverlaysTip;

  @NonNull
  public final TextView switchAd;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvPushPermissionSetting;

  @NonNull
  public final TextView tvUserInfoCollect;

  @NonNull
  public final TextView tvUserInfoShare;

  /**
   * Only stores the 25 references and performs no lookups or checks, so the argument order must
   * stay in step with the single call in bind; swapping two TextView arguments would still compile
   * but wire the wrong widgets.
   */
  public ActivityAppSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adSwitchHint, @NonNull TextView adSwitchTv,
      @NonNull RelativeLayout flAdSwitch, @NonNull LinearLayout idAlarmFloatLay,
      @NonNull TextView alarmFloatSoundSwitchTv, @NonNull TextView idAlarmFloatTv,
      @NonNull TextView idAlarmFloatVibrationSwitchTv, @NonNull TextView idAlarmRingtoneTv,
      @NonNull TextView idAlarmSound, @NonNull TextView idCallSetting,
      @NonNull ListLineMatchBinding idCallSettingL, @NonNull TextView idDeviceLock,
      @NonNull ListLineMatchBinding idLine1, @NonNull ListLineMatchBinding idLine2,
      @NonNull TextView idModifyLock, @NonNull TextView idReceiveAlarm, @NonNull Button saveSetBtn,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView tvDrawOverlaysTip,
      @NonNull TextView switchAd, @NonNull TextView textView10,
      @NonNull TextView tvPushPermissionSetting, @NonNull TextView tvUserInfoCollect,
      @NonNull TextView tvUserInfoShare) {
    this.rootView = rootView;
    this.adSwitchHint = adSwitchHint;
    this.adSwitchTv = adSwitchTv;
    this.flAdSwitch = flAdSwitch;
    this.idAlarmFloatLay = idAlarmFloatLay;
    this.alarmFloatSoundSwitchTv = alarmFloatSoundSwitchTv;
    this.idAlarmFloatTv = idAlarmFloatTv;
    this.idAlarmFloatVibrationSwitchTv = idAlarmFloatVibrationSwitchTv;
    this.idAlarmRingtoneTv = idAlarmRingtoneTv;
    this.idAlarmSound = idAlarmSound;
    this.idCallSetting = idCallSetting;
    this.idCallSettingL = idCallSettingL;
    this.idDeviceLock = idDeviceLock;
    this.idLine1 = idLine1;
    this.idLine2 = idLine2;
    this.idModifyLock = idModifyLock;
    this.idReceiveAlarm = idReceiveAlarm;
    this.saveSetBtn = saveSetBtn;
    this.idTitleBarLayout = idTitleBarLayout;
    this.tvDrawOverlaysTip = tvDrawOverlaysTip;
    this.switchAd = switchAd;
    this.textView10 = textView10;
    this.tvPushPermissionSetting = tvPushPermissionSetting;
    this.tvUserInfoCollect = tvUserInfoCollect;
    this.tvUserInfoShare = tvUserInfoShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters suited
    // to that parent without adding the view yet. The null-parent case falls back to default
    // parameters.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be
    // null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces 24 separate throw sites: any failed lookup breaks out to the
    // single error path below, and only a fully successful pass reaches the return statement
    // inside the block.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that failed;
      // lookups run in this order and the first missing view is the one reported.
      id = R.id.ad_switch_hint;
      TextView adSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (adSwitchHint == null) {
        break missingId;
      }

      id = R.id.ad_switch_tv;
      TextView adSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (adSwitchTv == null) {
        break missingId;
      }

      id = R.id.fl_ad_switch;
      RelativeLayout flAdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flAdSwitch == null) {
        break missingId;
      }

      id = R.id.id_alarm_float_lay;
      LinearLayout idAlarmFloatLay = ViewBindings.findChildViewById(rootView, id);
      if (idAlarmFloatLay == null) {
        break missingId;
      }

      // Field and local names do not always mirror the resource IDs, for example
      // id_alarm_float_sound_switch_tv becomes alarmFloatSoundSwitchTv, so search by the R.id name
      // when tracing a widget.
      id = R.id.id_alarm_float_sound_switch_tv;
      TextView alarmFloatSoundSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmFloatSoundSwitchTv == null) {
        break missingId;
      }

      id = R.id.id_alarm_float_tv;
      TextView idAlarmFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (idAlarmFloatTv == null) {
        break missingId;
      }

      id = R.id.id_alarm_float_vibration_switch_tv;
      TextView idAlarmFloatVibrationSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (idAlarmFloatVibrationSwitchTv == null) {
        break missingId;
      }

      id = R.id.id_alarm_ringtone_tv;
      TextView idAlarmRingtoneTv = ViewBindings.findChildViewById(rootView, id);
      if (idAlarmRingtoneTv == null) {
        break missingId;
      }

      id = R.id.id_alarm_sound;
      TextView idAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (idAlarmSound == null) {
        break missingId;
      }

      id = R.id.id_call_setting;
      TextView idCallSetting = ViewBindings.findChildViewById(rootView, id);
      if (idCallSetting == null) {
        break missingId;
      }

      id = R.id.id_call_setting_l;
      // An include is fetched as a plain View because only its container matters here.
      // ListLineMatchBinding.bind then resolves the inner views and can throw its own exception
      // naming an inner ID.
      View idCallSettingL = ViewBindings.findChildViewById(rootView, id);
      if (idCallSettingL == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idCallSettingL = ListLineMatchBinding.bind(idCallSettingL);

      id = R.id.id_device_lock;
      TextView idDeviceLock = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceLock == null) {
        break missingId;
      }

      id = R.id.id_line_1;
      View idLine1 = ViewBindings.findChildViewById(rootView, id);
      if (idLine1 == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idLine1 = ListLineMatchBinding.bind(idLine1);

      id = R.id.id_line_2;
      View idLine2 = ViewBindings.findChildViewById(rootView, id);
      if (idLine2 == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idLine2 = ListLineMatchBinding.bind(idLine2);

      id = R.id.id_modify_lock;
      TextView idModifyLock = ViewBindings.findChildViewById(rootView, id);
      if (idModifyLock == null) {
        break missingId;
      }

      id = R.id.id_receive_alarm;
      TextView idReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (idReceiveAlarm == null) {
        break missingId;
      }

      // Here too the ID and the field differ: R.id.id_save_set_btn ends up in saveSetBtn.
      id = R.id.id_save_set_btn;
      Button saveSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveSetBtn == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_draw_overlays_tip;
      TextView tvDrawOverlaysTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOverlaysTip == null) {
        break missingId;
      }

      id = R.id.switch_ad;
      TextView switchAd = ViewBindings.findChildViewById(rootView, id);
      if (switchAd == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_push_permission_setting;
      TextView tvPushPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_info_collect;
      TextView tvUserInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoCollect == null) {
        break missingId;
      }

      id = R.id.tv_user_info_share;
      TextView tvUserInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoShare == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException after all lookups have passed.
      return new ActivityAppSettingBinding((RelativeLayout) rootView, adSwitchHint, adSwitchTv,
          flAdSwitch, idAlarmFloatLay, alarmFloatSoundSwitchTv, idAlarmFloatTv,
          idAlarmFloatVibrationSwitchTv, idAlarmRingtoneTv, idAlarmSound, idCallSetting,
          binding_idCallSettingL, idDeviceLock, binding_idLine1, binding_idLine2, idModifyLock,
          idReceiveAlarm, saveSetBtn, binding_idTitleBarLayout, tvDrawOverlaysTip, switchAd,
          textView10, tvPushPermissionSetting, tvUserInfoCollect, tvUserInfoShare);
    }
    // getResourceName turns the numeric ID into a readable name, so a layout lacking
    // id_call_setting_l produces "Missing required view with ID: <package>:id/id_call_setting_l".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
