/*
 * Gives typed access to the alarm ringtone layout: a ListView and a title bar bound through its
 * own binding. inflate builds the tree from the layout resource and passes it to bind, which
 * throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAlarmRingtoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView ringtoneListView;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  public ActivityAlarmRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ringtoneListView, @NonNull LayoutTitlebar0BlueBinding titleBarBinding) {
    this.rootView = rootView;
    this.ringtoneListView = ringtoneListView;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent only gives layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmRingtoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_system_ringtone_lv;
      ListView ringtoneListView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneListView == null) {
        break missingId;
      }

      // The title bar here is found under id_title, not a title-bar layout id, and is then bound
      // as a LayoutTitlebar0BlueBinding.
      id = R.id.id_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(title);

      // The root is cast to RelativeLayout only now, after both lookups passed.
      return new ActivityAlarmRingtoneBinding((RelativeLayout) rootView, ringtoneListView,
          titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
