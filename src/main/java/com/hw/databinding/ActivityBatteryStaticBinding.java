/*
 * Binds the views of the activity_battery_static layout, including two LineChart views, into one
 * object of typed, non-null references. Either inflate overload creates the layout and passes the
 * root to bind. bind resolves 20 child IDs in a fixed order and builds two nested bindings for
 * included layouts. It also takes one field, ll, directly from the root view rather than by
 * lookup. Any missing ID aborts the bind with an exception naming that ID.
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

import com.github.mikephil.charting.charts.LineChart;
import com.brivotec.cam.newhope.R;

/**
 * Holds only references handed over by bind; it keeps no further state and exposes the root
 * through getRoot.
 */
public final class ActivityBatteryStaticBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityLl;

  @NonNull
  public final Button btn24Hours;

  @NonNull
  public final Button btnWeek;

  /**
   * The chart fields are typed as LineChart, so the views under chart_activity and chart_power
   * must be that class or a subclass; a different view type fails with a ClassCastException when
   * the generic lookup result is assigned.
   */
  @NonNull
  public final LineChart chartActivity;

  @NonNull
  public final LineChart chartPower;

  @NonNull
  public final LinearLayout idAovSleep;

  @NonNull
  public final TextView idAovSleepVal;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final RelativeLayout idLayLowPowerAlarmThreshold;

  @NonNull
  public final LinearLayout idLayLowerAlarm;

  @NonNull
  public final ListLineMatchBinding idLowBatteryPushL;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvLowBatteryPush;

  @NonNull
  public final TextView idTvLowPowerAlarmThreshold;

  @NonNull
  public final TextView idTvLowPowerAlarmThresholdVal;

  /**
   * Points at the same RelativeLayout object as rootView, so changes made through ll and through
   * getRoot affect the same view.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout noData1;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvAovSleep;

  @NonNull
  public final TextView tvAovSleepHint;

  /**
   * Assigns the 22 references as given, with no lookups or checks. Both rootView and ll receive
   * the root, so the argument order must match the call at the end of bind.
   */
  public ActivityBatteryStaticBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityLl, @NonNull Button btn24Hours, @NonNull Button btnWeek,
      @NonNull LineChart chartActivity, @NonNull LineChart chartPower,
      @NonNull LinearLayout idAovSleep, @NonNull TextView idAovSleepVal,
      @NonNull TextView idIpcIdTv, @NonNull RelativeLayout idLayLowPowerAlarmThreshold,
      @NonNull LinearLayout idLayLowerAlarm, @NonNull ListLineMatchBinding idLowBatteryPushL,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvLowBatteryPush,
      @NonNull TextView idTvLowPowerAlarmThreshold, @NonNull TextView idTvLowPowerAlarmThresholdVal,
      @NonNull RelativeLayout ll, @NonNull LinearLayout noData, @NonNull LinearLayout noData1,
      @NonNull TextView textView72, @NonNull TextView tvAovSleep,
      @NonNull TextView tvAovSleepHint) {
    this.rootView = rootView;
    this.activityLl = activityLl;
    this.btn24Hours = btn24Hours;
    this.btnWeek = btnWeek;
    this.chartActivity = chartActivity;
    this.chartPower = chartPower;
    this.idAovSleep = idAovSleep;
    this.idAovSleepVal = idAovSleepVal;
    this.idIpcIdTv = idIpcIdTv;
    this.idLayLowPowerAlarmThreshold = idLayLowPowerAlarmThreshold;
    this.idLayLowerAlarm = idLayLowerAlarm;
    this.idLowBatteryPushL = idLowBatteryPushL;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvLowBatteryPush = idTvLowBatteryPush;
    this.idTvLowPowerAlarmThreshold = idTvLowPowerAlarmThreshold;
    this.idTvLowPowerAlarmThresholdVal = idTvLowPowerAlarmThresholdVal;
    this.ll = ll;
    this.noData = noData;
    this.noData1 = noData1;
    this.textView72 = textView72;
    this.tvAovSleep = tvAovSleep;
    this.tvAovSleepHint = tvAovSleepHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the view tree before any manual attachment.
    // Parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_battery_static, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryStaticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup keeps the failing ID available for the error message after
      // a break out of the labeled block.
      id = R.id.activity_ll;
      LinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
      if (activityLl == null) {
        break missingId;
      }

      id = R.id.btn_24_hours;
      Button btn24Hours = ViewBindings.findChildViewById(rootView, id);
      if (btn24Hours == null) {
        break missingId;
      }

      id = R.id.btn_week;
      Button btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.chart_activity;
      LineChart chartActivity = ViewBindings.findChildViewById(rootView, id);
      if (chartActivity == null) {
        break missingId;
      }

      id = R.id.chart_power;
      LineChart chartPower = ViewBindings.findChildViewById(rootView, id);
      if (chartPower == null) {
        break missingId;
      }

      id = R.id.id_aov_sleep;
      LinearLayout idAovSleep = ViewBindings.findChildViewById(rootView, id);
      if (idAovSleep == null) {
        break missingId;
      }

      id = R.id.id_aov_sleep_val;
      TextView idAovSleepVal = ViewBindings.findChildViewById(rootView, id);
      if (idAovSleepVal == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_lay_low_power_alarm_threshold;
      RelativeLayout idLayLowPowerAlarmThreshold = ViewBindings.findChildViewById(rootView, id);
      if (idLayLowPowerAlarmThreshold == null) {
        break missingId;
      }

      id = R.id.id_lay_lower_alarm;
      LinearLayout idLayLowerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (idLayLowerAlarm == null) {
        break missingId;
      }

      // The included low-battery row is fetched as a plain View and then bound by
      // ListLineMatchBinding, which resolves and checks its own inner views.
      id = R.id.id_low_battery_push_l;
      View idLowBatteryPushL = ViewBindings.findChildViewById(rootView, id);
      if (idLowBatteryPushL == null) {
        break missingId;
      }
      ListLineMatchBinding binding_idLowBatteryPushL = ListLineMatchBinding.bind(idLowBatteryPushL);

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_low_battery_push;
      TextView idTvLowBatteryPush = ViewBindings.findChildViewById(rootView, id);
      if (idTvLowBatteryPush == null) {
        break missingId;
      }

      id = R.id.id_tv_low_power_alarm_threshold;
      TextView idTvLowPowerAlarmThreshold = ViewBindings.findChildViewById(rootView, id);
      if (idTvLowPowerAlarmThreshold == null) {
        break missingId;
      }

      id = R.id.id_tv_low_power_alarm_threshold_val;
      TextView idTvLowPowerAlarmThresholdVal = ViewBindings.findChildViewById(rootView, id);
      if (idTvLowPowerAlarmThresholdVal == null) {
        break missingId;
      }

      // ll needs no lookup because it is the root itself: findChildViewById never matches the
      // root, so a search would return null here. The cast, like the one at the return, requires a
      // RelativeLayout root.
      RelativeLayout ll = (RelativeLayout) rootView;

      // no_data and no_data1 are looked up separately and must both exist, even though only one
      // may be shown at a time.
      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data1;
      LinearLayout noData1 = ViewBindings.findChildViewById(rootView, id);
      if (noData1 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tv_aov_sleep;
      TextView tvAovSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvAovSleep == null) {
        break missingId;
      }

      id = R.id.tv_aov_sleep_hint;
      TextView tvAovSleepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAovSleepHint == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ll, which is why the two fields
      // always refer to one object.
      return new ActivityBatteryStaticBinding((RelativeLayout) rootView, activityLl, btn24Hours,
          btnWeek, chartActivity, chartPower, idAovSleep, idAovSleepVal, idIpcIdTv,
          idLayLowPowerAlarmThreshold, idLayLowerAlarm, binding_idLowBatteryPushL,
          binding_idTitleBarLayout, idTvLowBatteryPush, idTvLowPowerAlarmThreshold,
          idTvLowPowerAlarmThresholdVal, ll, noData, noData1, textView72, tvAovSleep,
          tvAovSleepHint);
    }
    // For a layout lacking chart_power, id still holds R.id.chart_power here, and the message
    // becomes "Missing required view with ID: <package>:id/chart_power".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
