/*
 * Binds the activity_phone_alarm_option layout to typed fields: a Button, two CheckBoxes, a
 * RecyclerView, several TextViews and containers, and an included title bar held as a nested
 * binding. An instance comes either from inflate, which inflates
 * R.layout.activity_phone_alarm_option and calls bind, or from bind on an existing root. bind
 * performs thirteen child lookups in a fixed order and builds the object only after all of them
 * succeed. The first absent child ends the lookup with a NullPointerException naming its id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPhoneAlarmOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout remindIntervalLayout;

  @NonNull
  public final CheckBox humanDetectionBox;

  @NonNull
  public final CheckBox keyPressBox;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both, so changes made
   * through either field affect one LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout callButtonLayout;

  @NonNull
  public final RelativeLayout humanLayout;

  @NonNull
  public final RecyclerView strategyList;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView remindIntervalText;

  @NonNull
  public final TextView strategyTitleText;

  /**
   * Takes fifteen arguments in declaration order. Several share a type, such as the four trailing
   * TextViews, so a swapped argument would still compile and silently bind the wrong view.
   */
  public ActivityPhoneAlarmOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull FrameLayout remindIntervalLayout,
      @NonNull CheckBox humanDetectionBox, @NonNull CheckBox keyPressBox,
      @NonNull TextView ipcIdText, @NonNull LayoutTitlebar0BlueBinding titleBarLayout,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout callButtonLayout,
      @NonNull RelativeLayout humanLayout, @NonNull RecyclerView strategyList,
      @NonNull TextView firstLabelText, @NonNull TextView secondLabelText,
      @NonNull TextView remindIntervalText, @NonNull TextView strategyTitleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.remindIntervalLayout = remindIntervalLayout;
    this.humanDetectionBox = humanDetectionBox;
    this.keyPressBox = keyPressBox;
    this.ipcIdText = ipcIdText;
    this.titleBarLayout = titleBarLayout;
    this.contentLayout = contentLayout;
    this.callButtonLayout = callButtonLayout;
    this.humanLayout = humanLayout;
    this.strategyList = strategyList;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.remindIntervalText = remindIntervalText;
    this.strategyTitleText = strategyTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAlarmOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAlarmOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards only if asked. attachToParent true
    // with a null parent cannot reach bind.
    View root = inflater.inflate(R.layout.activity_phone_alarm_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAlarmOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss reports the last id tried.
    int id;
    // Each id is assigned before its lookup, and a null result breaks out of this block. For
    // example, if everything up to id_cb_key_press resolves but id_ipc_id_tv does not, the
    // exception names id_ipc_id_tv and no later id is tried.
    missingId: {
      id = R.id.configrm;
      Button configrm = ViewBindings.findChildViewById(rootView, id);
      if (configrm == null) {
        break missingId;
      }

      id = R.id.fl_remind_interval;
      FrameLayout flRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (flRemindInterval == null) {
        break missingId;
      }

      id = R.id.id_cb_human_detection;
      CheckBox cbHumanDetection = ViewBindings.findChildViewById(rootView, id);
      if (cbHumanDetection == null) {
        break missingId;
      }

      id = R.id.id_cb_key_press;
      CheckBox cbKeyPress = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyPress == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding is always built from a real child
      // view.
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before rl_btn_call and the later ids are checked. This reference is
      // later passed as contentLayout.
      LinearLayout ly = (LinearLayout) rootView;

      id = R.id.rl_btn_call;
      RelativeLayout rlBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnCall == null) {
        break missingId;
      }

      id = R.id.rl_human;
      RelativeLayout rlHuman = ViewBindings.findChildViewById(rootView, id);
      if (rlHuman == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      RecyclerView rvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_remind_interval;
      TextView tvRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindInterval == null) {
        break missingId;
      }

      id = R.id.tv_strategy_title;
      TextView tvStrategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyTitle == null) {
        break missingId;
      }

      // textView17 and textView22 fill firstLabelText and secondLabelText in that order. rootView
      // is cast again for the root field, giving the same object as ly.
      return new ActivityPhoneAlarmOptionBinding((LinearLayout) rootView, configrm,
          flRemindInterval, cbHumanDetection, cbKeyPress, ipcIdTv, binding_titleBarLayout, ly,
          rlBtnCall, rlHuman, rvStrategy, textView17, textView22, tvRemindInterval,
          tvStrategyTitle);
    }
    // Reached only through a break, so the message reports the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
