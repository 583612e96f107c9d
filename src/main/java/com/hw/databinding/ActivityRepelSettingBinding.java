/*
 * Binds the activity_repel_setting layout: a LinearLayout root holding text views, a button, an
 * inner LinearLayout and a title bar kept as a nested LayoutTitlebar0BlueBinding. Both inflate
 * overloads end in bind, which looks up the views in a fixed order. It throws a
 * NullPointerException naming the first id not found, and otherwise builds a holder whose fields
 * are all final. When built through bind, rootView and repelLayout refer to the same root object
 * rather than to separate views.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityRepelSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alarmLight;

  @NonNull
  public final TextView alarmMove;

  @NonNull
  public final LinearLayout alarmTime;

  /**
   * Filled from the view whose id is configrm, not an id matching this field's name.
   */
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView idAlarmTime;

  @NonNull
  public final TextView idIpcIdTv;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  /**
   * bind does not look this up; it passes the root view itself, so through bind this is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout repelLayout;

  public ActivityRepelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmLight, @NonNull TextView alarmMove, @NonNull LinearLayout alarmTime,
      @NonNull Button confirm, @NonNull TextView idAlarmTime, @NonNull TextView idIpcIdTv,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LinearLayout repelLayout) {
    this.rootView = rootView;
    this.alarmLight = alarmLight;
    this.alarmMove = alarmMove;
    this.alarmTime = alarmTime;
    this.confirm = confirm;
    this.idAlarmTime = idAlarmTime;
    this.idIpcIdTv = idIpcIdTv;
    this.idTitleBarLayout = idTitleBarLayout;
    this.repelLayout = repelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, attaching is done by addView afterwards so that the root, not
    // parent, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepelSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.alarm_light;
      TextView alarmLight = ViewBindings.findChildViewById(rootView, id);
      if (alarmLight == null) {
        break missingId;
      }

      id = R.id.alarm_move;
      TextView alarmMove = ViewBindings.findChildViewById(rootView, id);
      if (alarmMove == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      LinearLayout alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      // The id is configrm while the local and field are named confirm; renaming only one side, in
      // the layout or here, breaks this lookup.
      id = R.id.configrm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_alarm_time;
      TextView idAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (idAlarmTime == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Wrapped only after the id_title_bar_layout view was found, and before the root cast below.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // No lookup and no null check: the root is the given view, so this step can never leave the
      // block. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout repelLayout = (LinearLayout) rootView;

      // The same cast root is passed twice, as rootView and as repelLayout.
      return new ActivityRepelSettingBinding((LinearLayout) rootView, alarmLight, alarmMove,
          alarmTime, confirm, idAlarmTime, idIpcIdTv, binding_idTitleBarLayout, repelLayout);
    }
    // Only the six lookups above can lead here, so the reported name is one of those ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
