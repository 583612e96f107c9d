/*
 * Wraps the activity_ipc_time_setting layout in a binding that exposes its title bar, a
 * custom-time container and seven text views as typed fields. inflate creates the view tree and
 * hands it to bind, which resolves every child by id in a fixed order and throws with the resource
 * name of the first absent id, so a returned binding never holds a null reference. The root is
 * cast to RelativeLayout only at the final return, after every lookup has succeeded.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcTimeSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared and looked up as a TextView from id_auto_sync_time_alarm_tv; no switch widget type is
   * involved here.
   */
  @NonNull
  public final TextView autoSyncTimeSwitch;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView currentTimeZone;

  @NonNull
  public final LinearLayout customTimeLayout;

  @NonNull
  public final TextView ipcIdText;

  /**
   * Bound to id_time_tv, whereas the same-named field in the solar street lamp binding is bound to
   * id_time_des.
   */
  @NonNull
  public final TextView timeDes;

  @NonNull
  public final TextView timeZone;

  /**
   * Filled by LayoutTitlebar0BlueBinding.bind applied to the id_title_bar_layout child.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  public ActivityIpcTimeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoSyncTimeSwitch, @NonNull TextView currentDate,
      @NonNull TextView currentTime, @NonNull TextView currentTimeZone,
      @NonNull LinearLayout customTimeLayout, @NonNull TextView ipcIdText,
      @NonNull TextView timeDes, @NonNull TextView timeZone,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout) {
    this.rootView = rootView;
    this.autoSyncTimeSwitch = autoSyncTimeSwitch;
    this.currentDate = currentDate;
    this.currentTime = currentTime;
    this.currentTimeZone = currentTimeZone;
    this.customTimeLayout = customTimeLayout;
    this.ipcIdText = ipcIdText;
    this.timeDes = timeDes;
    this.timeZone = timeZone;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and then for addView only when
   * attachToParent is true, so a null parent requires that flag to be false.
   */
  @NonNull
  public static ActivityIpcTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipc_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id set to the lookup that failed; the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.id_auto_sync_time_alarm_tv;
      TextView autoSyncTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncTimeSwitch == null) {
        break missingId;
      }

      id = R.id.id_current_date_tv;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.id_current_time_tv;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.id_current_time_zone;
      TextView currentTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeZone == null) {
        break missingId;
      }

      id = R.id.id_custom_time_layout;
      LinearLayout customTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLayout == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_time_tv;
      TextView timeDes = ViewBindings.findChildViewById(rootView, id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.id_time_zone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The title bar is first checked as a plain View, so its absence is reported by this
      // method's own message before the nested bind runs.
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only when every id is present.
      return new ActivityIpcTimeSettingBinding((RelativeLayout) rootView, autoSyncTimeSwitch,
          currentDate, currentTime, currentTimeZone, customTimeLayout, ipcIdText, timeDes, timeZone,
          binding_titleBarLayout);
    }
    // With all earlier ids present and id_time_zone absent, the message ends with that resource's
    // type/entry name, id/id_time_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
