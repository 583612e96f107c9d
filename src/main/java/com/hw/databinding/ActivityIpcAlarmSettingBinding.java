/*
 * Inflates the activity_ipc_alarm_setting layout and holds its views in final, typed fields.
 * Control runs from inflate to bind to the constructor. Inflate builds the tree. Bind looks up
 * each required child by id in a fixed order and wraps eight child rows with ListLineMatchBinding
 * and one title bar with LayoutTitlebar0BlueBinding. The constructor then stores the results and
 * does nothing else. Bind throws rather than return a partly filled object, so no field holding a
 * looked-up view is null. The root must be a RelativeLayout; rootView and rootLayout end up as the
 * same object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding through getRoot. The public constructor performs no checks of its own, so
 * the non-null guarantee on the view fields holds for instances built through bind or inflate.
 */
public final class ActivityIpcAlarmSettingBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to RelativeLayout, and the same instance that rootLayout
   * holds. getRoot returns it. When inflate attaches the tree to a parent, this is still the
   * inflated root, not that parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alarmIntervalDesc;

  @NonNull
  public final LinearLayout alarmTimeSettingLayout;

  /**
   * The four cb_ball_algorithm_* checkboxes each pair with a tv_ball_algorithm_* RelativeLayout of
   * the same suffix. Human, pet and vehicle also have a _mark TextView; motion has none.
   */
  @NonNull
  public final CheckBox ballAlgorithmHumanBox;

  @NonNull
  public final CheckBox ballAlgorithmMotionBox;

  @NonNull
  public final CheckBox ballAlgorithmPetBox;

  @NonNull
  public final CheckBox ballAlgorithmVehicleBox;

  @NonNull
  public final TextView checkWayId;

  @NonNull
  public final Button configButton;

  @NonNull
  public final LinearLayout rolldoorTextView;

  @NonNull
  public final TextView alarmIntervalRight;

  /**
   * Not a view but a nested ListLineMatchBinding, built in bind from the view with id id_alarm_l.
   * The other fields of this type are built the same way from their own ids ending in _l.
   */
  @NonNull
  public final ListLineMatchBinding alarmLineRow;

  @NonNull
  public final LinearLayout alarmSoundLayout;

  @NonNull
  public final ListLineMatchBinding alarmSoundLineRow;

  @NonNull
  public final TextView alarmSoundOnOffText;

  @NonNull
  public final TextView alarmSoundValueText;

  @NonNull
  public final RelativeLayout alarmTimeLayout;

  @NonNull
  public final ListLineMatchBinding alarmTimeLineRow;

  @NonNull
  public final TextView alarmTimeText;

  @NonNull
  public final TextView alarmTimeValueText;

  @NonNull
  public final TextView allDayText;

  @NonNull
  public final LinearLayout bcdAlarmLayout;

  @NonNull
  public final TextView bcdAlarmSoundText;

  @NonNull
  public final TextView bcdAlarmSoundValueText;

  @NonNull
  public final TextView bcdAlarmSwitchText;

  @NonNull
  public final RelativeLayout bcdSoundLayout;

  @NonNull
  public final ListLineMatchBinding bcdSoundLineRow;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView guardAllDescText;

  /**
   * Held as a CheckBox even though its id ends in _on_off_tv, and the same holds for mOnOffBox and
   * sdOnOffBox. If the layout ever declares another view class under one of these ids, bind fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CheckBox hOnOffBox;

  @NonNull
  public final LinearLayout imgDetectSensitivityLayout;

  @NonNull
  public final TextView imgDetectSensitivityValText;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final RelativeLayout lowPowerAlarmThresholdLayout;

  @NonNull
  public final LinearLayout lowerAlarmLayout;

  @NonNull
  public final ListLineMatchBinding gunDetectMethodGroupLineRow;

  @NonNull
  public final ListLineMatchBinding lowBatteryPushLineRow;

  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final CheckBox mOnOffBox;

  @NonNull
  public final TextView motionOnOffText;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView outsideAlarmOnOffText;

  @NonNull
  public final TextView pushToEmailOnOffText;

  @NonNull
  public final CheckBox sdOnOffBox;

  @NonNull
  public final RelativeLayout sensityLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Nested binding for the view with id id_title_bar_layout, created by
   * LayoutTitlebar0BlueBinding.bind. Callers reach the title bar's own views through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  @NonNull
  public final TextView imgDetectOptionValText;

  @NonNull
  public final TextView lowBatteryPushText;

  @NonNull
  public final TextView lowPowerAlarmThresholdText;

  @NonNull
  public final TextView lowPowerAlarmThresholdValText;

  @NonNull
  public final ListLineMatchBinding pushNotifyLineRow;

  @NonNull
  public final TextView sdRectFlagText;

  /**
   * Never looked up by id. Bind casts the root itself into this field, so it is the same instance
   * as rootView, and changing one reference's use affects the other.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout ballDetectMethodGroupLayout;

  @NonNull
  public final ScrollView deviceUserScrollView;

  @NonNull
  public final LinearLayout gunDetectMethodGroupLayout;

  @NonNull
  public final RelativeLayout motionAlarmItemLayout;

  @NonNull
  public final RelativeLayout pushNotifyItemLayout;

  @NonNull
  public final LinearLayout ballDetectMethodLayout;

  @NonNull
  public final LinearLayout gunDetectMethodLayout;

  /**
   * These four fields take the ids textView22, textView40, textView71 and textView72 unchanged.
   * Renaming an id in the layout means renaming the lookup in bind as well.
   */
  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView alarmPushDescText;

  @NonNull
  public final TextView areaAlarmText;

  /**
   * A RelativeLayout even though its id, tv_ball_algorithm_human, carries a tv_ prefix. The
   * motion, pet and vehicle layouts below follow the same pattern.
   */
  @NonNull
  public final RelativeLayout ballAlgorithmHumanLayout;

  @NonNull
  public final TextView ballAlgorithmHumanMarkText;

  @NonNull
  public final RelativeLayout ballAlgorithmMotionLayout;

  @NonNull
  public final RelativeLayout ballAlgorithmPetLayout;

  @NonNull
  public final TextView ballAlgorithmPetMarkText;

  @NonNull
  public final RelativeLayout ballAlgorithmVehicleLayout;

  @NonNull
  public final TextView ballAlgorithmVehicleMarkText;

  @NonNull
  public final TextView detectTypeText;

  @NonNull
  public final TextView gunCameraFaceBorderText;

  @NonNull
  public final TextView gunImgDetectOptionValText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView motionAlarmDescText;

  @NonNull
  public final TextView pushNotifyText;

  @NonNull
  public final TextView pushNotifyAuthText;

  @NonNull
  public final TextView voiceLightAlarmEntryText;

  @NonNull
  public final ListLineMatchBinding voiceLightAlarmEntryLineRow;

  /**
   * Only assigns each argument to its field, with no lookup or check. Many parameters share a
   * type, such as the dozens of TextView ones. An argument passed in the wrong position still
   * compiles and silently binds the wrong view, so the call in bind must match this parameter
   * order exactly.
   */
  public ActivityIpcAlarmSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmIntervalDesc, @NonNull LinearLayout alarmTimeSettingLayout,
      @NonNull CheckBox ballAlgorithmHumanBox, @NonNull CheckBox ballAlgorithmMotionBox,
      @NonNull CheckBox ballAlgorithmPetBox, @NonNull CheckBox ballAlgorithmVehicleBox,
      @NonNull TextView checkWayId, @NonNull Button configButton,
      @NonNull LinearLayout rolldoorTextView, @NonNull TextView alarmIntervalRight,
      @NonNull ListLineMatchBinding alarmLineRow, @NonNull LinearLayout alarmSoundLayout,
      @NonNull ListLineMatchBinding alarmSoundLineRow, @NonNull TextView alarmSoundOnOffText,
      @NonNull TextView alarmSoundValueText, @NonNull RelativeLayout alarmTimeLayout,
      @NonNull ListLineMatchBinding alarmTimeLineRow, @NonNull TextView alarmTimeText,
      @NonNull TextView alarmTimeValueText, @NonNull TextView allDayText,
      @NonNull LinearLayout bcdAlarmLayout, @NonNull TextView bcdAlarmSoundText,
      @NonNull TextView bcdAlarmSoundValueText, @NonNull TextView bcdAlarmSwitchText,
      @NonNull RelativeLayout bcdSoundLayout, @NonNull ListLineMatchBinding bcdSoundLineRow,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView customText, @NonNull TextView dayText,
      @NonNull TextView guardAllDescText, @NonNull CheckBox hOnOffBox,
      @NonNull LinearLayout imgDetectSensitivityLayout,
      @NonNull TextView imgDetectSensitivityValText, @NonNull TextView ipcIdText,
      @NonNull RelativeLayout lowPowerAlarmThresholdLayout,
      @NonNull LinearLayout lowerAlarmLayout,
      @NonNull ListLineMatchBinding gunDetectMethodGroupLineRow,
      @NonNull ListLineMatchBinding lowBatteryPushLineRow, @NonNull ListView deviceListView,
      @NonNull CheckBox mOnOffBox, @NonNull TextView motionOnOffText, @NonNull TextView nightText,
      @NonNull TextView outsideAlarmOnOffText, @NonNull TextView pushToEmailOnOffText,
      @NonNull CheckBox sdOnOffBox, @NonNull RelativeLayout sensityLayout, @NonNull TextView tipText,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
      @NonNull TextView imgDetectOptionValText, @NonNull TextView lowBatteryPushText,
      @NonNull TextView lowPowerAlarmThresholdText,
      @NonNull TextView lowPowerAlarmThresholdValText,
      @NonNull ListLineMatchBinding pushNotifyLineRow, @NonNull TextView sdRectFlagText,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout ballDetectMethodGroupLayout,
      @NonNull ScrollView deviceUserScrollView, @NonNull LinearLayout gunDetectMethodGroupLayout,
      @NonNull RelativeLayout motionAlarmItemLayout, @NonNull RelativeLayout pushNotifyItemLayout,
      @NonNull LinearLayout ballDetectMethodLayout, @NonNull LinearLayout gunDetectMethodLayout,
      @NonNull TextView textView22, @NonNull TextView textView40, @NonNull TextView textView71,
      @NonNull TextView textView72, @NonNull TextView alarmPushDescText,
      @NonNull TextView areaAlarmText, @NonNull RelativeLayout ballAlgorithmHumanLayout,
      @NonNull TextView ballAlgorithmHumanMarkText,
      @NonNull RelativeLayout ballAlgorithmMotionLayout,
      @NonNull RelativeLayout ballAlgorithmPetLayout, @NonNull TextView ballAlgorithmPetMarkText,
      @NonNull RelativeLayout ballAlgorithmVehicleLayout,
      @NonNull TextView ballAlgorithmVehicleMarkText, @NonNull TextView detectTypeText,
      @NonNull TextView gunCameraFaceBorderText, @NonNull TextView gunImgDetectOptionValText,
      @NonNull TextView helpText, @NonNull TextView motionAlarmDescText,
      @NonNull TextView pushNotifyText, @NonNull TextView pushNotifyAuthText,
      @NonNull TextView voiceLightAlarmEntryText,
      @NonNull ListLineMatchBinding voiceLightAlarmEntryLineRow) {
    this.rootView = rootView;
    this.alarmIntervalDesc = alarmIntervalDesc;
    this.alarmTimeSettingLayout = alarmTimeSettingLayout;
    this.ballAlgorithmHumanBox = ballAlgorithmHumanBox;
    this.ballAlgorithmMotionBox = ballAlgorithmMotionBox;
    this.ballAlgorithmPetBox = ballAlgorithmPetBox;
    this.ballAlgorithmVehicleBox = ballAlgorithmVehicleBox;
    this.checkWayId = checkWayId;
    this.configButton = configButton;
    this.rolldoorTextView = rolldoorTextView;
    this.alarmIntervalRight = alarmIntervalRight;
    this.alarmLineRow = alarmLineRow;
    this.alarmSoundLayout = alarmSoundLayout;
    this.alarmSoundLineRow = alarmSoundLineRow;
    this.alarmSoundOnOffText = alarmSoundOnOffText;
    this.alarmSoundValueText = alarmSoundValueText;
    this.alarmTimeLayout = alarmTimeLayout;
    this.alarmTimeLineRow = alarmTimeLineRow;
    this.alarmTimeText = alarmTimeText;
    this.alarmTimeValueText = alarmTimeValueText;
    this.allDayText = allDayText;
    this.bcdAlarmLayout = bcdAlarmLayout;
    this.bcdAlarmSoundText = bcdAlarmSoundText;
    this.bcdAlarmSoundValueText = bcdAlarmSoundValueText;
    this.bcdAlarmSwitchText = bcdAlarmSwitchText;
    this.bcdSoundLayout = bcdSoundLayout;
    this.bcdSoundLineRow = bcdSoundLineRow;
    this.bottomLayout = bottomLayout;
    this.customText = customText;
    this.dayText = dayText;
    this.guardAllDescText = guardAllDescText;
    this.hOnOffBox = hOnOffBox;
    this.imgDetectSensitivityLayout = imgDetectSensitivityLayout;
    this.imgDetectSensitivityValText = imgDetectSensitivityValText;
    this.ipcIdText = ipcIdText;
    this.lowPowerAlarmThresholdLayout = lowPowerAlarmThresholdLayout;
    this.lowerAlarmLayout = lowerAlarmLayout;
    this.gunDetectMethodGroupLineRow = gunDetectMethodGroupLineRow;
    this.lowBatteryPushLineRow = lowBatteryPushLineRow;
    this.deviceListView = deviceListView;
    this.mOnOffBox = mOnOffBox;
    this.motionOnOffText = motionOnOffText;
    this.nightText = nightText;
    this.outsideAlarmOnOffText = outsideAlarmOnOffText;
    this.pushToEmailOnOffText = pushToEmailOnOffText;
    this.sdOnOffBox = sdOnOffBox;
    this.sensityLayout = sensityLayout;
    this.tipText = tipText;
    this.titleBarBinding = titleBarBinding;
    this.imgDetectOptionValText = imgDetectOptionValText;
    this.lowBatteryPushText = lowBatteryPushText;
    this.lowPowerAlarmThresholdText = lowPowerAlarmThresholdText;
    this.lowPowerAlarmThresholdValText = lowPowerAlarmThresholdValText;
    this.pushNotifyLineRow = pushNotifyLineRow;
    this.sdRectFlagText = sdRectFlagText;
    // When called from bind, this receives the same instance already stored in rootView.
    this.rootLayout = rootLayout;
    this.ballDetectMethodGroupLayout = ballDetectMethodGroupLayout;
    this.deviceUserScrollView = deviceUserScrollView;
    this.gunDetectMethodGroupLayout = gunDetectMethodGroupLayout;
    this.motionAlarmItemLayout = motionAlarmItemLayout;
    this.pushNotifyItemLayout = pushNotifyItemLayout;
    this.ballDetectMethodLayout = ballDetectMethodLayout;
    this.gunDetectMethodLayout = gunDetectMethodLayout;
    this.textView22 = textView22;
    this.textView40 = textView40;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.alarmPushDescText = alarmPushDescText;
    this.areaAlarmText = areaAlarmText;
    this.ballAlgorithmHumanLayout = ballAlgorithmHumanLayout;
    this.ballAlgorithmHumanMarkText = ballAlgorithmHumanMarkText;
    this.ballAlgorithmMotionLayout = ballAlgorithmMotionLayout;
    this.ballAlgorithmPetLayout = ballAlgorithmPetLayout;
    this.ballAlgorithmPetMarkText = ballAlgorithmPetMarkText;
    this.ballAlgorithmVehicleLayout = ballAlgorithmVehicleLayout;
    this.ballAlgorithmVehicleMarkText = ballAlgorithmVehicleMarkText;
    this.detectTypeText = detectTypeText;
    this.gunCameraFaceBorderText = gunCameraFaceBorderText;
    this.gunImgDetectOptionValText = gunImgDetectOptionValText;
    this.helpText = helpText;
    this.motionAlarmDescText = motionAlarmDescText;
    this.pushNotifyText = pushNotifyText;
    this.pushNotifyAuthText = pushNotifyAuthText;
    this.voiceLightAlarmEntryText = voiceLightAlarmEntryText;
    this.voiceLightAlarmEntryLineRow = voiceLightAlarmEntryLineRow;
  }

  /**
   * Returns the inflated root, never the parent it may have been added to. A caller that needs the
   * container must keep its own reference to it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached. Because LayoutInflater has no parent to
   * build layout parameters from, the root's layout_* attributes from XML are not applied to it
   * here.
   */
  @NonNull
  public static ActivityIpcAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. Otherwise
   * parent.addView throws NullPointerException after inflation has already run. A null parent with
   * attachToParent false is fine.
   */
  @NonNull
  public static ActivityIpcAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller wants attachment. With attach true,
    // LayoutInflater.inflate returns the parent instead of the new view, and bind needs the new
    // view. Passing parent still lets the inflater create layout parameters that fit that parent's
    // type for the root.
    View root = inflater.inflate(R.layout.activity_ipc_alarm_setting, parent, false);
    // Adding the view here gives the same tree as inflating with attach true, while keeping the
    // inflated root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attachment. If a required view is missing, the inflated tree is already
    // inside parent when the exception is thrown, and nothing removes it.
    return bind(root);
  }

  /**
   * Works on any tree whose ids and view classes match this layout, not only one produced by
   * inflate. ViewBindings.findChildViewById is generic and its cast is unchecked. A view found
   * under the right id but of another class fails with ClassCastException at the typed local, not
   * through the missing-id path.
   */
  @NonNull
  public static ActivityIpcAlarmSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still set, so the exception below can name it.
    int id;
    // The block ends in a return, so code after it runs only when a lookup breaks out. At that
    // point id holds the id of the view that was not found.
    missingId: {
      // Searches the root's children in index order, calling findViewById on each. A match can
      // therefore sit at any depth below the root. When two views share an id, the first child
      // subtree that holds one wins, and the root itself is never matched.
      id = R.id.alarm_interval_desc;
      TextView alarmIntervalDesc = ViewBindings.findChildViewById(rootView, id);
      if (alarmIntervalDesc == null) {
        break missingId;
      }

      id = R.id.alarm_time_setting;
      LinearLayout alarmTimeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeSettingLayout == null) {
        break missingId;
      }

      id = R.id.cb_ball_algorithm_human;
      CheckBox ballAlgorithmHumanBox = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmHumanBox == null) {
        break missingId;
      }

      id = R.id.cb_ball_algorithm_motion;
      CheckBox ballAlgorithmMotionBox = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmMotionBox == null) {
        break missingId;
      }

      id = R.id.cb_ball_algorithm_pet;
      CheckBox ballAlgorithmPetBox = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmPetBox == null) {
        break missingId;
      }

      id = R.id.cb_ball_algorithm_vehicle;
      CheckBox ballAlgorithmVehicleBox = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmVehicleBox == null) {
        break missingId;
      }

      id = R.id.check_way_id;
      TextView checkWayId = ViewBindings.findChildViewById(rootView, id);
      if (checkWayId == null) {
        break missingId;
      }

      // The id configrm is stored as configButton.
      id = R.id.configrm;
      Button configButton = ViewBindings.findChildViewById(rootView, id);
      if (configButton == null) {
        break missingId;
      }

      // A LinearLayout under id_alarm_interval, stored as rolldoorTextView. Its neighbour under
      // id_alarm_interval_r is the TextView alarmIntervalRight.
      id = R.id.id_alarm_interval;
      LinearLayout rolldoorTextView = ViewBindings.findChildViewById(rootView, id);
      if (rolldoorTextView == null) {
        break missingId;
      }

      id = R.id.id_alarm_interval_r;
      TextView alarmIntervalRight = ViewBindings.findChildViewById(rootView, id);
      if (alarmIntervalRight == null) {
        break missingId;
      }

      id = R.id.id_alarm_l;
      // Fetched as a plain View because only the nested binding uses it. This null check covers
      // the outer row view alone. Whatever ListLineMatchBinding.bind requires inside that view is
      // decided by that class and is not reported through missingId.
      View alarmLineView = ViewBindings.findChildViewById(rootView, id);
      if (alarmLineView == null) {
        break missingId;
      }
      ListLineMatchBinding alarmLineRow = ListLineMatchBinding.bind(alarmLineView);

      id = R.id.id_alarm_sound_lay;
      LinearLayout alarmSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundLayout == null) {
        break missingId;
      }

      id = R.id.id_alarm_sound_lay_l;
      View alarmSoundLineView = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundLineView == null) {
        break missingId;
      }
      ListLineMatchBinding alarmSoundLineRow = ListLineMatchBinding.bind(alarmSoundLineView);

      id = R.id.id_alarm_sound_on_off_tv;
      TextView alarmSoundOnOffText = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundOnOffText == null) {
        break missingId;
      }

      id = R.id.id_alarm_sound_value_tv;
      TextView alarmSoundValueText = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundValueText == null) {
        break missingId;
      }

      id = R.id.id_alarm_time_layout;
      RelativeLayout alarmTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeLayout == null) {
        break missingId;
      }

      id = R.id.id_alarm_time_layout_l;
      View alarmTimeLineView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeLineView == null) {
        break missingId;
      }
      ListLineMatchBinding alarmTimeLineRow = ListLineMatchBinding.bind(alarmTimeLineView);

      id = R.id.id_alarm_time_tv;
      TextView alarmTimeText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeText == null) {
        break missingId;
      }

      id = R.id.id_alarm_time_value_tv;
      TextView alarmTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeValueText == null) {
        break missingId;
      }

      id = R.id.id_all_day_tv;
      TextView allDayText = ViewBindings.findChildViewById(rootView, id);
      if (allDayText == null) {
        break missingId;
      }

      id = R.id.id_bcd_alarm_lay;
      LinearLayout bcdAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcdAlarmLayout == null) {
        break missingId;
      }

      id = R.id.id_bcd_alarm_sound_tv;
      TextView bcdAlarmSoundText = ViewBindings.findChildViewById(rootView, id);
      if (bcdAlarmSoundText == null) {
        break missingId;
      }

      id = R.id.id_bcd_alarm_sound_value_tv;
      TextView bcdAlarmSoundValueText = ViewBindings.findChildViewById(rootView, id);
      if (bcdAlarmSoundValueText == null) {
        break missingId;
      }

      id = R.id.id_bcd_alarm_switch_tv;
      TextView bcdAlarmSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (bcdAlarmSwitchText == null) {
        break missingId;
      }

      id = R.id.id_bcd_sound_lay;
      RelativeLayout bcdSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcdSoundLayout == null) {
        break missingId;
      }

      id = R.id.id_bcd_sound_lay_l;
      View bcdSoundLineView = ViewBindings.findChildViewById(rootView, id);
      if (bcdSoundLineView == null) {
        break missingId;
      }
      ListLineMatchBinding bcdSoundLineRow = ListLineMatchBinding.bind(bcdSoundLineView);

      id = R.id.id_bot_lay;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_custom;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.id_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The id id_guall_des is stored as guardAllDescText.
      id = R.id.id_guall_des;
      TextView guardAllDescText = ViewBindings.findChildViewById(rootView, id);
      if (guardAllDescText == null) {
        break missingId;
      }

      id = R.id.id_h_on_off_tv;
      CheckBox hOnOffBox = ViewBindings.findChildViewById(rootView, id);
      if (hOnOffBox == null) {
        break missingId;
      }

      id = R.id.id_img_detect_sensitivity;
      LinearLayout imgDetectSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectSensitivityLayout == null) {
        break missingId;
      }

      id = R.id.id_img_detect_sensitivity_val;
      TextView imgDetectSensitivityValText = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectSensitivityValText == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_lay_low_power_alarm_threshold;
      RelativeLayout lowPowerAlarmThresholdLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerAlarmThresholdLayout == null) {
        break missingId;
      }

      id = R.id.id_lay_lower_alarm;
      LinearLayout lowerAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerAlarmLayout == null) {
        break missingId;
      }

      id = R.id.id_layout_gun_detect_method_group_l;
      View gunDetectMethodGroupLineView = ViewBindings.findChildViewById(rootView, id);
      if (gunDetectMethodGroupLineView == null) {
        break missingId;
      }
      ListLineMatchBinding gunDetectMethodGroupLineRow = ListLineMatchBinding.bind(gunDetectMethodGroupLineView);

      id = R.id.id_low_battery_push_l;
      View lowBatteryPushLineView = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryPushLineView == null) {
        break missingId;
      }
      ListLineMatchBinding lowBatteryPushLineRow = ListLineMatchBinding.bind(lowBatteryPushLineView);

      // The short id id_lv is stored as deviceListView.
      id = R.id.id_lv;
      ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.id_m_on_off_tv;
      CheckBox mOnOffBox = ViewBindings.findChildViewById(rootView, id);
      if (mOnOffBox == null) {
        break missingId;
      }

      id = R.id.id_motion_on_off_tv;
      TextView motionOnOffText = ViewBindings.findChildViewById(rootView, id);
      if (motionOnOffText == null) {
        break missingId;
      }

      id = R.id.id_night;
      TextView nightText = ViewBindings.findChildViewById(rootView, id);
      if (nightText == null) {
        break missingId;
      }

      id = R.id.id_outside_alarm_on_off_tv;
      TextView outsideAlarmOnOffText = ViewBindings.findChildViewById(rootView, id);
      if (outsideAlarmOnOffText == null) {
        break missingId;
      }

      id = R.id.id_push_to_email_on_off_tv;
      TextView pushToEmailOnOffText = ViewBindings.findChildViewById(rootView, id);
      if (pushToEmailOnOffText == null) {
        break missingId;
      }

      id = R.id.id_sd_on_off_tv;
      CheckBox sdOnOffBox = ViewBindings.findChildViewById(rootView, id);
      if (sdOnOffBox == null) {
        break missingId;
      }

      id = R.id.id_sensity;
      RelativeLayout sensityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensityLayout == null) {
        break missingId;
      }

      id = R.id.id_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      // Same pattern as the line rows: the outer title bar view is checked here, then handed to
      // LayoutTitlebar0BlueBinding.bind.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBarView);

      id = R.id.id_tv_img_detect_option_val;
      TextView imgDetectOptionValText = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectOptionValText == null) {
        break missingId;
      }

      id = R.id.id_tv_low_battery_push;
      TextView lowBatteryPushText = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryPushText == null) {
        break missingId;
      }

      id = R.id.id_tv_low_power_alarm_threshold;
      TextView lowPowerAlarmThresholdText = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerAlarmThresholdText == null) {
        break missingId;
      }

      id = R.id.id_tv_low_power_alarm_threshold_val;
      TextView lowPowerAlarmThresholdValText = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerAlarmThresholdValText == null) {
        break missingId;
      }

      id = R.id.id_tv_push_notify_l;
      View pushNotifyLineView = ViewBindings.findChildViewById(rootView, id);
      if (pushNotifyLineView == null) {
        break missingId;
      }
      ListLineMatchBinding pushNotifyLineRow = ListLineMatchBinding.bind(pushNotifyLineView);

      id = R.id.id_tv_sd_rect_flag;
      TextView sdRectFlagText = ViewBindings.findChildViewById(rootView, id);
      if (sdRectFlagText == null) {
        break missingId;
      }

      // The root gets no lookup and no null check, since findChildViewById never returns it. This
      // cast, like the one in the return, throws ClassCastException when the root is not a
      // RelativeLayout. Because it sits partway through, that failure appears only after every
      // earlier id has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.layout_ball_detect_method_group;
      LinearLayout ballDetectMethodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballDetectMethodGroupLayout == null) {
        break missingId;
      }

      id = R.id.layout_device_user;
      ScrollView deviceUserScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserScrollView == null) {
        break missingId;
      }

      id = R.id.layout_gun_detect_method_group;
      LinearLayout gunDetectMethodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunDetectMethodGroupLayout == null) {
        break missingId;
      }

      id = R.id.layout_motion_alarm_item;
      RelativeLayout motionAlarmItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionAlarmItemLayout == null) {
        break missingId;
      }

      id = R.id.layout_push_notify_item;
      RelativeLayout pushNotifyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotifyItemLayout == null) {
        break missingId;
      }

      id = R.id.rl_ball_detect_method;
      LinearLayout ballDetectMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballDetectMethodLayout == null) {
        break missingId;
      }

      id = R.id.rl_gun_detect_method;
      LinearLayout gunDetectMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunDetectMethodLayout == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_push_desc;
      TextView alarmPushDescText = ViewBindings.findChildViewById(rootView, id);
      if (alarmPushDescText == null) {
        break missingId;
      }

      id = R.id.tv_area_alarm;
      TextView areaAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (areaAlarmText == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout even though its id starts with tv_. The same holds for the
      // motion, pet and vehicle ids below.
      id = R.id.tv_ball_algorithm_human;
      RelativeLayout ballAlgorithmHumanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmHumanLayout == null) {
        break missingId;
      }

      id = R.id.tv_ball_algorithm_human_mark;
      TextView ballAlgorithmHumanMarkText = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmHumanMarkText == null) {
        break missingId;
      }

      id = R.id.tv_ball_algorithm_motion;
      RelativeLayout ballAlgorithmMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmMotionLayout == null) {
        break missingId;
      }

      id = R.id.tv_ball_algorithm_pet;
      RelativeLayout ballAlgorithmPetLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmPetLayout == null) {
        break missingId;
      }

      id = R.id.tv_ball_algorithm_pet_mark;
      TextView ballAlgorithmPetMarkText = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmPetMarkText == null) {
        break missingId;
      }

      id = R.id.tv_ball_algorithm_vehicle;
      RelativeLayout ballAlgorithmVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmVehicleLayout == null) {
        break missingId;
      }

      id = R.id.tv_ball_algorithm_vehicle_mark;
      TextView ballAlgorithmVehicleMarkText = ViewBindings.findChildViewById(rootView, id);
      if (ballAlgorithmVehicleMarkText == null) {
        break missingId;
      }

      id = R.id.tv_detect_type;
      TextView detectTypeText = ViewBindings.findChildViewById(rootView, id);
      if (detectTypeText == null) {
        break missingId;
      }

      id = R.id.tv_gun_camera_face_border;
      TextView gunCameraFaceBorderText = ViewBindings.findChildViewById(rootView, id);
      if (gunCameraFaceBorderText == null) {
        break missingId;
      }

      id = R.id.tv_gun_img_detect_option_val;
      TextView gunImgDetectOptionValText = ViewBindings.findChildViewById(rootView, id);
      if (gunImgDetectOptionValText == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_motion_alarm_desc;
      TextView motionAlarmDescText = ViewBindings.findChildViewById(rootView, id);
      if (motionAlarmDescText == null) {
        break missingId;
      }

      id = R.id.tv_push_notify;
      TextView pushNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (pushNotifyText == null) {
        break missingId;
      }

      id = R.id.tv_push_notify_auth;
      TextView pushNotifyAuthText = ViewBindings.findChildViewById(rootView, id);
      if (pushNotifyAuthText == null) {
        break missingId;
      }

      id = R.id.tv_voice_light_alarm_entry;
      TextView voiceLightAlarmEntryText = ViewBindings.findChildViewById(rootView, id);
      if (voiceLightAlarmEntryText == null) {
        break missingId;
      }

      // Last lookup. Once this passes, no id in the tree can still be missing, and only the nested
      // ListLineMatchBinding.bind call remains before construction.
      id = R.id.tv_voice_light_alarm_entry_l;
      View voiceLightAlarmEntryLineView = ViewBindings.findChildViewById(rootView, id);
      if (voiceLightAlarmEntryLineView == null) {
        break missingId;
      }
      ListLineMatchBinding voiceLightAlarmEntryLineRow = ListLineMatchBinding.bind(voiceLightAlarmEntryLineView);

      // Arguments must line up with the constructor's parameter order one to one. rootView is cast
      // again here, so the rootView field and rootLayout get the same instance.
      return new ActivityIpcAlarmSettingBinding((RelativeLayout) rootView, alarmIntervalDesc,
          alarmTimeSettingLayout, ballAlgorithmHumanBox, ballAlgorithmMotionBox, ballAlgorithmPetBox,
          ballAlgorithmVehicleBox, checkWayId, configButton, rolldoorTextView, alarmIntervalRight,
          alarmLineRow, alarmSoundLayout, alarmSoundLineRow, alarmSoundOnOffText, alarmSoundValueText,
          alarmTimeLayout, alarmTimeLineRow, alarmTimeText, alarmTimeValueText, allDayText,
          bcdAlarmLayout, bcdAlarmSoundText, bcdAlarmSoundValueText, bcdAlarmSwitchText,
          bcdSoundLayout, bcdSoundLineRow, bottomLayout, customText, dayText, guardAllDescText,
          hOnOffBox, imgDetectSensitivityLayout, imgDetectSensitivityValText, ipcIdText,
          lowPowerAlarmThresholdLayout, lowerAlarmLayout, gunDetectMethodGroupLineRow,
          lowBatteryPushLineRow, deviceListView, mOnOffBox, motionOnOffText, nightText,
          outsideAlarmOnOffText, pushToEmailOnOffText, sdOnOffBox, sensityLayout, tipText,
          titleBarBinding, imgDetectOptionValText, lowBatteryPushText, lowPowerAlarmThresholdText,
          lowPowerAlarmThresholdValText, pushNotifyLineRow, sdRectFlagText, rootLayout,
          ballDetectMethodGroupLayout, deviceUserScrollView, gunDetectMethodGroupLayout,
          motionAlarmItemLayout, pushNotifyItemLayout, ballDetectMethodLayout,
          gunDetectMethodLayout, textView22, textView40, textView71, textView72, alarmPushDescText,
          areaAlarmText, ballAlgorithmHumanLayout, ballAlgorithmHumanMarkText,
          ballAlgorithmMotionLayout, ballAlgorithmPetLayout, ballAlgorithmPetMarkText,
          ballAlgorithmVehicleLayout, ballAlgorithmVehicleMarkText, detectTypeText,
          gunCameraFaceBorderText, gunImgDetectOptionValText, helpText, motionAlarmDescText,
          pushNotifyText, pushNotifyAuthText, voiceLightAlarmEntryText, voiceLightAlarmEntryLineRow);
    }
    // Reached only through a break, with id set to the first absent view's id. getResourceName
    // turns that id into the full package:type/entry name for the message. If the id has no entry
    // in rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
