/*
 * Gives typed fields for a fixed set of views that the activity_ipc_setting layout must contain,
 * so callers use fields instead of repeated id lookups. A caller either inflates the layout with
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up each id under the root in a fixed order, wraps row views in
 * ListLineMatchBinding and the title bar in LayoutTitlebar0BlueBinding, and passes everything to
 * the constructor. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id. A finished instance only holds final references and shares
 * no other state.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot on this type.
 * Every field is public final, so an instance never changes after construction. Instances returned
 * by bind or inflate have every field set to a view found under the root, because bind returns
 * only after all of its lookups succeed.
 */
public final class ActivityIpcSettingBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and returned by getRoot. Every other
   * view field sits below it, because bind searches only beneath this root.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A label TextView paired with the row binding declared after it. In bind the two are looked up
   * by ids that differ only by an _l suffix, here id_4g_setting and id_4g_setting_l. Field order
   * follows the lookup order in bind.
   */
  @NonNull
  public final TextView fourGSettingText;

  /**
   * Fields typed ListLineMatchBinding hold a nested binding built around the row view, not the row
   * View itself. bind creates each one with ListLineMatchBinding.bind right after finding the row,
   * so the row's own child views are reached through this object.
   */
  @NonNull
  public final ListLineMatchBinding fourGSettingRow;

  @NonNull
  public final TextView alarmClockText;

  @NonNull
  public final ListLineMatchBinding alarmClockRow;

  @NonNull
  public final TextView alarmSettingText;

  @NonNull
  public final ListLineMatchBinding alarmSettingRow;

  @NonNull
  public final TextView alarmVoiceText;

  @NonNull
  public final ListLineMatchBinding alarmVoiceRow;

  /**
   * The only LinearLayout field. The cast at its lookup in bind rejects a view of any other type
   * with ClassCastException, not with the missing-id exception.
   */
  @NonNull
  public final LinearLayout aovGroup;

  @NonNull
  public final TextView authText;

  @NonNull
  public final ListLineMatchBinding authRow;

  /**
   * No label sits directly above this row. Its related text field, autoScreenOffTimeText, is
   * declared much further down, matching where bind looks up tv_auto_screen_off_time.
   */
  @NonNull
  public final ListLineMatchBinding autoScreenOffRow;

  @NonNull
  public final TextView batterySettingText;

  @NonNull
  public final ListLineMatchBinding batterySettingRow;

  /**
   * Filled from the lookup of id_battery_static in bind, not from an id that matches the field
   * name. Search for that id when tracing this view back to the layout.
   */
  @NonNull
  public final TextView ringtonePlayer;

  @NonNull
  public final TextView colourEncodingText;

  @NonNull
  public final ListLineMatchBinding colourEncodingRow;

  /**
   * The only Button field. Like every field, it is non-null only when the instance came from bind
   * or inflate, since the public constructor checks nothing.
   */
  @NonNull
  public final Button deleteIpcButton;

  @NonNull
  public final TextView deviceInstallationTipText;

  @NonNull
  public final ListLineMatchBinding deviceInstallationTipRow;

  @NonNull
  public final ListLineMatchBinding gestureRecognitionRow;

  @NonNull
  public final TextView groupDividerText;

  @NonNull
  public final TextView groupDivider2Text;

  @NonNull
  public final TextView groupDivider3Text;

  @NonNull
  public final TextView groupDivider33Text;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final ListLineMatchBinding indicatorRow;

  @NonNull
  public final TextView ipSettingText;

  @NonNull
  public final ListLineMatchBinding ipSettingRow;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final TextView ipcOfflineTipText;

  /**
   * One of three ImageView fields, along with wifiHasNewVersionIcon and subHasNewVersionIcon. Each
   * is looked up by its own id in bind.
   */
  @NonNull
  public final ImageView hasNewVersionIcon;

  @NonNull
  public final ImageView wifiHasNewVersionIcon;

  @NonNull
  public final ListLineMatchBinding languageRow;

  @NonNull
  public final TextView languageSettingText;

  /**
   * Container fields typed RelativeLayout. bind's lookup requires that type at run time, so
   * changing the layout tag to a view that is not a RelativeLayout makes bind fail with
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final RelativeLayout hasNewVersionLayout;

  @NonNull
  public final RelativeLayout wifiHasNewVersionLayout;

  @NonNull
  public final TextView lightBrightnessText;

  @NonNull
  public final ListLineMatchBinding lightBrightnessRow;

  @NonNull
  public final TextView lightSetText;

  @NonNull
  public final ListLineMatchBinding lightSetRow;

  @NonNull
  public final TextView nameSettingText;

  @NonNull
  public final ListLineMatchBinding nameSettingRow;

  @NonNull
  public final TextView networkSettingText;

  @NonNull
  public final ListLineMatchBinding networkSettingRow;

  /**
   * A row binding with no label field paired with it among the fields here. bind still requires
   * id_onvif_l, so removing that view from the layout makes bind throw.
   */
  @NonNull
  public final ListLineMatchBinding onvifRow;

  @NonNull
  public final TextView onWifiText;

  @NonNull
  public final TextView pirSwitchText;

  @NonNull
  public final ListLineMatchBinding pirSwitchRow;

  @NonNull
  public final TextView pwdSettingText;

  @NonNull
  public final ListLineMatchBinding pwdSettingRow;

  @NonNull
  public final TextView rebootText;

  @NonNull
  public final ListLineMatchBinding rebootRow;

  @NonNull
  public final TextView recordSettingText;

  @NonNull
  public final ListLineMatchBinding recordSettingRow;

  @NonNull
  public final TextView sceneModeSettingText;

  @NonNull
  public final ListLineMatchBinding sceneModeSettingRow;

  @NonNull
  public final TextView smartDetectPropSettingText;

  @NonNull
  public final ListLineMatchBinding smartDetectPropSettingRow;

  @NonNull
  public final RelativeLayout solarLowPowerModeLayout;

  @NonNull
  public final ListLineMatchBinding solarLowPowerModeRow;

  @NonNull
  public final ListLineMatchBinding standbyPicturesRow;

  @NonNull
  public final TextView stlSetText;

  @NonNull
  public final ListLineMatchBinding stlSetRow;

  @NonNull
  public final TextView timeSettingText;

  @NonNull
  public final ListLineMatchBinding timeSettingRow;

  /**
   * The only field holding a LayoutTitlebar0BlueBinding. It wraps the view with id
   * id_title_bar_layout, whose name differs from the field name, so search by that id when tracing
   * it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  @NonNull
  public final TextView firmwareVersionValText;

  @NonNull
  public final TextView hasNewVersionText;

  @NonNull
  public final ListLineMatchBinding hasNewVersionRow;

  @NonNull
  public final TextView solarLowPowerModeText;

  @NonNull
  public final TextView solarLowPowerModeValText;

  @NonNull
  public final TextView updateHardwareText;

  @NonNull
  public final TextView wifiFirmwareVerText;

  @NonNull
  public final TextView wifiFirmwareVerValText;

  @NonNull
  public final TextView wifiHasNewVersionText;

  @NonNull
  public final ListLineMatchBinding wifiHasNewVersionRow;

  @NonNull
  public final ListLineMatchBinding updateHardwareRow;

  @NonNull
  public final ListLineMatchBinding videoCallSettingRow;

  @NonNull
  public final ListLineMatchBinding viewedTipsRow;

  @NonNull
  public final ListLineMatchBinding wakeUpWithVoiceRow;

  @NonNull
  public final RelativeLayout wifiFirmwareLayout;

  @NonNull
  public final ListLineMatchBinding wifiFirmwareRow;

  @NonNull
  public final ImageView subHasNewVersionIcon;

  @NonNull
  public final RelativeLayout subFirmwareLayout;

  @NonNull
  public final RelativeLayout subHasNewVersionLayout;

  @NonNull
  public final ListLineMatchBinding subFirmwareRow;

  @NonNull
  public final TextView aovAlarmText;

  @NonNull
  public final ListLineMatchBinding aovAlarmRow;

  @NonNull
  public final TextView aovLightSettingText;

  @NonNull
  public final ListLineMatchBinding aovLightSettingRow;

  @NonNull
  public final TextView autoScreenOffTimeText;

  @NonNull
  public final TextView gestureRecognitionText;

  /**
   * A separate view from networkSettingText. This field comes from tv_network_setting and that one
   * from id_network_setting, so the two never refer to the same view.
   */
  @NonNull
  public final TextView networkSettingValText;

  @NonNull
  public final TextView repelSettingText;

  @NonNull
  public final ListLineMatchBinding repelSettingRow;

  @NonNull
  public final TextView standbyPicturesText;

  @NonNull
  public final TextView subFirmwareText;

  @NonNull
  public final TextView subFirmwareVersionText;

  @NonNull
  public final TextView subHasNewVersionText;

  @NonNull
  public final ListLineMatchBinding subHasNewVersionRow;

  @NonNull
  public final TextView videoCallSettingText;

  @NonNull
  public final TextView viewedTipsText;

  @NonNull
  public final TextView wakeUpWithVoiceText;

  @NonNull
  public final RelativeLayout updateHardwareLayout;

  /**
   * Refers to the ViewStub found when bind ran. A ViewStub removes itself from its parent when
   * inflated, so after inflation this field still points at a detached stub. bind also expects the
   * stub to still be in place: once it has replaced itself, the lookup of view_stub_head can fail.
   */
  @NonNull
  public final ViewStub viewStubHead;

  public ActivityIpcSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView fourGSettingText,
      @NonNull ListLineMatchBinding fourGSettingRow, @NonNull TextView alarmClockText,
      @NonNull ListLineMatchBinding alarmClockRow, @NonNull TextView alarmSettingText,
      @NonNull ListLineMatchBinding alarmSettingRow, @NonNull TextView alarmVoiceText,
      @NonNull ListLineMatchBinding alarmVoiceRow, @NonNull LinearLayout aovGroup,
      @NonNull TextView authText, @NonNull ListLineMatchBinding authRow,
      @NonNull ListLineMatchBinding autoScreenOffRow, @NonNull TextView batterySettingText,
      @NonNull ListLineMatchBinding batterySettingRow, @NonNull TextView ringtonePlayer,
      @NonNull TextView colourEncodingText, @NonNull ListLineMatchBinding colourEncodingRow,
      @NonNull Button deleteIpcButton, @NonNull TextView deviceInstallationTipText,
      @NonNull ListLineMatchBinding deviceInstallationTipRow,
      @NonNull ListLineMatchBinding gestureRecognitionRow, @NonNull TextView groupDividerText,
      @NonNull TextView groupDivider2Text, @NonNull TextView groupDivider3Text,
      @NonNull TextView groupDivider33Text, @NonNull TextView indicatorText,
      @NonNull ListLineMatchBinding indicatorRow, @NonNull TextView ipSettingText,
      @NonNull ListLineMatchBinding ipSettingRow, @NonNull TextView ipcIdText,
      @NonNull TextView ipcOfflineTipText, @NonNull ImageView hasNewVersionIcon,
      @NonNull ImageView wifiHasNewVersionIcon, @NonNull ListLineMatchBinding languageRow,
      @NonNull TextView languageSettingText, @NonNull RelativeLayout hasNewVersionLayout,
      @NonNull RelativeLayout wifiHasNewVersionLayout, @NonNull TextView lightBrightnessText,
      @NonNull ListLineMatchBinding lightBrightnessRow, @NonNull TextView lightSetText,
      @NonNull ListLineMatchBinding lightSetRow, @NonNull TextView nameSettingText,
      @NonNull ListLineMatchBinding nameSettingRow, @NonNull TextView networkSettingText,
      @NonNull ListLineMatchBinding networkSettingRow, @NonNull ListLineMatchBinding onvifRow,
      @NonNull TextView onWifiText, @NonNull TextView pirSwitchText,
      @NonNull ListLineMatchBinding pirSwitchRow, @NonNull TextView pwdSettingText,
      @NonNull ListLineMatchBinding pwdSettingRow, @NonNull TextView rebootText,
      @NonNull ListLineMatchBinding rebootRow, @NonNull TextView recordSettingText,
      @NonNull ListLineMatchBinding recordSettingRow, @NonNull TextView sceneModeSettingText,
      @NonNull ListLineMatchBinding sceneModeSettingRow,
      @NonNull TextView smartDetectPropSettingText,
      @NonNull ListLineMatchBinding smartDetectPropSettingRow,
      @NonNull RelativeLayout solarLowPowerModeLayout,
      @NonNull ListLineMatchBinding solarLowPowerModeRow,
      @NonNull ListLineMatchBinding standbyPicturesRow, @NonNull TextView stlSetText,
      @NonNull ListLineMatchBinding stlSetRow, @NonNull TextView timeSettingText,
      @NonNull ListLineMatchBinding timeSettingRow,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
      @NonNull TextView firmwareVersionValText, @NonNull TextView hasNewVersionText,
      @NonNull ListLineMatchBinding hasNewVersionRow, @NonNull TextView solarLowPowerModeText,
      @NonNull TextView solarLowPowerModeValText, @NonNull TextView updateHardwareText,
      @NonNull TextView wifiFirmwareVerText, @NonNull TextView wifiFirmwareVerValText,
      @NonNull TextView wifiHasNewVersionText, @NonNull ListLineMatchBinding wifiHasNewVersionRow,
      @NonNull ListLineMatchBinding updateHardwareRow,
      @NonNull ListLineMatchBinding videoCallSettingRow, @NonNull ListLineMatchBinding viewedTipsRow,
      @NonNull ListLineMatchBinding wakeUpWithVoiceRow, @NonNull RelativeLayout wifiFirmwareLayout,
      @NonNull ListLineMatchBinding wifiFirmwareRow, @NonNull ImageView subHasNewVersionIcon,
      @NonNull RelativeLayout subFirmwareLayout, @NonNull RelativeLayout subHasNewVersionLayout,
      @NonNull ListLineMatchBinding subFirmwareRow, @NonNull TextView aovAlarmText,
      @NonNull ListLineMatchBinding aovAlarmRow, @NonNull TextView aovLightSettingText,
      @NonNull ListLineMatchBinding aovLightSettingRow, @NonNull TextView autoScreenOffTimeText,
      @NonNull TextView gestureRecognitionText, @NonNull TextView networkSettingValText,
      @NonNull TextView repelSettingText, @NonNull ListLineMatchBinding repelSettingRow,
      @NonNull TextView standbyPicturesText, @NonNull TextView subFirmwareText,
      @NonNull TextView subFirmwareVersionText, @NonNull TextView subHasNewVersionText,
      @NonNull ListLineMatchBinding subHasNewVersionRow, @NonNull TextView videoCallSettingText,
      @NonNull TextView viewedTipsText, @NonNull TextView wakeUpWithVoiceText,
      @NonNull RelativeLayout updateHardwareLayout, @NonNull ViewStub viewStubHead) {
    // Assignments follow the parameter order. Because each field is final, Java requires exactly
    // one assignment of each here, and a field left unassigned would not compile.
    this.rootView = rootView;
    this.fourGSettingText = fourGSettingText;
    this.fourGSettingRow = fourGSettingRow;
    this.alarmClockText = alarmClockText;
    this.alarmClockRow = alarmClockRow;
    this.alarmSettingText = alarmSettingText;
    this.alarmSettingRow = alarmSettingRow;
    this.alarmVoiceText = alarmVoiceText;
    this.alarmVoiceRow = alarmVoiceRow;
    this.aovGroup = aovGroup;
    this.authText = authText;
    this.authRow = authRow;
    this.autoScreenOffRow = autoScreenOffRow;
    this.batterySettingText = batterySettingText;
    this.batterySettingRow = batterySettingRow;
    this.ringtonePlayer = ringtonePlayer;
    this.colourEncodingText = colourEncodingText;
    this.colourEncodingRow = colourEncodingRow;
    this.deleteIpcButton = deleteIpcButton;
    this.deviceInstallationTipText = deviceInstallationTipText;
    this.deviceInstallationTipRow = deviceInstallationTipRow;
    this.gestureRecognitionRow = gestureRecognitionRow;
    this.groupDividerText = groupDividerText;
    this.groupDivider2Text = groupDivider2Text;
    this.groupDivider3Text = groupDivider3Text;
    this.groupDivider33Text = groupDivider33Text;
    this.indicatorText = indicatorText;
    this.indicatorRow = indicatorRow;
    this.ipSettingText = ipSettingText;
    this.ipSettingRow = ipSettingRow;
    this.ipcIdText = ipcIdText;
    this.ipcOfflineTipText = ipcOfflineTipText;
    this.hasNewVersionIcon = hasNewVersionIcon;
    this.wifiHasNewVersionIcon = wifiHasNewVersionIcon;
    this.languageRow = languageRow;
    this.languageSettingText = languageSettingText;
    this.hasNewVersionLayout = hasNewVersionLayout;
    this.wifiHasNewVersionLayout = wifiHasNewVersionLayout;
    this.lightBrightnessText = lightBrightnessText;
    this.lightBrightnessRow = lightBrightnessRow;
    this.lightSetText = lightSetText;
    this.lightSetRow = lightSetRow;
    this.nameSettingText = nameSettingText;
    this.nameSettingRow = nameSettingRow;
    this.networkSettingText = networkSettingText;
    this.networkSettingRow = networkSettingRow;
    this.onvifRow = onvifRow;
    this.onWifiText = onWifiText;
    this.pirSwitchText = pirSwitchText;
    this.pirSwitchRow = pirSwitchRow;
    this.pwdSettingText = pwdSettingText;
    this.pwdSettingRow = pwdSettingRow;
    this.rebootText = rebootText;
    this.rebootRow = rebootRow;
    this.recordSettingText = recordSettingText;
    this.recordSettingRow = recordSettingRow;
    this.sceneModeSettingText = sceneModeSettingText;
    this.sceneModeSettingRow = sceneModeSettingRow;
    this.smartDetectPropSettingText = smartDetectPropSettingText;
    this.smartDetectPropSettingRow = smartDetectPropSettingRow;
    this.solarLowPowerModeLayout = solarLowPowerModeLayout;
    this.solarLowPowerModeRow = solarLowPowerModeRow;
    this.standbyPicturesRow = standbyPicturesRow;
    this.stlSetText = stlSetText;
    this.stlSetRow = stlSetRow;
    this.timeSettingText = timeSettingText;
    this.timeSettingRow = timeSettingRow;
    this.titleBarBinding = titleBarBinding;
    this.firmwareVersionValText = firmwareVersionValText;
    this.hasNewVersionText = hasNewVersionText;
    this.hasNewVersionRow = hasNewVersionRow;
    this.solarLowPowerModeText = solarLowPowerModeText;
    this.solarLowPowerModeValText = solarLowPowerModeValText;
    this.updateHardwareText = updateHardwareText;
    this.wifiFirmwareVerText = wifiFirmwareVerText;
    this.wifiFirmwareVerValText = wifiFirmwareVerValText;
    this.wifiHasNewVersionText = wifiHasNewVersionText;
    this.wifiHasNewVersionRow = wifiHasNewVersionRow;
    this.updateHardwareRow = updateHardwareRow;
    this.videoCallSettingRow = videoCallSettingRow;
    this.viewedTipsRow = viewedTipsRow;
    this.wakeUpWithVoiceRow = wakeUpWithVoiceRow;
    this.wifiFirmwareLayout = wifiFirmwareLayout;
    this.wifiFirmwareRow = wifiFirmwareRow;
    this.subHasNewVersionIcon = subHasNewVersionIcon;
    this.subFirmwareLayout = subFirmwareLayout;
    this.subHasNewVersionLayout = subHasNewVersionLayout;
    this.subFirmwareRow = subFirmwareRow;
    this.aovAlarmText = aovAlarmText;
    this.aovAlarmRow = aovAlarmRow;
    this.aovLightSettingText = aovLightSettingText;
    this.aovLightSettingRow = aovLightSettingRow;
    this.autoScreenOffTimeText = autoScreenOffTimeText;
    this.gestureRecognitionText = gestureRecognitionText;
    this.networkSettingValText = networkSettingValText;
    this.repelSettingText = repelSettingText;
    this.repelSettingRow = repelSettingRow;
    this.standbyPicturesText = standbyPicturesText;
    this.subFirmwareText = subFirmwareText;
    this.subFirmwareVersionText = subFirmwareVersionText;
    this.subHasNewVersionText = subHasNewVersionText;
    this.subHasNewVersionRow = subHasNewVersionRow;
    this.videoCallSettingText = videoCallSettingText;
    this.viewedTipsText = viewedTipsText;
    this.wakeUpWithVoiceText = wakeUpWithVoiceText;
    this.updateHardwareLayout = updateHardwareLayout;
    this.viewStubHead = viewStubHead;
  }

  /**
   * Returns the stored root with the narrower type RelativeLayout, which Java allows as a
   * covariant override of ViewBinding's getRoot. Callers holding this class need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no parent: passes a null parent and false to the three-argument form, so the
   * tree is created and left unattached. With a null parent, LayoutInflater builds no layout
   * params from the root element's layout_ attributes, so code that later adds this root to a
   * container supplies its own.
   */
  @NonNull
  public static ActivityIpcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and then binds it. When attaching,
   * parent must be non-null. A missing view surfaces as bind's NullPointerException, after the
   * root has already been added when attachToParent was true.
   */
  @NonNull
  public static ActivityIpcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachment is wanted. With a parent
    // supplied, LayoutInflater still creates layout params suited to that parent. With
    // attachToRoot false, inflate returns the layout's own root rather than parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_ipc_setting, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true; otherwise addView
    // throws NullPointerException. The view is added before bind runs, so if bind then throws, the
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail in exactly the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree by finding each required id under rootView in a
   * fixed order. rootView must be a RelativeLayout, but that cast runs only after every lookup has
   * succeeded, so a wrong root type that holds all the ids throws ClassCastException only at the
   * very end.
   */
  @NonNull
  public static ActivityIpcSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id whose
    // lookup failed.
    int id;
    // A labeled block gives every failed lookup one exit: each break missingId skips the rest of
    // the block, including the return, and continues at the resource-name lookup and throw below.
    // The block ends in a return, so control passes below it only through a break.
    missingId: {
      // Each step assigns id before the lookup, so id already names the view when control breaks
      // out. For example, if id_4g_setting is found and id_4g_setting_l is not, id holds
      // id_4g_setting_l at the break and the exception names that one.
      id = R.id.id_4g_setting;
      // ViewBindings.findChildViewById searches the views below rootView and does not match
      // rootView itself. Its return type is generic, so the TextView type is checked by a cast at
      // this assignment. A view of another type under this id throws ClassCastException, not the
      // missing-id NullPointerException.
      TextView fourGSettingText = ViewBindings.findChildViewById(rootView, id);
      if (fourGSettingText == null) {
        break missingId;
      }

      id = R.id.id_4g_setting_l;
      // Row views are taken as plain View, so their concrete type is not checked here. Only
      // presence is required before the row is wrapped.
      View fourGSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (fourGSettingRow == null) {
        break missingId;
      }
      // The row is wrapped at once, before any later lookup. Nothing in bind catches exceptions,
      // so anything thrown by ListLineMatchBinding.bind leaves this method directly and is not
      // turned into the missing-id message.
      ListLineMatchBinding binding_fourGSettingRow = ListLineMatchBinding.bind(fourGSettingRow);

      id = R.id.id_alarm_clock;
      TextView alarmClockText = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockText == null) {
        break missingId;
      }

      id = R.id.id_alarm_clock_l;
      View alarmClockRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_alarmClockRow = ListLineMatchBinding.bind(alarmClockRow);

      id = R.id.id_alarm_setting;
      TextView alarmSettingText = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingText == null) {
        break missingId;
      }

      id = R.id.id_alarm_setting_l;
      View alarmSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_alarmSettingRow = ListLineMatchBinding.bind(alarmSettingRow);

      id = R.id.id_alarm_voice;
      TextView alarmVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (alarmVoiceText == null) {
        break missingId;
      }

      id = R.id.id_alarm_voice_l;
      View alarmVoiceRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmVoiceRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_alarmVoiceRow = ListLineMatchBinding.bind(alarmVoiceRow);

      // The only LinearLayout lookup. The cast at this assignment rejects any view that is neither
      // a LinearLayout nor a subclass of one.
      id = R.id.id_aov_group;
      LinearLayout aovGroup = ViewBindings.findChildViewById(rootView, id);
      if (aovGroup == null) {
        break missingId;
      }

      id = R.id.id_auth;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.id_auth_l;
      View authRow = ViewBindings.findChildViewById(rootView, id);
      if (authRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_authRow = ListLineMatchBinding.bind(authRow);

      // This row is required even though no label lookup comes just before it. Its text,
      // tv_auto_screen_off_time, is looked up much later, and either one being absent makes bind
      // throw.
      id = R.id.id_auto_screen_off_l;
      View autoScreenOffRow = ViewBindings.findChildViewById(rootView, id);
      if (autoScreenOffRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_autoScreenOffRow = ListLineMatchBinding.bind(autoScreenOffRow);

      id = R.id.id_battery_setting;
      TextView batterySettingText = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingText == null) {
        break missingId;
      }

      id = R.id.id_battery_setting_l;
      View batterySettingRow = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_batterySettingRow = ListLineMatchBinding.bind(batterySettingRow);

      // The local variable and the constructor argument are named ringtonePlayer, while the id is
      // id_battery_static. The constructor call keeps this value in the ringtonePlayer position.
      id = R.id.id_battery_static;
      TextView ringtonePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ringtonePlayer == null) {
        break missingId;
      }

      id = R.id.id_colour_encoding;
      TextView colourEncodingText = ViewBindings.findChildViewById(rootView, id);
      if (colourEncodingText == null) {
        break missingId;
      }

      id = R.id.id_colour_encoding_l;
      View colourEncodingRow = ViewBindings.findChildViewById(rootView, id);
      if (colourEncodingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_colourEncodingRow = ListLineMatchBinding.bind(colourEncodingRow);

      // The only Button lookup. The cast accepts a Button or a subclass of Button, and any other
      // view type throws ClassCastException here.
      id = R.id.id_delete_ipc;
      Button deleteIpcButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteIpcButton == null) {
        break missingId;
      }

      id = R.id.id_device_installation_tip;
      TextView deviceInstallationTipText = ViewBindings.findChildViewById(rootView, id);
      if (deviceInstallationTipText == null) {
        break missingId;
      }

      id = R.id.id_device_installation_tip_l;
      View deviceInstallationTipRow = ViewBindings.findChildViewById(rootView, id);
      if (deviceInstallationTipRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_deviceInstallationTipRow = ListLineMatchBinding.bind(deviceInstallationTipRow);

      id = R.id.id_gesture_recognition_l;
      View gestureRecognitionRow = ViewBindings.findChildViewById(rootView, id);
      if (gestureRecognitionRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_gestureRecognitionRow = ListLineMatchBinding.bind(gestureRecognitionRow);

      // The four divider lookups are required like any other view. A layout that drops one of them
      // makes bind throw with that divider's id.
      id = R.id.id_group_divider;
      TextView groupDividerText = ViewBindings.findChildViewById(rootView, id);
      if (groupDividerText == null) {
        break missingId;
      }

      id = R.id.id_group_divider2;
      TextView groupDivider2Text = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider2Text == null) {
        break missingId;
      }

      id = R.id.id_group_divider3;
      TextView groupDivider3Text = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider3Text == null) {
        break missingId;
      }

      id = R.id.id_group_divider33;
      TextView groupDivider33Text = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider33Text == null) {
        break missingId;
      }

      id = R.id.id_indicator;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.id_indicator_l;
      View indicatorRow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_indicatorRow = ListLineMatchBinding.bind(indicatorRow);

      id = R.id.id_ip_setting;
      TextView ipSettingText = ViewBindings.findChildViewById(rootView, id);
      if (ipSettingText == null) {
        break missingId;
      }

      id = R.id.id_ip_setting_l;
      View ipSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (ipSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_ipSettingRow = ListLineMatchBinding.bind(ipSettingRow);

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_ipc_offline_tip_tv;
      TextView ipcOfflineTipText = ViewBindings.findChildViewById(rootView, id);
      if (ipcOfflineTipText == null) {
        break missingId;
      }

      // The cast here accepts ImageView or a subclass such as ImageButton; any other view type
      // throws ClassCastException.
      id = R.id.id_iv_has_new_version;
      ImageView hasNewVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (hasNewVersionIcon == null) {
        break missingId;
      }

      id = R.id.id_iv_wifi_has_new_version;
      ImageView wifiHasNewVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiHasNewVersionIcon == null) {
        break missingId;
      }

      id = R.id.id_language_l;
      View languageRow = ViewBindings.findChildViewById(rootView, id);
      if (languageRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_languageRow = ListLineMatchBinding.bind(languageRow);

      id = R.id.id_lauage_setting;
      TextView languageSettingText = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingText == null) {
        break missingId;
      }

      // The RelativeLayout lookups are cast to that type at each assignment. A subclass passes,
      // while a view of any other type fails there rather than at the break.
      id = R.id.id__lay_has_new_version;
      RelativeLayout hasNewVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasNewVersionLayout == null) {
        break missingId;
      }

      id = R.id.id_lay_wifi_has_new_version;
      RelativeLayout wifiHasNewVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiHasNewVersionLayout == null) {
        break missingId;
      }

      id = R.id.id_light_brightness;
      TextView lightBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (lightBrightnessText == null) {
        break missingId;
      }

      id = R.id.id_light_brightness_l;
      View lightBrightnessRow = ViewBindings.findChildViewById(rootView, id);
      if (lightBrightnessRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_lightBrightnessRow = ListLineMatchBinding.bind(lightBrightnessRow);

      id = R.id.id_light_set;
      TextView lightSetText = ViewBindings.findChildViewById(rootView, id);
      if (lightSetText == null) {
        break missingId;
      }

      id = R.id.id_light_set_l;
      View lightSetRow = ViewBindings.findChildViewById(rootView, id);
      if (lightSetRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_lightSetRow = ListLineMatchBinding.bind(lightSetRow);

      id = R.id.id_name_setting;
      TextView nameSettingText = ViewBindings.findChildViewById(rootView, id);
      if (nameSettingText == null) {
        break missingId;
      }

      id = R.id.id_name_setting_l;
      View nameSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (nameSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_nameSettingRow = ListLineMatchBinding.bind(nameSettingRow);

      id = R.id.id_network_setting;
      TextView networkSettingText = ViewBindings.findChildViewById(rootView, id);
      if (networkSettingText == null) {
        break missingId;
      }

      id = R.id.id_network_setting_l;
      View networkSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (networkSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_networkSettingRow = ListLineMatchBinding.bind(networkSettingRow);

      id = R.id.id_onvif_l;
      View onvifRow = ViewBindings.findChildViewById(rootView, id);
      if (onvifRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_onvifRow = ListLineMatchBinding.bind(onvifRow);

      id = R.id.id_onwifi;
      TextView onWifiText = ViewBindings.findChildViewById(rootView, id);
      if (onWifiText == null) {
        break missingId;
      }

      id = R.id.id_pir_switch;
      TextView pirSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (pirSwitchText == null) {
        break missingId;
      }

      id = R.id.id_pir_switch_l;
      View pirSwitchRow = ViewBindings.findChildViewById(rootView, id);
      if (pirSwitchRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_pirSwitchRow = ListLineMatchBinding.bind(pirSwitchRow);

      id = R.id.id_pwd_setting;
      TextView pwdSettingText = ViewBindings.findChildViewById(rootView, id);
      if (pwdSettingText == null) {
        break missingId;
      }

      id = R.id.id_pwd_setting_l;
      View pwdSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (pwdSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_pwdSettingRow = ListLineMatchBinding.bind(pwdSettingRow);

      id = R.id.id_reboot;
      TextView rebootText = ViewBindings.findChildViewById(rootView, id);
      if (rebootText == null) {
        break missingId;
      }

      id = R.id.id_reboot_l;
      View rebootRow = ViewBindings.findChildViewById(rootView, id);
      if (rebootRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_rebootRow = ListLineMatchBinding.bind(rebootRow);

      id = R.id.id_record_setting;
      TextView recordSettingText = ViewBindings.findChildViewById(rootView, id);
      if (recordSettingText == null) {
        break missingId;
      }

      id = R.id.id_record_setting_l;
      View recordSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (recordSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_recordSettingRow = ListLineMatchBinding.bind(recordSettingRow);

      id = R.id.id_scene_mode_setting;
      TextView sceneModeSettingText = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeSettingText == null) {
        break missingId;
      }

      id = R.id.id_scene_mode_setting_l;
      View sceneModeSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_sceneModeSettingRow = ListLineMatchBinding.bind(sceneModeSettingRow);

      id = R.id.id_smart_detect_prop_setting;
      TextView smartDetectPropSettingText = ViewBindings.findChildViewById(rootView, id);
      if (smartDetectPropSettingText == null) {
        break missingId;
      }

      id = R.id.id_smart_detect_prop_setting_l;
      View smartDetectPropSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (smartDetectPropSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_smartDetectPropSettingRow = ListLineMatchBinding.bind(smartDetectPropSettingRow);

      // This container and the row found next use ids that differ only by the _l suffix, the same
      // pairing as the label-and-row lookups. Both must be present.
      id = R.id.id_solar_low_power_mode_option;
      RelativeLayout solarLowPowerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarLowPowerModeLayout == null) {
        break missingId;
      }

      id = R.id.id_solar_low_power_mode_option_l;
      View solarLowPowerModeRow = ViewBindings.findChildViewById(rootView, id);
      if (solarLowPowerModeRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_solarLowPowerModeRow = ListLineMatchBinding.bind(solarLowPowerModeRow);

      id = R.id.id_standby_pictures_l;
      View standbyPicturesRow = ViewBindings.findChildViewById(rootView, id);
      if (standbyPicturesRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_standbyPicturesRow = ListLineMatchBinding.bind(standbyPicturesRow);

      id = R.id.id_stl_set;
      TextView stlSetText = ViewBindings.findChildViewById(rootView, id);
      if (stlSetText == null) {
        break missingId;
      }

      id = R.id.id_stl_set_l;
      View stlSetRow = ViewBindings.findChildViewById(rootView, id);
      if (stlSetRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_stlSetRow = ListLineMatchBinding.bind(stlSetRow);

      id = R.id.id_time_setting;
      TextView timeSettingText = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingText == null) {
        break missingId;
      }

      id = R.id.id_time_setting_l;
      View timeSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_timeSettingRow = ListLineMatchBinding.bind(timeSettingRow);

      // The title bar is wrapped in a different nested binding type, LayoutTitlebar0BlueBinding.
      // As with the rows, its bind runs at once, and anything it throws passes straight out of
      // this method.
      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      id = R.id.id_tv_firmware_version_val;
      TextView firmwareVersionValText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionValText == null) {
        break missingId;
      }

      id = R.id.id_tv_has_new_version;
      TextView hasNewVersionText = ViewBindings.findChildViewById(rootView, id);
      if (hasNewVersionText == null) {
        break missingId;
      }

      id = R.id.id_tv_has_new_version_l;
      View hasNewVersionRow = ViewBindings.findChildViewById(rootView, id);
      if (hasNewVersionRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_hasNewVersionRow = ListLineMatchBinding.bind(hasNewVersionRow);

      id = R.id.id_tv_solar_low_power_mode_option;
      TextView solarLowPowerModeText = ViewBindings.findChildViewById(rootView, id);
      if (solarLowPowerModeText == null) {
        break missingId;
      }

      id = R.id.id_tv_solar_low_power_mode_option_val;
      TextView solarLowPowerModeValText = ViewBindings.findChildViewById(rootView, id);
      if (solarLowPowerModeValText == null) {
        break missingId;
      }

      id = R.id.id_tv_update_hardware;
      TextView updateHardwareText = ViewBindings.findChildViewById(rootView, id);
      if (updateHardwareText == null) {
        break missingId;
      }

      id = R.id.id_tv_wifi_firmware_ver;
      TextView wifiFirmwareVerText = ViewBindings.findChildViewById(rootView, id);
      if (wifiFirmwareVerText == null) {
        break missingId;
      }

      id = R.id.id_tv_wifi_firmware_ver_val;
      TextView wifiFirmwareVerValText = ViewBindings.findChildViewById(rootView, id);
      if (wifiFirmwareVerValText == null) {
        break missingId;
      }

      id = R.id.id_tv_wifi_has_new_version;
      TextView wifiHasNewVersionText = ViewBindings.findChildViewById(rootView, id);
      if (wifiHasNewVersionText == null) {
        break missingId;
      }

      id = R.id.id_tv_wifi_has_new_version_l;
      View wifiHasNewVersionRow = ViewBindings.findChildViewById(rootView, id);
      if (wifiHasNewVersionRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_wifiHasNewVersionRow = ListLineMatchBinding.bind(wifiHasNewVersionRow);

      // Another _l row lookup. Its label (id_tv_update_hardware) and container (update_hardware)
      // are separate required ids, so a layout missing any of the three fails here or at one of
      // those lookups.
      id = R.id.id_update_hardware_l;
      View updateHardwareRow = ViewBindings.findChildViewById(rootView, id);
      if (updateHardwareRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_updateHardwareRow = ListLineMatchBinding.bind(updateHardwareRow);

      id = R.id.id_video_call_setting_l;
      View videoCallSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (videoCallSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_videoCallSettingRow = ListLineMatchBinding.bind(videoCallSettingRow);

      id = R.id.id_viewed_tips_l;
      View viewedTipsRow = ViewBindings.findChildViewById(rootView, id);
      if (viewedTipsRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_viewedTipsRow = ListLineMatchBinding.bind(viewedTipsRow);

      id = R.id.id_wake_up_with_voice_l;
      View wakeUpWithVoiceRow = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpWithVoiceRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_wakeUpWithVoiceRow = ListLineMatchBinding.bind(wakeUpWithVoiceRow);

      id = R.id.id_wifi_firmware;
      RelativeLayout wifiFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.id_wifi_firmware_l;
      View wifiFirmwareRow = ViewBindings.findChildViewById(rootView, id);
      if (wifiFirmwareRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_wifiFirmwareRow = ListLineMatchBinding.bind(wifiFirmwareRow);

      // From here on the ids use iv_, rl_, sub_, tv_ and other prefixes instead of id_. Lookup and
      // failure work the same, so the id named in an exception may carry any of these prefixes.
      id = R.id.iv_sub_has_new_version;
      ImageView subHasNewVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (subHasNewVersionIcon == null) {
        break missingId;
      }

      id = R.id.rl_sub_firmware;
      RelativeLayout subFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (subFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.rl_sub_has_new_version;
      RelativeLayout subHasNewVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subHasNewVersionLayout == null) {
        break missingId;
      }

      id = R.id.sub_firmware_l;
      View subFirmwareRow = ViewBindings.findChildViewById(rootView, id);
      if (subFirmwareRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_subFirmwareRow = ListLineMatchBinding.bind(subFirmwareRow);

      id = R.id.tv_aov_alarm;
      TextView aovAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (aovAlarmText == null) {
        break missingId;
      }

      id = R.id.tv_aov_alarm_l;
      View aovAlarmRow = ViewBindings.findChildViewById(rootView, id);
      if (aovAlarmRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_aovAlarmRow = ListLineMatchBinding.bind(aovAlarmRow);

      id = R.id.tv_aov_light_setting;
      TextView aovLightSettingText = ViewBindings.findChildViewById(rootView, id);
      if (aovLightSettingText == null) {
        break missingId;
      }

      id = R.id.tv_aov_light_setting_l;
      View aovLightSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (aovLightSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_aovLightSettingRow = ListLineMatchBinding.bind(aovLightSettingRow);

      id = R.id.tv_auto_screen_off_time;
      TextView autoScreenOffTimeText = ViewBindings.findChildViewById(rootView, id);
      if (autoScreenOffTimeText == null) {
        break missingId;
      }

      id = R.id.tv_gesture_recognition;
      TextView gestureRecognitionText = ViewBindings.findChildViewById(rootView, id);
      if (gestureRecognitionText == null) {
        break missingId;
      }

      // This id yields networkSettingValText, a different view from the id_network_setting lookup
      // earlier.
      id = R.id.tv_network_setting;
      TextView networkSettingValText = ViewBindings.findChildViewById(rootView, id);
      if (networkSettingValText == null) {
        break missingId;
      }

      id = R.id.tv_repel_setting;
      TextView repelSettingText = ViewBindings.findChildViewById(rootView, id);
      if (repelSettingText == null) {
        break missingId;
      }

      id = R.id.tv_repel_setting_l;
      View repelSettingRow = ViewBindings.findChildViewById(rootView, id);
      if (repelSettingRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_repelSettingRow = ListLineMatchBinding.bind(repelSettingRow);

      id = R.id.tv_standby_pictures;
      TextView standbyPicturesText = ViewBindings.findChildViewById(rootView, id);
      if (standbyPicturesText == null) {
        break missingId;
      }

      id = R.id.tv_sub_firmware;
      TextView subFirmwareText = ViewBindings.findChildViewById(rootView, id);
      if (subFirmwareText == null) {
        break missingId;
      }

      id = R.id.tv_sub_firmware_version;
      TextView subFirmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (subFirmwareVersionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_has_new_version;
      TextView subHasNewVersionText = ViewBindings.findChildViewById(rootView, id);
      if (subHasNewVersionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_has_new_version_l;
      View subHasNewVersionRow = ViewBindings.findChildViewById(rootView, id);
      if (subHasNewVersionRow == null) {
        break missingId;
      }
      ListLineMatchBinding binding_subHasNewVersionRow = ListLineMatchBinding.bind(subHasNewVersionRow);

      id = R.id.tv_video_call_setting;
      TextView videoCallSettingText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallSettingText == null) {
        break missingId;
      }

      id = R.id.tv_viewed_tips;
      TextView viewedTipsText = ViewBindings.findChildViewById(rootView, id);
      if (viewedTipsText == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_with_voice;
      TextView wakeUpWithVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpWithVoiceText == null) {
        break missingId;
      }

      id = R.id.update_hardware;
      RelativeLayout updateHardwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateHardwareLayout == null) {
        break missingId;
      }

      // The last lookup. It succeeds only while the stub is still in the tree, so bind must run
      // before the stub is inflated; afterwards this lookup can fail and make bind throw.
      id = R.id.view_stub_head;
      ViewStub viewStubHead = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHead == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView to
      // RelativeLayout happens here. Arguments are matched by position to the constructor, and
      // many neighbours share a type, so a reorder can compile yet store views in the wrong
      // fields.
      return new ActivityIpcSettingBinding((RelativeLayout) rootView, fourGSettingText,
          binding_fourGSettingRow, alarmClockText, binding_alarmClockRow, alarmSettingText,
          binding_alarmSettingRow, alarmVoiceText, binding_alarmVoiceRow, aovGroup, authText,
          binding_authRow, binding_autoScreenOffRow, batterySettingText, binding_batterySettingRow,
          ringtonePlayer, colourEncodingText, binding_colourEncodingRow, deleteIpcButton,
          deviceInstallationTipText, binding_deviceInstallationTipRow, binding_gestureRecognitionRow,
          groupDividerText, groupDivider2Text, groupDivider3Text, groupDivider33Text, indicatorText,
          binding_indicatorRow, ipSettingText, binding_ipSettingRow, ipcIdText, ipcOfflineTipText,
          hasNewVersionIcon, wifiHasNewVersionIcon, binding_languageRow, languageSettingText,
          hasNewVersionLayout, wifiHasNewVersionLayout, lightBrightnessText,
          binding_lightBrightnessRow, lightSetText, binding_lightSetRow, nameSettingText,
          binding_nameSettingRow, networkSettingText, binding_networkSettingRow, binding_onvifRow,
          onWifiText, pirSwitchText, binding_pirSwitchRow, pwdSettingText, binding_pwdSettingRow,
          rebootText, binding_rebootRow, recordSettingText, binding_recordSettingRow,
          sceneModeSettingText, binding_sceneModeSettingRow, smartDetectPropSettingText,
          binding_smartDetectPropSettingRow, solarLowPowerModeLayout, binding_solarLowPowerModeRow,
          binding_standbyPicturesRow, stlSetText, binding_stlSetRow, timeSettingText,
          binding_timeSettingRow, binding_titleBarBinding, firmwareVersionValText,
          hasNewVersionText, binding_hasNewVersionRow, solarLowPowerModeText,
          solarLowPowerModeValText, updateHardwareText, wifiFirmwareVerText,
          wifiFirmwareVerValText, wifiHasNewVersionText, binding_wifiHasNewVersionRow,
          binding_updateHardwareRow, binding_videoCallSettingRow, binding_viewedTipsRow,
          binding_wakeUpWithVoiceRow, wifiFirmwareLayout, binding_wifiFirmwareRow,
          subHasNewVersionIcon, subFirmwareLayout, subHasNewVersionLayout, binding_subFirmwareRow,
          aovAlarmText, binding_aovAlarmRow, aovLightSettingText, binding_aovLightSettingRow,
          autoScreenOffTimeText, gestureRecognitionText, networkSettingValText, repelSettingText,
          binding_repelSettingRow, standbyPicturesText, subFirmwareText, subFirmwareVersionText,
          subHasNewVersionText, binding_subHasNewVersionRow, videoCallSettingText, viewedTipsText,
          wakeUpWithVoiceText, updateHardwareLayout, viewStubHead);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns the number into a full name of the form package:id/entry; for example,
    // a missing reboot label yields a name ending in id/id_reboot.
    String missingId = rootView.getResources().getResourceName(id);
    // bind declares no checked exceptions, so a layout missing a required view fails right away at
    // bind or inflate with an unchecked exception, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
