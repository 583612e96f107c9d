/*
 * Binds one row of the list_alarm_clock_item layout, a RelativeLayout holding four TextViews and a
 * nested RelativeLayout, to typed final fields. Both inflate overloads inflate the row and pass it
 * to bind. bind finds the five children by id in order and fails with the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ListAlarmClockItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alarmSetting;

  @NonNull
  public final TextView alarmStatus;

  @NonNull
  public final TextView alarmTime;

  /**
   * Unlike its siblings, this is a RelativeLayout container, not a TextView. Its class must match
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RelativeLayout flAdSwitch;

  @NonNull
  public final TextView remartSetting;

  public ListAlarmClockItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmSetting, @NonNull TextView alarmStatus, @NonNull TextView alarmTime,
      @NonNull RelativeLayout flAdSwitch, @NonNull TextView remartSetting) {
    this.rootView = rootView;
    this.alarmSetting = alarmSetting;
    this.alarmStatus = alarmStatus;
    this.alarmTime = alarmTime;
    this.flAdSwitch = flAdSwitch;
    this.remartSetting = remartSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlarmClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlarmClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, while attachToParent controls the separate
    // addView call. With attachToParent false the row is returned detached, as a caller that
    // attaches rows itself needs.
    View root = inflater.inflate(R.layout.list_alarm_clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlarmClockItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The five lookups run in field order, and a break carries the id of the first absent view to
    // the error below.
    missingId: {
      id = R.id.alarm_setting;
      TextView alarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetting == null) {
        break missingId;
      }

      id = R.id.alarm_status;
      TextView alarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatus == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.fl_ad_switch;
      RelativeLayout flAdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flAdSwitch == null) {
        break missingId;
      }

      id = R.id.remart_setting;
      TextView remartSetting = ViewBindings.findChildViewById(rootView, id);
      if (remartSetting == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found.
      return new ListAlarmClockItemBinding((RelativeLayout) rootView, alarmSetting, alarmStatus,
          alarmTime, flAdSwitch, remartSetting);
    }
    // Turns the numeric id into its resource name so the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
