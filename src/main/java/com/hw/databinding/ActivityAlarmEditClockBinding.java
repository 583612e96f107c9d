/*
 * Gives typed access to the alarm edit screen layout, which holds delete and save buttons, hour
 * and minute wheels, tip and voice rows, repeat and time text, and a title bar. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves twenty-three required
 * children in a fixed order, one of them through the title bar's own binding, and throws a
 * NullPointerException naming the first id absent. The root is cast to RelativeLayout and also
 * stored as contentLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.lib.WheelView;
import com.brivotec.cam.newhope.R;

/**
 * Every field set by bind is non-null, since bind returns only after all of its lookups succeed.
 */
public final class ActivityAlarmEditClockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final LinearLayout chooseTimeLayout;

  @NonNull
  public final EditText tipEdit;

  @NonNull
  public final TextView voiceLabelTextView;

  /**
   * Typed as plain View, like lineView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView repeatTimeTextView;

  @NonNull
  public final TextView screenTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeZoneTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final RelativeLayout tipWayLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView voiceDayTextView;

  @NonNull
  public final TextView voiceTextView;

  /**
   * Filled by bind with the root itself, giving a second name for rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final LinearLayout timePickerEndLayout;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Arguments are positional and nine of them are TextView, so swapping two TextView arguments in
   * a call still compiles but binds the wrong view to a field.
   */
  public ActivityAlarmEditClockBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteButton, @NonNull Button saveButton, @NonNull WheelView hourWheel,
      @NonNull LinearLayout chooseTimeLayout, @NonNull EditText tipEdit,
      @NonNull TextView voiceLabelTextView, @NonNull View coverView, @NonNull View lineView,
      @NonNull LinearLayout repeatLayout, @NonNull TextView repeatTimeTextView,
      @NonNull TextView screenTextView, @NonNull TextView timeTextView,
      @NonNull TextView timeZoneTextView, @NonNull TextView tipTextView,
      @NonNull RelativeLayout tipWayLayout, @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
      @NonNull TextView toTextView, @NonNull TextView voiceDayTextView,
      @NonNull TextView voiceTextView, @NonNull RelativeLayout contentLayout,
      @NonNull WheelView minWheel, @NonNull LinearLayout timePickerLayout,
      @NonNull LinearLayout timePickerEndLayout, @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.hourWheel = hourWheel;
    this.chooseTimeLayout = chooseTimeLayout;
    this.tipEdit = tipEdit;
    this.voiceLabelTextView = voiceLabelTextView;
    this.coverView = coverView;
    this.lineView = lineView;
    this.repeatLayout = repeatLayout;
    this.repeatTimeTextView = repeatTimeTextView;
    this.screenTextView = screenTextView;
    this.timeTextView = timeTextView;
    this.timeZoneTextView = timeZoneTextView;
    this.tipTextView = tipTextView;
    this.tipWayLayout = tipWayLayout;
    this.titleBarBinding = titleBarBinding;
    this.toTextView = toTextView;
    this.voiceDayTextView = voiceDayTextView;
    this.voiceTextView = voiceTextView;
    this.contentLayout = contentLayout;
    this.minWheel = minWheel;
    this.timePickerLayout = timePickerLayout;
    this.timePickerEndLayout = timePickerEndLayout;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmEditClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_* attributes have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmEditClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; parent only lends layout params, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_edit_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmEditClockBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed and
    // getResourceName below can name it.
    int id;
    missingId: {
      // The delete button is checked first, so if it and any later views are absent, only this id
      // is reported.
      id = R.id.btn_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The hour wheel id comes from the ad module's resources
      id = com.hw.ad.R.id.hour;
      // findChildViewById is generic, so the result is cast to WheelView on assignment; a view
      // with this id of another class throws ClassCastException instead of the missing-id error.
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.id_choose_time;
      LinearLayout chooseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeLayout == null) {
        break missingId;
      }

      id = R.id.id_clock_tip_edit;
      EditText tipEdit = ViewBindings.findChildViewById(rootView, id);
      if (tipEdit == null) {
        break missingId;
      }

      id = R.id.id_clock_voice_tv_l;
      TextView voiceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceLabelTextView == null) {
        break missingId;
      }

      id = R.id.id_cover_v;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.id_line;
      // The found view is kept untyped, so any view class with this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.id_repeat_rl;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.id_repeate_time_tv;
      TextView repeatTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeTextView == null) {
        break missingId;
      }

      id = R.id.id_screen_tv;
      TextView screenTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTextView == null) {
        break missingId;
      }

      id = R.id.id_time_tv;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.id_time_zone;
      TextView timeZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTextView == null) {
        break missingId;
      }

      id = R.id.id_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.id_tip_way;
      RelativeLayout tipWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipWayLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is located as a plain View and wrapped by its own binding, which does its
      // lookups inside that subtree.
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_to;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.id_voice_day_tv;
      TextView voiceDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceDayTextView == null) {
        break missingId;
      }

      id = R.id.id_voice_tv;
      TextView voiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTextView == null) {
        break missingId;
      }

      // This cast runs before the minute wheel and the last three layouts are checked, so a root
      // that is not a RelativeLayout throws ClassCastException even when one of those ids is also
      // missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Unlike the hour wheel, this id comes from this app's own R class.
      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // As with the wheels, a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment.
      LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }

      id = R.id.timepicker_end;
      LinearLayout timePickerEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEndLayout == null) {
        break missingId;
      }

      id = R.id.voice_ly;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Argument order must track the constructor's parameter list exactly; rootView and
      // contentLayout receive the same object.
      return new ActivityAlarmEditClockBinding((RelativeLayout) rootView, deleteButton, saveButton,
          hourWheel, chooseTimeLayout, tipEdit, voiceLabelTextView, coverView, lineView,
          repeatLayout, repeatTimeTextView, screenTextView, timeTextView, timeZoneTextView,
          tipTextView, tipWayLayout, titleBarBinding, toTextView, voiceDayTextView, voiceTextView,
          contentLayout, minWheel, timePickerLayout, timePickerEndLayout, voiceLayout);
    }
    // getResourceName turns the failing int id into its "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
